package gallery;

import android.view.View;
import android.widget.Toast;

import bindings.ImageItemBinding;

import com.gardatix.transparentlivewallpaper.model.SupporterKt;

import functions.BinaryFunction;

import java.util.ArrayList;

/**
 * Click handler for one gallery tile. It toggles that tile's image id in the shared rose selection
 * list, then refreshes the tile and calls the callback.
 */
public final class ImageToggleListener implements View.OnClickListener {
    public final DummyImageViewHolder holder;
    public final ImageItemBinding binding;
    public final DummyImageAdapter adapter;
    public final BinaryFunction onClickListener;

    public ImageToggleListener(DummyImageViewHolder dummyImageViewHolder, ImageItemBinding imageItemBinding, DummyImageAdapter dummyImageAdapter, BinaryFunction binaryFunction) {
        this.holder = dummyImageViewHolder;
        this.binding = imageItemBinding;
        this.adapter = dummyImageAdapter;
        this.onClickListener = binaryFunction;
    }

    @Override
    public final void onClick(View view) {
        DummyImageViewHolder dummyImageViewHolder = this.holder;
        ArrayList<Integer> roseAl = SupporterKt.getSupporter().getRoseAl();
        int position = dummyImageViewHolder.getBindingAdapterPosition();
        int[] items = dummyImageViewHolder.items;
        if (roseAl.contains(items[position])) {
            // The last selected image cannot be deselected
            if (SupporterKt.getSupporter().getRoseAl().size() > 1) {
                // Integer.valueOf makes this call remove(Object); a bare int would call
                // remove(int) and drop whatever entry sits at that index instead.
                SupporterKt.getSupporter().getRoseAl().remove(Integer.valueOf(items[dummyImageViewHolder.getBindingAdapterPosition()]));
            } else {
                Toast.makeText(this.binding.root.getContext(), "At least one image needs to be selected", 0).show();
            }
        } else {
            // An id is added only when it is absent, so the list never holds duplicates.
            SupporterKt.getSupporter().getRoseAl().add(Integer.valueOf(items[dummyImageViewHolder.getBindingAdapterPosition()]));
        }
        this.adapter.notifyItemChanged(dummyImageViewHolder.getBindingAdapterPosition());
        // This runs after every click, including a refused deselect, with false and the clicked
        // position.
        this.onClickListener.invoke(Boolean.FALSE, dummyImageViewHolder.getBindingAdapterPosition());
    }
}
