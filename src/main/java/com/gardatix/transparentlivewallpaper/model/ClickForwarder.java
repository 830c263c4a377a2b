package com.gardatix.transparentlivewallpaper.model;

import android.view.View;

import functions.BinaryFunction;

import gallery.ImageViewHolder;

/**
 * The app's tile-click lambdas that ClickDispatcher held merged with library ones, under the name
 * the holders use. Argument order is owner, then kind, then target. Kind 3: a bubbles image tile.
 */
public final class ClickForwarder implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object target;

    public ClickForwarder(Object obj, int i10, Object obj2) {
        this.kind = i10;
        this.owner = obj;
        this.target = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        Object obj2 = this.owner;
        switch (this.kind) {
            case 3:
                ((BinaryFunction) obj2).invoke(Boolean.FALSE, ((ImageViewHolder) obj).getBindingAdapterPosition());
                break;
            default:
                break;
        }
    }
}
