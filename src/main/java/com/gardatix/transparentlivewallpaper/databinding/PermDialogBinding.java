/*
 * Inflates perm_dialog with no parent, then looks up the Yes, No and More views on the inflated
 * root. The layout's root must be a LinearLayout, or the cast in inflate throws.
 */
package com.gardatix.transparentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gardatix.transparentlivewallpaper.R;

/** View binding of perm_dialog: Yes, No and More. */
public final class PermDialogBinding {
    public final LinearLayout root;
    public final View yesBtn;
    public final View noBtn;
    public final View moreBtn;

    private PermDialogBinding(LinearLayout root) {
        this.root = root;
        // If the layout has no view with one of these ids, findViewById gives null for that field.
        this.yesBtn = root.findViewById(R.id.yes_btn);
        this.noBtn = root.findViewById(R.id.no_btn);
        this.moreBtn = root.findViewById(R.id.more_btn);
    }

    public static PermDialogBinding inflate(LayoutInflater inflater) {
        return new PermDialogBinding((LinearLayout) inflater.inflate(R.layout.perm_dialog, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
