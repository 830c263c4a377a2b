package gallery;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.shake.handlers.ShakeSettingsBinder;

import bindings.ImageItemBinding;

import com.gardatix.transparentlivewallpaper.R;
import com.bumptech.glide.Glide;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import functions.NullaryFunction;

import ui.layout.ItemClickCallback;

import java.util.ArrayList;

/**
 * Items are Bitmaps or Integer resource ids. Any other type leaves the views of that row
 * untouched.
 */
public final class ImageListAdapter extends RecyclerView.Adapter<BitmapViewHolder> {
    public final ArrayList items;

    public final NullaryFunction callback;

    public ImageListAdapter(ArrayList arrayList, ShakeSettingsBinder shakeSettingsBinder) {
        this.items = arrayList;
        this.callback = shakeSettingsBinder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final BitmapViewHolder onCreateViewHolder(ViewGroup parent, int i6) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.shake_img_item, parent, false);
        return new BitmapViewHolder(inflate, new ItemClickCallback(8, this));
    }

    @Override
    public final void onBindViewHolder(BitmapViewHolder bitmapViewHolder, int i6) {
        Object obj = this.items.get(i6);
        ImageItemBinding imageItemBinding = ImageItemBinding.bindShakeItem(bitmapViewHolder.itemView);
        boolean z10 = obj instanceof Bitmap;
        ImageView imageView = imageItemBinding.image;
        if (z10) {
            // A Bitmap item returns before the tick is loaded.
            Glide.with(imageView).load((Bitmap) obj).into(imageView);
            return;
        }
        if (obj instanceof Integer) {
            Glide.with(imageView).load((Integer) obj).into(imageView);
            ImageView imageView2 = imageItemBinding.tick;
            // contains(obj) compares the boxed Integer, so selection is matched by resource id.
            int i9 = SupporterKt.getSupporter().getSelectedDummies().contains(obj) ? R.drawable.with_tick : R.drawable.without_tick;
            Glide.with(imageView2).load(Integer.valueOf(i9)).into(imageView2);
            imageView2.setTag(i9 == R.drawable.with_tick ? "0" : "1");
        }
    }

    public final void addItem(Object item) {
        ArrayList list = this.items;
        list.add(item);
        // The new item sits at size - 1; for example, after the list grows to 5 it is at index 4.
        notifyItemRangeInserted(list.size() - 1, 1);
    }
}
