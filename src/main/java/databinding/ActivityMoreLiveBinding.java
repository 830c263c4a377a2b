/*
 * Binds the more-live screen: inflate builds the drawer layout without a parent and passes five of
 * its child views to the constructor, and getRoot returns the drawer.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.gardatix.transparentlivewallpaper.R;

/** View binding of the more-live screen's layout (activity_more_live). */
public final class ActivityMoreLiveBinding {
    public final DrawerLayout root;
    public final ImageView blw;
    public final ImageView fish;
    public final FrameLayout flAdplaceholderMoreLiveWalls;
    public final ImageView rose;
    public final ImageView volume;

    public ActivityMoreLiveBinding(DrawerLayout root, ImageView blw, ImageView fish, FrameLayout flAdplaceholderMoreLiveWalls, ImageView rose, ImageView volume) {
        this.root = root;
        this.blw = blw;
        this.fish = fish;
        this.flAdplaceholderMoreLiveWalls = flAdplaceholderMoreLiveWalls;
        this.rose = rose;
        this.volume = volume;
    }

    public static ActivityMoreLiveBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a DrawerLayout.
        DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.activity_more_live, null, false);
        // No presence check is made, so a view missing from the layout leaves its field null
        // rather than failing inflation.
        return new ActivityMoreLiveBinding(root, root.findViewById(R.id.blw), root.findViewById(R.id.fish),
                root.findViewById(R.id.fl_adplaceholder_more_live_walls), root.findViewById(R.id.rose), root.findViewById(R.id.volume));
    }

    public DrawerLayout getRoot() {
        return root;
    }
}
