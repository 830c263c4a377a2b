/*
 * Holds the roses screen's root and six views as the caller gives them; it checks nothing and
 * looks nothing up.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/** View binding of layout activity_roses (built by ViewBindingFactory case 2). */
public final class RosesBinding {
    public final LinearLayout root;
    public final FrameLayout bannerFrame;
    public final ImageView background;
    public final MaterialButton applyButton;
    public final ImageView foreground;
    public final LinearLayout loadingView;
    public final RecyclerView roseList;

    /**
     * Three parameters are stored under other names: fabApply as applyButton, progressLayout as
     * loadingView and rosesRv as roseList.
     */
    public RosesBinding(LinearLayout root, FrameLayout bannerFrame, ImageView background, MaterialButton fabApply,
            ImageView foreground, LinearLayout progressLayout, RecyclerView rosesRv) {
        this.root = root;
        this.bannerFrame = bannerFrame;
        this.background = background;
        this.applyButton = fabApply;
        this.foreground = foreground;
        this.loadingView = progressLayout;
        this.roseList = rosesRv;
    }
}
