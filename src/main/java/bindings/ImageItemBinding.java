package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gardatix.transparentlivewallpaper.R;

/** View binding of layout img_list_item (a rose thumbnail with its tick). */
public final class ImageItemBinding {
    public final FrameLayout root;
    public final ImageView image;
    public final ImageView tick;

    private ImageItemBinding(FrameLayout root, ImageView image, ImageView tick) {
        this.root = root;
        this.image = image;
        this.tick = tick;
    }

    public static ImageItemBinding bindImageItem(View view) {
        return new ImageItemBinding((FrameLayout) view, view.findViewById(R.id.image), view.findViewById(R.id.tick));
    }
}
