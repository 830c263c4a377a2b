package md;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the image tiles; kind 0 is layout img_grid_item (icon = del_image, image = img_iv). */
public final class ItemBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView image;
    public final int kind;

    /**
     * Stores the views as given and looks nothing up; kind only tells which tile layout they came
     * from.
     */
    public ItemBinding(ConstraintLayout root, ImageView icon, ImageView image, int kind) {
        this.root = root;
        this.icon = icon;
        this.image = image;
        this.kind = kind;
    }
}
