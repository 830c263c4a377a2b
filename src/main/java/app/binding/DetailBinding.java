/*
 * Abstract binding for a detail item view that keeps a preview ImageView and a FrameLayout
 * container, plus public state (title, position, checked, selected, enabled, selection mode, view
 * model) that subclasses update through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import menu.SelectionMode;
import media.DetailViewModel;

public abstract class DetailBinding extends ViewDataBinding {

    public boolean checked;

    public String title;

    public DetailViewModel viewModel;

    public boolean enabled;

    public int position;

    public SelectionMode selectionMode;

    public boolean selected;

    public final ImageView preview;

    public final FrameLayout container;

    public DetailBinding(
            View _root,
            ImageView preview,
            FrameLayout container) {
        super(_root, 0);
        this.preview = preview;
        this.container = container;
    }

    /**
     * Subclasses implement each setter; viewModel has no setter here and is assigned directly.
     */
    public abstract void setPosition(int value);

    public abstract void setChecked(boolean value);

    public abstract void setSelected(boolean value);

    public abstract void setTitle(String value);

    public abstract void setEnabled(boolean value);

    public abstract void setSelectionMode(SelectionMode value);

}
