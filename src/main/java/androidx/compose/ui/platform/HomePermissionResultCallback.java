/*
 * Handles the result of the home screen's permission request. It takes the first permission not
 * granted; if there is none, it replays the click on the tile the user tapped, and otherwise it
 * shows a toast naming the missing permission.
 */
package androidx.compose.ui.platform;

import android.Manifest;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.gardatix.transparentlivewallpaper.view.HomeActTransLWP;

import java.util.Map;

/**
 * The app's activity-result callbacks that R8 merged into one class (under a Compose package
 * name); kind 25 is the home screen's permission request.
 */
public final class HomePermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final Object target;

    public HomePermissionResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        switch (kind) {
            case 25:
                HomeActTransLWP home = (HomeActTransLWP) target;
                String denied = null;
                // Only Boolean.TRUE counts as granted, so a false or null value is a denial. The
                // loop stops at the first denial in the map's iteration order.
                for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                    if (!Boolean.TRUE.equals(entry.getValue())) {
                        denied = entry.getKey();
                        break;
                    }
                }
                // An empty result map leaves denied null too, so the tile is clicked again.
                if (denied == null) {
                    // Everything granted: the tapped tile runs again.
                    home.clickedView.performClick();
                } else {
                    // Any denied permission other than READ_EXTERNAL_STORAGE, such as CAMERA, gets
                    // the camera message.
                    Toast.makeText(home.getApplicationContext(), denied + " is not granted\n "
                            + (denied.equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                            ? "Storage permission is required for custom Live wallpapers"
                            : "Camera permission is required for custom Live wallpapers"), Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }
}
