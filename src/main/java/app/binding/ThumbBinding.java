/*
 * Base binding holding a thumbnail and a badge ImageView plus a uri field; ClearImageBinding
 * passes that uri to the badge view when it binds.
 */
package app.binding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Abstract binding for class {@link ClearImageBinding}. */
public abstract class ThumbBinding extends ViewDataBinding {

    public final ImageView thumbnail;

    public final ImageView badge;

    public Uri uri;

    public ThumbBinding(View _root, ImageView thumbnail, ImageView badge) {
        super(_root, 0);
        this.thumbnail = thumbnail;
        this.badge = badge;
    }
}
