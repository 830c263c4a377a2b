/*
 * Inflates the home layout once and keeps references to its root, the menu toggle and six tiles,
 * so callers read fields instead of searching the view tree. Instances come only from inflate, and
 * the private constructor does every lookup at once.
 */
package md;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gardatix.transparentlivewallpaper.R;

/**
 * The home screen's view binding (layout activity_home): the root, the menu toggle and the six
 * tiles.
 */
public final class HomeViews {
    public final View root;
    public final ImageView toggleButton;
    public final LinearLayout compassButton;
    public final LinearLayout liveButton;
    public final LinearLayout shakeButton;
    public final LinearLayout mirrorButton;
    public final LinearLayout tlwButton;
    public final LinearLayout parallaxButton;

    /**
     * Each field is final, so the references are fixed once the layout is inflated; a missing id
     * leaves that field null.
     */
    private HomeViews(View root) {
        this.root = root;
        this.toggleButton = root.findViewById(R.id.toggle);
        this.compassButton = root.findViewById(R.id.llCompass);
        this.liveButton = root.findViewById(R.id.live);
        this.shakeButton = root.findViewById(R.id.shake);
        this.mirrorButton = root.findViewById(R.id.mirror);
        this.tlwButton = root.findViewById(R.id.tlw);
        this.parallaxButton = root.findViewById(R.id.parralax);
    }

    public static HomeViews inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root unattached; the
        // caller must attach it.
        return new HomeViews(inflater.inflate(R.layout.activity_home, null, false));
    }

    public View getRoot() {
        return root;
    }
}
