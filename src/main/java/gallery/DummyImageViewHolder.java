/*
 * Holder for one dummy image: it keeps the id array, sends clicks on the item to
 * ImageToggleListener to toggle selection, and sends long clicks on the root to a
 * LongClickListener with the same callback.
 */
package gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ImageItemBinding;

import kotlin.jvm.functions.Function2;

public final class DummyImageViewHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY = 0;

    public final int[] items;

    public DummyImageViewHolder(View view, int[] items, DummyImageAdapter dummyImageAdapter, Function2 onClickListener) {
        super(view);
        this.items = items;
        ImageItemBinding imageItemBinding = ImageItemBinding.bindImageItem(view);
        view.setOnClickListener(new ImageToggleListener(this, imageItemBinding, dummyImageAdapter, onClickListener));
        imageItemBinding.root.setOnLongClickListener(new LongClickListener(onClickListener, this, 1));
    }
}
