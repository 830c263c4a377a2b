package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** View binding of activity_perm_details: its root and the allow button. */
public final class PermDetailsBinding {
    public final ConstraintLayout root;
    public final MaterialButton allowButton;

    /**
     * Both views are stored as passed, and neither is checked for null.
     */
    public PermDetailsBinding(ConstraintLayout root, MaterialButton allowButton) {
        this.root = root;
        this.allowButton = allowButton;
    }
}
