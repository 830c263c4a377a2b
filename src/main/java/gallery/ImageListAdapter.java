package gallery;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k1_2;
import androidx.recyclerview.widget.l0_2;

import app.shake.handlers.ShakeSettingsBinder;

import bindings.ImageItemBinding;

import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.model.GlideApp;
import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import functions.NullaryFunction;

import ui.layout.ItemClickCallback;

import java.util.ArrayList;

/**
 * Items are Bitmaps or Integer resource ids. Any other type leaves the views of that row
 * untouched.
 */
public final class ImageListAdapter extends l0_2 {
    public final ArrayList items;

    public final NullaryFunction callback;

    public ImageListAdapter(ArrayList arrayList, ShakeSettingsBinder shakeSettingsBinder) {
        this.items = arrayList;
        this.callback = shakeSettingsBinder;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final k1_2 f(RecyclerView parent, int i6) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.shake_img_item, parent, false);
        return new BitmapViewHolder(inflate, new ItemClickCallback(8, this));
    }

    @Override
    public final void e(k1_2 k1_2Var, int i6) {
        BitmapViewHolder bitmapViewHolder = (BitmapViewHolder) k1_2Var;
        Object obj = this.items.get(i6);
        ImageItemBinding imageItemBinding = ImageItemBinding.bindShakeItem(bitmapViewHolder.a);
        boolean z10 = obj instanceof Bitmap;
        ImageView imageView = imageItemBinding.image;
        if (z10) {
            // A Bitmap item returns before the tick is loaded.
            GlideApp.with(imageView).load((Bitmap) obj).into(imageView);
            return;
        }
        if (obj instanceof Integer) {
            GlideApp.with(imageView).load((Integer) obj).into(imageView);
            ImageView imageView2 = imageItemBinding.tick;
            // contains(obj) compares the boxed Integer, so selection is matched by resource id.
            int i9 = SupporterKt.getSupporter().getSelectedDummies().contains(obj) ? R.drawable.with_tick : R.drawable.without_tick;
            GlideApp.with(imageView2).load(Integer.valueOf(i9)).into(imageView2);
        }
    }

    public final void addItem(Object item) {
        ArrayList list = this.items;
        list.add(item);
        // The new item sits at size - 1; for example, after the list grows to 5 it is at index 4.
        this.B.e(list.size() - 1, 1);
    }
}
