/*
 * Toggles whether the clicked dummy image is in the supporter's selection list and refuses to
 * remove the last one. It then refreshes that row and reports the click.
 */
package gallery;

import android.view.View;
import android.widget.Toast;

import bindings.ImageItemBinding;

import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ImageToggleListener implements View.OnClickListener {
    public final DummyImageViewHolder holder;
    public final ImageItemBinding binding;
    public final DummyImageAdapter adapter;
    public final Function2 onClickListener;

    public ImageToggleListener(DummyImageViewHolder holder, ImageItemBinding binding, DummyImageAdapter adapter, Function2 onClickListener) {
        this.holder = holder;
        this.binding = binding;
        this.adapter = adapter;
        this.onClickListener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<Integer> roseAl = SupporterKt.getSupporter().getRoseAl();
        int position = holder.getBindingAdapterPosition();
        int[] items = holder.items;
        // contains autoboxes the int id, so the lookup compares by value.
        if (roseAl.contains(items[position])) {
            // The last selected image cannot be deselected
            if (SupporterKt.getSupporter().getRoseAl().size() > 1) {
                // remove receives a boxed Integer, so it removes that id as an object rather than
                // the element at that index.
                SupporterKt.getSupporter().getRoseAl().remove(Integer.valueOf(items[holder.getBindingAdapterPosition()]));
            } else {
                Toast.makeText(this.binding.root.getContext(), "At least one image needs to be selected", Toast.LENGTH_SHORT).show();
            }
        } else {
            SupporterKt.getSupporter().getRoseAl().add(Integer.valueOf(items[holder.getBindingAdapterPosition()]));
        }
        // The refresh and callback run on every click, including a refused removal, so the row
        // redraws and the callback receives false with the position.
        this.adapter.notifyItemChanged(holder.getBindingAdapterPosition());
        this.onClickListener.invoke(Boolean.FALSE, holder.getBindingAdapterPosition());
    }
}
