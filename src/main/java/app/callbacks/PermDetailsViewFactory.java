/*
 * Produces two lazily built objects for the permission-details screen, chosen by an action code.
 * Code 0 inflates the screen layout and checks that six child views exist before wrapping the root
 * and the allow button in a PermDetailsBinding. If one is missing, it throws an exception that
 * names the view. Any other code registers a multiple-permission request with the activity and
 * returns the launcher. AndroidX requires registerForActivityResult to be called before the
 * activity is started, so this must be invoked with that code early in the activity's life.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ResultCallbackSwitch;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.PermDetailsActivity;

import databinding.PermDetailsBinding;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermDetailsViewFactory extends Lambda<Object> implements Function0<Object> {

    public final int action;
    public final PermDetailsActivity activity;




    public PermDetailsViewFactory(PermDetailsActivity activity, int action) {
        super(0);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return inflateBinding(activity);
            default:
                return registerPermissionLauncher(activity);
        }
    }

    private static final PermDetailsBinding inflateBinding(PermDetailsActivity permDetailsActivity) {
        // Inflated without a parent and without attaching, so the layout's own root is returned as
        // a standalone view.
        View root = permDetailsActivity.getLayoutInflater().inflate(R.layout.activity_perm_details, null, false);
        // missingId always holds the ID looked up last. If a lookup fails, the error names the
        // first missing view.
        int missingId = R.id.allow_btn;
        // Only the allow button is kept in the binding; the other five lookups just confirm those
        // views exist.
        MaterialButton allowButton = ViewBindings.findChildViewById(root, missingId);
        if (allowButton != null) {
            missingId = R.id.desc_head;
            if (((MaterialTextView) ViewBindings.findChildViewById(root, missingId)) != null) {
                missingId = R.id.imageView;
                if (((ImageView) ViewBindings.findChildViewById(root, missingId)) != null) {
                    missingId = R.id.linearLayout3;
                    if (((LinearLayout) ViewBindings.findChildViewById(root, missingId)) != null) {
                        missingId = R.id.linearLayout4;
                        if (((LinearLayout) ViewBindings.findChildViewById(root, missingId)) != null) {
                            missingId = R.id.materialTextView;
                            if (((MaterialTextView) ViewBindings.findChildViewById(root, missingId)) != null) {
                                // The cast requires the layout's root element to be a
                                // ConstraintLayout.
                                return new PermDetailsBinding((ConstraintLayout) root, allowButton);
                            }
                        }
                    }
                }
            }
        }
        // Example: if imageView is missing, missingId was set to R.id.imageView just before that
        // check failed, so the message names that resource.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static final Object registerPermissionLauncher(PermDetailsActivity permDetailsActivity) {
        // The contract takes an array of permission names and returns a map from each name to
        // whether it was granted.
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        ResultCallbackSwitch callback = new ResultCallbackSwitch(28, permDetailsActivity);
        return permDetailsActivity.registerForActivityResult(contract, callback);
    }
}
