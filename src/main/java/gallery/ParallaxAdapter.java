/*
 * Lists parallax wallpaper names and loads each preview with Glide. It prefers a local copy under
 * filesDir/wallpapers/demo_img and otherwise uses a URL built from a configurable server base.
 * Holders are ClickViewHolder instances that carry the item callback, and each bind looks up the
 * image view by ID.
 */
package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.gardatix.transparentlivewallpaper.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ParallaxAdapter extends RecyclerView.Adapter {
    /**
     * Each name is used both as a file name in the demo folder and as the last segment of the
     * remote URL path.
     */
    public final List<String> items;
    public final Function1 onItemClicked;

    public ParallaxAdapter(ArrayList items, Function1 onItemClicked) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object model;
        ClickViewHolder clickViewHolder = (ClickViewHolder) holder;
        String name = this.items.get(position);
        Intrinsics.checkNotNullParameter(name, "ref");
        View view = clickViewHolder.itemView;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.parallax_iv);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            Context context = constraintLayout.getContext();
            File file = new File(context.getFilesDir(), "wallpapers/demo_img");
            RequestManager requests = Glide.with(context);
            // Prefer the cached demo image; otherwise load the remote copy
            if (file.exists()) {
                File demoFile = new File(file, name);
                // A local file is used only if it exists and is larger than 1000 bytes; e.g. a
                // 600-byte file falls back to the network URL.
                if (demoFile.exists() && demoFile.length() > 1000L) {
                    model = demoFile;
                } else {
                    // The base comes from the tlw.server system property when it is set, otherwise
                    // from the built-in default; e.g. name a.jpg gives base + "/demo_img/a.jpg".
                    model = System.getProperty("tlw.server", "https://demo.wallpapers.example").concat("/demo_img/").concat(name);
                }
            } else {
                // When the folder is missing it is created on this bind, and this bind always
                // loads the remote copy.
                file.mkdirs();
                model = System.getProperty("tlw.server", "https://demo.wallpapers.example").concat("/demo_img/").concat(name);
            }
            // Glide accepts either the File or the URL String as the model.
            requests.load(model).into(imageView);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.parallax_iv)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent without attaching, so the XML layout params are kept.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.parallax_grid_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new ClickViewHolder(itemView, this.onItemClicked);
    }
}
