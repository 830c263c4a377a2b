/*
 * View holder for the shake image list: it binds the item view once and gives the tick view a
 * ClickHandler carrying the binding, the click callback and this holder.
 */
package gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ImageItemBinding;

import ui.layout.ItemClickCallback;

public final class BitmapViewHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY = 0;

    public BitmapViewHolder(View view, ItemClickCallback itemClickCallback) {
        super(view);
        ImageItemBinding imageItemBinding = ImageItemBinding.bindShakeItem(view);
        imageItemBinding.tick.setOnClickListener(new ClickHandler(imageItemBinding, itemClickCallback, this, 1));
    }
}
