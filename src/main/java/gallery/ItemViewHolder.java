/*
 * Holder for an intro page; its only job is to send clicks on the root view to a ClickForwarder
 * built with the item callback, selector 4 and this holder.
 */
package gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.transparentlivewallpaper.model.ClickForwarder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;

    static {
        viewType = 0;
    }

    public ItemViewHolder(View view, Function1 onItemClicked) {
        super(view);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        view.setOnClickListener(new ClickForwarder(onItemClicked, 4, this));
    }
}
