/*
 * Holds the parallax screen's root and four views. It does no lookup of its own, so every field is
 * whatever the caller passes, null included.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_parallax_main: the views ParallaxBindingFactory looks up and keeps. */
public final class ActivityParallaxMainBinding {
    public final LinearLayout root;
    public final LinearLayout adLayoutBannerParallaxAct;
    public final FrameLayout amBannerParallaxAct;
    public final RecyclerView parallaxRv;
    public final LinearLayout progressLayout;

    /**
     * Arguments are stored in the order root, banner layout, banner frame, list and progress
     * layout, with no checks.
     */
    public ActivityParallaxMainBinding(LinearLayout root, LinearLayout adLayoutBannerParallaxAct,
            FrameLayout amBannerParallaxAct, RecyclerView parallaxRv, LinearLayout progressLayout) {
        this.root = root;
        this.adLayoutBannerParallaxAct = adLayoutBannerParallaxAct;
        this.amBannerParallaxAct = amBannerParallaxAct;
        this.parallaxRv = parallaxRv;
        this.progressLayout = progressLayout;
    }
}
