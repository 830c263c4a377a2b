/*
 * Binds the intro pager screen: inflate builds activity_intro without a parent, and the private
 * constructor looks up the pager and four buttons from that root, so inflate is the only way to
 * get one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.gardatix.transparentlivewallpaper.R;

/** View binding of the intro / about layout (activity_intro). */
public final class IntroBinding {
    public final LinearLayout root;
    public final ViewPager2 pager;
    public final Button nextBtn;
    public final Button skipBtn;
    public final Button finishBtn;
    public final Button privacyBtn;

    private IntroBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, and the field keeps that null;
        // AboutActivity then fails when it sets the adapter or a click listener.
        this.pager = root.findViewById(R.id.pager);
        this.nextBtn = root.findViewById(R.id.next_btn);
        this.skipBtn = root.findViewById(R.id.skip_btn);
        this.finishBtn = root.findViewById(R.id.finish_btn);
        this.privacyBtn = root.findViewById(R.id.privacy_btn);
    }

    public static IntroBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_intro, null, false);
        return new IntroBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
