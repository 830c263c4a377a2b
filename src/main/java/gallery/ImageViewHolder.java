/*
 * Wires one image grid cell. A tap or a long press on the whole cell goes to the shared click
 * callback, and a tap on the icon goes to ClickHandler kind 0 to delete the file. The holder keeps
 * the binding and the shared items list that ClickHandler reads and shrinks.
 */
package gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.transparentlivewallpaper.model.ClickForwarder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final md.ItemBinding binding;
    public final ArrayList items;

    static {
        viewType = 0;
    }

    public ImageViewHolder(md.ItemBinding binding, ArrayList items, ImageAdapter adapter, Function1 onDeleteListener, Function2 onClickListener) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(onDeleteListener, "onDeleteListener");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.binding = binding;
        this.items = items;
        View view = binding.root;
        // ClickForwarder gets selector 3 and this holder. The long-press listener uses kind 0, so
        // it casts the holder back to ImageViewHolder.
        view.setOnClickListener(new ClickForwarder(onClickListener, 3, this));
        view.setOnLongClickListener(new LongClickListener(onClickListener, this, 0));
        binding.icon.setOnClickListener(new ClickHandler(this, adapter, onDeleteListener, 0));
    }
}
