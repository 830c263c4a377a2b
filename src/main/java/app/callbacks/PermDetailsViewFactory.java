package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ResultCallbackSwitch;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.ViewLookup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.PermDetailsActivity;

import databinding.PermDetailsBinding;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import functions.NullaryFunction;
import lambdas.ArityLambda;

/**
 * Action 0 builds the view binding. Any other action registers the permission launcher.
 */
public final class PermDetailsViewFactory extends ArityLambda implements NullaryFunction {

    public final int action;
    public final PermDetailsActivity activity;




    public PermDetailsViewFactory(PermDetailsActivity permDetailsActivity, int i) {
        super(0);
        this.action = i;
        this.activity = permDetailsActivity;
    }

    @Override
    public final Object get() {
        switch (this.action) {
            case 0:
                return inflateBinding(activity);
            default:
                return registerPermissionLauncher(activity);
        }
    }

    /**
     * The layout is inflated with no parent and not attached. The caller must set the root as
     * content. The root must be a ConstraintLayout for the cast below.
     */
    private static final PermDetailsBinding inflateBinding(PermDetailsActivity permDetailsActivity) {
        View inflate = permDetailsActivity.getLayoutInflater().inflate(R.layout.activity_perm_details, (ViewGroup) null, false);
        // i always holds the ID looked up last. If a lookup fails, the error names the first
        // missing view.
        int i = R.id.allow_btn;
        MaterialButton materialButton = (MaterialButton) ViewLookup.findChild(inflate, i);
        if (materialButton != null) {
            i = R.id.desc_head;
            // These views are checked only for presence. Only the allow button is kept in the
            // binding.
            if (((MaterialTextView) ViewLookup.findChild(inflate, i)) != null) {
                i = R.id.imageView;
                if (((ImageView) ViewLookup.findChild(inflate, i)) != null) {
                    i = R.id.linearLayout3;
                    if (((LinearLayout) ViewLookup.findChild(inflate, i)) != null) {
                        i = R.id.linearLayout4;
                        if (((LinearLayout) ViewLookup.findChild(inflate, i)) != null) {
                            i = R.id.materialTextView;
                            if (((MaterialTextView) ViewLookup.findChild(inflate, i)) != null) {
                                return new PermDetailsBinding((ConstraintLayout) inflate, materialButton);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // The error is thrown only when a required child is absent, so a layout edit that drops
        // one fails here at inflation.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static final Object registerPermissionLauncher(PermDetailsActivity permDetailsActivity) {
        RequestMultiplePermissions contract = new RequestMultiplePermissions();
        ResultCallbackSwitch callback = new ResultCallbackSwitch(28, permDetailsActivity);
        // The launcher handle is returned as Object because get() is untyped.
        return permDetailsActivity.registerForActivityResult(contract, callback);
    }
}
