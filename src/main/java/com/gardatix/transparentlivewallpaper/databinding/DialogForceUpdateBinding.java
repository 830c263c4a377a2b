/*
 * Inflates dialog_force_update with no parent, then looks up the Yes and No views on the inflated
 * root. The layout's root must be a LinearLayout, or the cast in inflate throws.
 */
package com.gardatix.transparentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gardatix.transparentlivewallpaper.R;

/** View binding of dialog_force_update: Yes (update) and No (leave). */
public final class DialogForceUpdateBinding {
    public final LinearLayout root;
    public final View yesBtn;
    public final View noBtn;

    private DialogForceUpdateBinding(LinearLayout root) {
        this.root = root;
        // If the layout has no view with this id, findViewById gives null and the field stays
        // null.
        this.yesBtn = root.findViewById(R.id.yes_btn);
        this.noBtn = root.findViewById(R.id.no_btn);
    }

    public static DialogForceUpdateBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout attributes have no parent to apply them until
        // the view is attached.
        return new DialogForceUpdateBinding((LinearLayout) inflater.inflate(R.layout.dialog_force_update, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
