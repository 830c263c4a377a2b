package androidx.compose.ui.platform;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.gardatix.transparentlivewallpaper.view.PermDetailsActivity;

import java.util.Map;

/**
 * The app's permission-result callbacks that R8 merged into one class (under a Compose package
 * name): the kind picks the body.
 */
public final class ResultCallbackSwitch implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final Object target;

    public ResultCallbackSwitch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        switch (kind) {
            case 28: {
                // PermDetailsActivity: with every permission granted the screen has done its job
                // and goes back to its caller; otherwise it says which one is missing.
                PermDetailsActivity activity = (PermDetailsActivity) target;
                // The first entry that is not TRUE, null included, is the only one shown, and the
                // activity stays open.
                for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                    if (!Boolean.TRUE.equals(entry.getValue())) {
                        Toast.makeText(activity.getApplicationContext(), entry.getKey() + " is not granted", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // An empty result map also finishes the activity.
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}
