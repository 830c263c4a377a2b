/*
 * Shows a list that may mix Bitmaps and Integer drawable ids, each loaded into the item image with
 * Glide. Only Integer entries get a tick, and its drawable and tag follow whether the id is among
 * the supporter's selected dummies. New entries are appended with addItem, which notifies only the
 * inserted position.
 */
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

import kotlin.jvm.functions.Function0;

import ui.layout.ItemClickCallback;

import java.util.ArrayList;

public final class ImageListAdapter extends RecyclerView.Adapter<BitmapViewHolder> {
    public final ArrayList items;

    public final Function0 callback;

    public ImageListAdapter(ArrayList arrayList, ShakeSettingsBinder shakeSettingsBinder) {
        this.items = arrayList;
        this.callback = shakeSettingsBinder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final BitmapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.shake_img_item, parent, false);
        return new BitmapViewHolder(inflate, new ItemClickCallback(8, this));
    }

    @Override
    public final void onBindViewHolder(BitmapViewHolder bitmapViewHolder, int position) {
        Object item = this.items.get(position);
        ImageItemBinding imageItemBinding = ImageItemBinding.bindShakeItem(bitmapViewHolder.itemView);
        ImageView imageView = imageItemBinding.image;
        // Bitmap entries return before the tick code, so their tick view is left as it was.
        if (item instanceof Bitmap) {
            Glide.with(imageView).load((Bitmap) item).into(imageView);
            return;
        }
        // Entries of any other type bind nothing.
        if (item instanceof Integer) {
            Glide.with(imageView).load((Integer) item).into(imageView);
            ImageView tick = imageItemBinding.tick;
            // contains(item) compares the boxed Integer, so selection is matched by resource id.
            int tickRes = SupporterKt.getSupporter().getSelectedDummies().contains(item) ? R.drawable.with_tick : R.drawable.without_tick;
            Glide.with(tick).load(Integer.valueOf(tickRes)).into(tick);
            // The tag records the state as a string: "0" when the tick drawable is shown, "1"
            // otherwise.
            tick.setTag(tickRes == R.drawable.with_tick ? "0" : "1");
        }
    }

    public final void addItem(Object item) {
        ArrayList list = this.items;
        list.add(item);
        // Example: a list of 2 becomes 3 after add, so position 2 with a count of 1 is reported as
        // inserted.
        notifyItemRangeInserted(list.size() - 1, 1);
    }
}
