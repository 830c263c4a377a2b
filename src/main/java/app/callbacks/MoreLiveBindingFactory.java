/*
 * Builds a new object for MoreLiveActivity on each invoke, chosen by kind. Kind 0 inflates the
 * more-live layout and returns its view binding. Any other value registers a multiple-permission
 * request whose results go to MoreLiveCallbacks, and returns that launcher. A caller that needs a
 * single instance must call invoke once and keep the result. The binding path checks the required
 * child views in a fixed order and stops at the first one that is absent.
 */
package app.callbacks;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.MoreLiveActivity;

import databinding.ActivityMoreLiveBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

public final class MoreLiveBindingFactory extends Lambda<Object> implements Function0<Object> {
    /**
     * Selects the branch in invoke: 0 gives the binding, and every other value gives the
     * permission launcher.
     */
    public final int kind;
    /**
     * Supplies the layout inflater, and is also the host that registers the launcher and receives
     * MoreLiveCallbacks.
     */
    public final MoreLiveActivity activity;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Inflated with no parent and not attached, so the binding's root is the layout's
                // own top view.
                View root = activity.getLayoutInflater().inflate(R.layout.activity_more_live, null, false);
                // id of the first required view that is missing, reported in the error below
                int missingId = R.id.admob_adv_nativead_layout_more_live_walls;
                // Each step sets missingId to the id it is about to test. When a lookup returns
                // null, the throw below therefore reports that view. Several views are only
                // checked for presence here; the binding keeps only the ones passed to its
                // constructor.
                if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.admob_adv_nativead_layout_more_live_walls) != null) {
                    missingId = R.id.ads_layout_hm;
                    if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.ads_layout_hm) != null) {
                        missingId = R.id.blw;
                        ImageView blwView = ViewBindings.findChildViewById(root, R.id.blw);
                        if (blwView != null) {
                            missingId = R.id.btn_refresh_more_live_walls;
                            if ((Button) ViewBindings.findChildViewById(root, R.id.btn_refresh_more_live_walls) != null) {
                                missingId = R.id.cb_start_muted_more_live_walls;
                                if ((CheckBox) ViewBindings.findChildViewById(root, R.id.cb_start_muted_more_live_walls) != null) {
                                    // The root is cast to DrawerLayout only after the first five
                                    // lookups succeed. A layout whose root is another type throws
                                    // ClassCastException here rather than the missing-view error.
                                    DrawerLayout drawerLayout = (DrawerLayout) root;
                                    missingId = R.id.fish;
                                    ImageView fishView = ViewBindings.findChildViewById(root, R.id.fish);
                                    if (fishView != null) {
                                        missingId = R.id.fl_adplaceholder_more_live_walls;
                                        FrameLayout adPlaceholder = ViewBindings.findChildViewById(root,
                                                R.id.fl_adplaceholder_more_live_walls);
                                        if (adPlaceholder != null) {
                                            missingId = R.id.home_btns_layout;
                                            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.home_btns_layout) != null) {
                                                missingId = R.id.rose;
                                                ImageView roseView = ViewBindings.findChildViewById(root, R.id.rose);
                                                if (roseView != null) {
                                                    missingId = R.id.rose1;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.rose1) != null) {
                                                        missingId = R.id.title;
                                                        if ((MaterialTextView) ViewBindings.findChildViewById(root, R.id.title) != null) {
                                                            missingId = R.id.toggle;
                                                            if ((ImageView) ViewBindings.findChildViewById(root, R.id.toggle) != null) {
                                                                missingId = R.id.top_btns;
                                                                if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.top_btns)
                                                                        != null) {
                                                                    missingId = R.id.tv_video_status_more_live_walls;
                                                                    if ((TextView) ViewBindings.findChildViewById(root,
                                                                            R.id.tv_video_status_more_live_walls)
                                                                            != null) {
                                                                        missingId = R.id.volume;
                                                                        ImageView volumeView = ViewBindings.findChildViewById(root,
                                                                                R.id.volume);
                                                                        if (volumeView != null) {
                                                                            // Reached only when all fifteen lookups have found
                                                                            // their view.
                                                                            return new ActivityMoreLiveBinding(
                                                                                    drawerLayout, blwView, fishView,
                                                                                    adPlaceholder, roseView, volumeView);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returned null. For example, if the fish view is absent,
                // missingId still holds R.id.fish and the message ends with that view's resource
                // name.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                final RequestMultiplePermissions contract = new RequestMultiplePermissions();
                final ActivityResultCallback callbacks = new MoreLiveCallbacks(activity);
                // registerForActivityResult throws IllegalStateException once the activity is
                // STARTED, so this branch must be invoked while the activity is still being set
                // up.
                return activity.registerForActivityResult(contract, callbacks);
            }
        }
    }


    public MoreLiveBindingFactory(MoreLiveActivity activity, int kind) {
        // Arity 0 for the Kotlin Lambda base, matching the no-argument invoke of Function0.
        super(0);
        
        this.kind = kind;
        this.activity = activity;
    }

}
