/*
 * Base binding type holding one GestureImageView, assigned once in the constructor;
 * ImageViewerBinding extends it with the concrete layout wiring.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

/** Abstract binding for class {@link ImageViewerBinding}. */
public abstract class ImageBinding extends ViewDataBinding {

    public final GestureImageView image;

    public ImageBinding(View _root, GestureImageView image) {
        super(_root, 0);
        this.image = image;
    }
}
