/*
 * A no-argument callback that runs one small job chosen by kind over a captured target. Kind 4
 * advances a cursor, kind 5 sets up an image zoom activity, kind 6 wraps an array, kind 7 returns
 * the target itself, and any other kind calls nc.f_2.z with a source and its j field.
 */
package app.callbacks;

import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.gardatix.transparentlivewallpaper.R;
import com.gardatix.transparentlivewallpaper.circleProgress.CircleProgressBar;
import com.gardatix.transparentlivewallpaper.view.IntroActivity;
import com.gardatix.transparentlivewallpaper.view.roses.RoseActivityImagesActivity;
import com.gardatix.transparentlivewallpaper.view.roses.RosesActivity;
import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;

import databinding.ActivityBinding;
import databinding.IntroBinding;
import databinding.RoseImagesBinding;
import databinding.RosesBinding;
import gun0912.tedimagepicker.zoom.TedImageZoomActivity;

// The library remainder of the R8-merged ViewBindingFactory (cursor, image zoom and helper cases
// 4-8); the app's binding cases 0-3 stay in ViewBindingFactory. Stays out of the build (README).
public final class ViewBindingFactoryLibraryCases extends of.h_2 implements nf.a_2 {
    /**
     * Picks the branch in d(). It is fixed at construction.
     */
    public final int kind;
    /**
     * The captured object, which each branch casts to its own type.
     */
    public final Object target;

    public ViewBindingFactoryLibraryCases(int kind, Object obj) {
        // The 0 passed to the superclass is the arity of the no-argument d().
        super(0);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object d() {
        int kind = this.kind;
        Cursor cursor = null;
        Object obj = this.target;
        switch (kind) {
            case 4:
                Cursor cursor2 = (Cursor) obj;
                // Returns the same cursor when it moved to another row and null once it passes the
                // end, so a caller can stop on null.
                return cursor2.moveToNext() ? cursor2 : cursor;
            case 5:
                TedImageZoomActivity tedImageZoomActivity = (TedImageZoomActivity) obj;
                // static read kept for class initialization
                int ignored = p2.f_2.c;
                p2.b_2.e(tedImageZoomActivity);
                return df.s_2.a;
            case 6:
                Object[] objArr = (Object[]) obj;
                return new k0.b_2(objArr);
            case 7:
                // Kind 7 is an identity: it returns the captured object as given.
                return obj;
            // Kind 8, and any other kind without its own case, treats the target as the source
            // passed to nc.f_2.z.
            default:
                ig.g_2 source = (ig.g_2) obj;
                return nc.f_2.z(source, source.j);
        }
    }
}
