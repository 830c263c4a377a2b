/*
 * Handles clicks for grid cells in one of two ways chosen by kind. Kind 0 deletes the image file
 * at the holder's position from disk and from the list the holder shares with its adapter. Kind 1
 * flips a tick image and reports the position and new tick state to a callback. Any other kind
 * does nothing.
 */
package gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.transparentlivewallpaper.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One click listener for two roles; the meaning and types of first, second and third depend on
 * kind and must match the casts below.
 */
public final class ClickHandler implements View.OnClickListener {
    // 0: delete an image, 1: toggle a tick
    public final int kind;

    /**
     * For kind 0 this is the ImageViewHolder; for kind 1 it is the ImageItemBinding whose tick
     * view is toggled.
     */
    public final Object first;

    /**
     * For kind 0 this is the ImageAdapter that is told of removals; for kind 1 it is the
     * two-argument callback that gets the position and the tick state.
     */
    public final Object second;

    /**
     * For kind 0 this is the callback that gets the list after a delete attempt; for kind 1 it is
     * the BitmapViewHolder that supplies the position.
     */
    public final Object third;

    public ClickHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        // A wrong object type for the kind fails in one of the casts below, and that error is
        // rethrown as it is.
        try {
            int position;
            Boolean ticked;
            int kind = this.kind;
            Object thirdArg = this.third;
            Object secondArg = this.second;
            Object firstArg = this.first;
            switch (kind) {
                case 0:
                    ImageViewHolder imageViewHolder = (ImageViewHolder) firstArg;
                    RecyclerView.Adapter adapter = (ImageAdapter) secondArg;
                    Function1 onDeleteListener = (Function1) thirdArg;
                    // Each check throws NullPointerException if its argument is null, before any
                    // file or view is touched.
                    Intrinsics.checkNotNullParameter(imageViewHolder, "this$0");
                    Intrinsics.checkNotNullParameter(adapter, "$adapter");
                    Intrinsics.checkNotNullParameter(onDeleteListener, "$onDeleteListener");
                    // An unbound holder reports position -1, which makes get throw
                    // IndexOutOfBoundsException.
                    File file = (File) imageViewHolder.items.get(imageViewHolder.getBindingAdapterPosition());
                    // Only a successful delete on disk removes the entry and notifies the adapter.
                    // If the delete fails, the list is unchanged but the callback below still
                    // runs.
                    if (file.delete()) {
                        imageViewHolder.items.remove(file);
                        // The adapter is notified after the list has changed; e.g. deleting index
                        // 2 of 5 leaves 4 items and reports one item removed at 2.
                        adapter.notifyItemRangeRemoved(imageViewHolder.getBindingAdapterPosition(), 1);
                    }
                    // The callback gets the same list instance, already shortened if the delete
                    // succeeded.
                    onDeleteListener.invoke(imageViewHolder.items);
                    return;
                case 1:
                    bindings.ImageItemBinding binding = (bindings.ImageItemBinding) firstArg;
                    Function2 onItemUnchecked = (Function2) secondArg;
                    BitmapViewHolder checkViewHolder = (BitmapViewHolder) thirdArg;
                    Intrinsics.checkNotNullParameter(binding, "$binding");
                    Intrinsics.checkNotNullParameter(onItemUnchecked, "$onItemUnchecked");
                    Intrinsics.checkNotNullParameter(checkViewHolder, "this$0");
                    ImageView imageView = binding.tick;
                    // Tag "0" marks the ticked state. Any other tag, null included, counts as
                    // unticked, so the first click on an untagged view ticks it.
                    if (Intrinsics.areEqual(imageView.getTag(), "0")) {
                        imageView.setImageResource(R.drawable.without_tick);
                        imageView.setTag("1");
                        position = checkViewHolder.getAdapterPosition();
                        ticked = Boolean.FALSE;
                    } else {
                        imageView.setImageResource(R.drawable.with_tick);
                        imageView.setTag("0");
                        position = checkViewHolder.getAdapterPosition();
                        ticked = Boolean.TRUE;
                    }
                    // Both directions reach this callback despite its name; e.g. clicking a ticked
                    // item at 3 sends (3, false) and clicking an unticked one sends (3, true).
                    onItemUnchecked.invoke(Integer.valueOf(position), ticked);
                    return;
                default:
                    // Kinds above 1 were the picker library's own grid clicks (left out of the build).
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword here only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, since onClick cannot declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
