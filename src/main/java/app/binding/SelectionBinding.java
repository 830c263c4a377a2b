/*
 * Abstract binding for a selection panel with active, count, max count and label state. count and
 * maxCount are boxed Integers that can be null, and subclasses implement the four setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectionBinding extends ViewDataBinding {

    public boolean active;

    public Integer count;

    public Integer maxCount;

    public String label;

    public abstract void setMaxCount(Integer value);

    public abstract void setCount(Integer value);

    public abstract void setActive(boolean value);

    public abstract void setLabel(String value);

    public SelectionBinding(View _root) {
        super(_root, 0);
    }
}
