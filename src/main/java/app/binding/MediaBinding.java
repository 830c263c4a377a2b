/*
 * Abstract binding for a media list item: thumbnail, title and subtitle views and an overlay frame
 * fixed at construction, plus the selected, caption and item state that MediaItemBinding turns
 * into view updates.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import media.MediaItem;

public abstract class MediaBinding extends ViewDataBinding {

    public boolean selected;

    public String caption;

    public MediaItem item;

    public final TextView title;

    public final FrameLayout overlay;

    public final TextView subtitle;

    public final ImageView thumbnail;

    public MediaBinding(
            View _root,
            ImageView thumbnail,
            TextView title,
            TextView subtitle,
            FrameLayout overlay) {
        super(_root, 0);
        this.thumbnail = thumbnail;
        this.title = title;
        this.subtitle = subtitle;
        this.overlay = overlay;
    }

    /**
     * MediaItemBinding implements both setters by storing the value, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setSelected(boolean Selected);

    public abstract void setCaption(String Caption);

}
