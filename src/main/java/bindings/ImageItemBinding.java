package bindings;

import android.view.View;
import android.widget.ImageView;

import com.gardatix.transparentlivewallpaper.R;

/**
 * View binding of the image tiles R.layout.shake_img_item (bindShakeItem) and
 * R.layout.img_list_item (bindImageItem): the tile, its image and its tick.
 */
public final class ImageItemBinding {
    public final View root;
    public final ImageView image;
    public final ImageView tick;

    /**
     * findViewById gives null when the layout lacks the id, so both layouts must carry image and
     * tick.
     */
    private ImageItemBinding(View root) {
        this.root = root;
        this.image = root.findViewById(R.id.image);
        this.tick = root.findViewById(R.id.tick);
    }

    public static ImageItemBinding bindShakeItem(View root) {
        return new ImageItemBinding(root);
    }

    /**
     * This is the same binding as bindShakeItem, so the two layouts must keep the same ids.
     */
    public static ImageItemBinding bindImageItem(View root) {
        return new ImageItemBinding(root);
    }
}
