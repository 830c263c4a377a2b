/*
 * Shows a grid of image files loaded with Glide, with a delete icon on each cell. It inflates
 * img_grid_item and binds its views into md.ItemBinding by hand. Every holder gets the same items
 * list, this adapter and both callbacks, so a deletion made through a holder changes the list this
 * adapter counts.
 */
package gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.gardatix.transparentlivewallpaper.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageAdapter extends RecyclerView.Adapter {
    public final Function2 onClickListener;
    /**
     * The same instance is passed to each ImageViewHolder, so removals made there change
     * getItemCount here.
     */
    public final ArrayList items;
    public final Function1 onDeleteListener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        md.ItemBinding binding = ((ImageViewHolder) holder).binding;
        // Glide loads the File at this position into the image view, using the root view's
        // context.
        com.bumptech.glide.Glide.with(binding.root.getContext()).load((File) this.items.get(position)).into(binding.image);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with a null parent, so layout_ attributes on the XML root are not resolved
        // against the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.img_grid_item, null, false);
        // missingId follows the lookups: it starts as del_image and moves to img_iv once the first
        // view is found, so the exception names the first ID that is absent.
        int missingId = R.id.del_image;
        ImageView deleteView = ViewBindings.findChildViewById(itemView, R.id.del_image);
        if (deleteView != null) {
            missingId = R.id.img_iv;
            ImageView imageView = ViewBindings.findChildViewById(itemView, R.id.img_iv);
            if (imageView != null) {
                return new ImageViewHolder(new md.ItemBinding((ConstraintLayout) itemView, deleteView, imageView, 0), this.items, this, this.onDeleteListener, this.onClickListener);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    /**
     * The click callback is always the shared ContextFolds.IDENTITY_BOOL_A; only the delete callback
     * comes from the caller.
     */
    public ImageAdapter(ArrayList items, Function1 onDeleteListener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        // This constructor does not check onDeleteListener, but ImageViewHolder does, so a null
        // fails when the first holder is created.
        this.onDeleteListener = onDeleteListener;
        this.onClickListener = app.bubbles.ContextFolds.IDENTITY_BOOL_A;
    }
}
