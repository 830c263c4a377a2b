/*
 * Base binding type that keeps one ImageView, assigned once in the constructor, and passes 0 as
 * the superclass's second constructor argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Abstract binding for class {@link ImageItemBinding}. */
public abstract class CardImageBinding extends ViewDataBinding {

    public final ImageView image;

    public CardImageBinding(View _root, ImageView image) {
        super(_root, 0);
        this.image = image;
    }
}
