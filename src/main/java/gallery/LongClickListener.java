/*
 * Turns a long press on a grid cell into a call to the shared two-argument callback with TRUE and
 * the cell's binding position. The callback's Boolean result is returned as the consumed flag. The
 * kind only decides which holder type the stored holder is cast to.
 */
package gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class LongClickListener implements View.OnLongClickListener {
    // 0: attached to an ImageViewHolder, otherwise to a DummyImageViewHolder
    public final int kind;
    public final Function2 onClickListener;
    public final RecyclerView.ViewHolder holder;

    public LongClickListener(Function2 onClickListener, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.onClickListener = onClickListener;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Any kind other than 0 takes the default branch, so the holder must match the kind or the
        // cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                Function2 callback = this.onClickListener;
                ImageViewHolder imageViewHolder = (ImageViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(callback, "$onClickListener");
                Intrinsics.checkNotNullParameter(imageViewHolder, "this$0");
                // The callback must return a Boolean. Returning true consumes the long press, so
                // Android skips the ordinary click on release; returning false lets the tap
                // listener fire as well.
                return ((Boolean) callback.invoke(Boolean.TRUE, Integer.valueOf(imageViewHolder.getBindingAdapterPosition()))).booleanValue();
            default:
                Function2 galleryCallback = this.onClickListener;
                // Kind 1 is attached to a rose thumbnail's DummyImageViewHolder.
                DummyImageViewHolder galleryViewHolder = (DummyImageViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(galleryCallback, "$onClickListener");
                Intrinsics.checkNotNullParameter(galleryViewHolder, "this$0");
                return ((Boolean) galleryCallback.invoke(Boolean.TRUE, Integer.valueOf(galleryViewHolder.getBindingAdapterPosition()))).booleanValue();
        }
    }
}
