/*
 * Produces a new object for ParallaxMainActivity on each invoke, chosen by kind. Kind 0 inflates
 * the parallax layout and returns its binding after checking six required child views in order.
 * Any other value returns a new Dialog. A missing view ends in a NullPointerException that names
 * the first one absent.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.view.ParallaxMainActivity;

import databinding.ActivityParallaxMainBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParallaxBindingFactory extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final ParallaxMainActivity activity;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                View root = activity.getLayoutInflater().inflate(R.layout.activity_parallax_main, null, false);
                // id of the first required view that is missing, reported in the error below
                int missingId = R.id.ad_layout_banner_parallax_act;
                LinearLayout bannerLayout = ViewBindings.findChildViewById(root, R.id.ad_layout_banner_parallax_act);
                if (bannerLayout != null) {
                    missingId = R.id.am_banner_parallax_act;
                    FrameLayout bannerFrame = ViewBindings.findChildViewById(root, R.id.am_banner_parallax_act);
                    if (bannerFrame != null) {
                        missingId = R.id.main_parallax_layout;
                        // Checked for presence only; the binding does not store this
                        // ConstraintLayout, nor the progress indicator checked below.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.main_parallax_layout) != null) {
                            missingId = R.id.parallax_rv;
                            RecyclerView parallaxRv = ViewBindings.findChildViewById(root, R.id.parallax_rv);
                            if (parallaxRv != null) {
                                missingId = R.id.progress_circular;
                                if ((CircularProgressIndicator) ViewBindings.findChildViewById(root, R.id.progress_circular) != null) {
                                    missingId = R.id.progress_layout;
                                    LinearLayout progressLayout = ViewBindings.findChildViewById(root, R.id.progress_layout);
                                    if (progressLayout != null) {
                                        // The root itself is cast to LinearLayout and becomes the
                                        // binding root; a root of any other type throws
                                        // ClassCastException.
                                        return new ActivityParallaxMainBinding((LinearLayout) root, bannerLayout,
                                                bannerFrame, parallaxRv, progressLayout);
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if parallax_rv is absent, the first three lookups pass, missingId
                // ends as R.id.parallax_rv, and the message names that view.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // A new Dialog on the activity; the activity's Lazy keeps the one it gets.
                return new Dialog(activity);
            }
        }
    }


    public ParallaxBindingFactory(ParallaxMainActivity activity, int kind) {
        // Arity 0 for the Kotlin Lambda base, matching the no-argument invoke.
        super(0);
        
        this.kind = kind;
        this.activity = activity;
    }

}
