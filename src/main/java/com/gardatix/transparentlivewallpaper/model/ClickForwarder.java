package com.gardatix.transparentlivewallpaper.model;

import android.view.View;

import kotlin.jvm.functions.Function2;

import gallery.ImageViewHolder;
import gallery.ItemViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The gallery holders' click lambdas (the app's cases of ClickDispatcher, whose other kinds are
 * library code): kind 3 a bubbles image tile, kind 4 hands an intro slide's position to its callback.
 */
public final class ClickForwarder implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * The owner comes first here, though the fields are listed kind first.
     */
    public ClickForwarder(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                ((Function2) owner).invoke(Boolean.FALSE, ((ImageViewHolder) target).getBindingAdapterPosition());
                break;
            case 4:
                ItemViewHolder itemViewHolder = (ItemViewHolder) target;
                Intrinsics.checkNotNullParameter((Function1) owner, "$onItemClicked");
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
                ((Function1) owner).invoke(itemViewHolder.getBindingAdapterPosition());
                break;
            // Kinds other than 3 and 4 ignore the click.
            default:
                break;
        }
    }
}
