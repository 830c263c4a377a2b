/*
 * Starts a runtime permission request and routes its result to the held listener. start first
 * requires a listener and a non-empty permission array. Below API 23 it reports success at once,
 * because those versions grant permissions at install. Otherwise it packs the settings into an
 * Intent for TedPermissionActivity, pushes the listener onto that activity's static stack, starts
 * the activity and marks each permission as no longer a first request.
 */
package permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.work.ArrayChecks;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.gardatix.transparentlivewallpaper.R;

import grants.GrantResult;
import grants.PermissionStore;

import rx.operators.CallbackObserver;

import java.util.ArrayDeque;

public final class PermissionRequest {

    public ListenerHolder listener;
    /**
     * The context comes from the provider's static field, and the two text fields below are read
     * from it as soon as an instance is built.
     */
    public final Context context = TedPermissionProvider.B;
    public String[] permissions;
    public final boolean showSettingButton = true;

    public final String deniedCloseText = this.context.getString(R.string.tedpermission_close);
    public final String rationaleConfirmText = this.context.getString(R.string.tedpermission_confirm);

    public final int screenOrientation = -1;

    public static void start(PermissionRequest permissionRequest) {
        if (permissionRequest.listener == null) {
            throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
        } else if (ArrayChecks.isEmpty(permissionRequest.permissions)) {
            throw new IllegalArgumentException("You must setPermissions() on TedPermission");
        } else if (Build.VERSION.SDK_INT < 23) {
            // No dialog is shown on these versions, and the observer is told of success directly.
            permissionRequest.listener.getClass();
            ((CallbackObserver) permissionRequest.listener.listener).onSuccess(new GrantResult(null));
        } else {
            Context context = permissionRequest.context;
            Intent intent = new Intent(context, TedPermissionActivity.class);
            intent.putExtra("permissions", permissionRequest.permissions);
            // The title and message extras are sent as null, so the activity gets no custom
            // rationale or deny text.
            intent.putExtra("rationale_title", (CharSequence) null);
            intent.putExtra("rationale_message", (CharSequence) null);
            intent.putExtra("deny_title", (CharSequence) null);
            intent.putExtra("deny_message", (CharSequence) null);
            intent.putExtra("package_name", context.getPackageName());
            intent.putExtra("setting_button", permissionRequest.showSettingButton);
            intent.putExtra("denied_dialog_close_text", (CharSequence) permissionRequest.deniedCloseText);
            intent.putExtra("rationale_confirm_text", (CharSequence) permissionRequest.rationaleConfirmText);
            intent.putExtra("setting_button_text", (CharSequence) null);
            intent.putExtra("screen_orientation", permissionRequest.screenOrientation);
            intent.addFlags(268435456);
            intent.addFlags(262144);
            ListenerHolder permissionListener = permissionRequest.listener;
            // The stack is created on first use and shared by all requests, and the latest
            // listener sits on top.
            if (TedPermissionActivity.m0 == null) {
                TedPermissionActivity.m0 = new ArrayDeque();
            }
            TedPermissionActivity.m0.push(permissionListener);
            // The listener is already on the stack when the activity is started.
            context.startActivity(intent);
            String[] permissions = permissionRequest.permissions;
            Context context2 = PermissionStore.context;
            for (String permission : permissions) {
                // Each permission gets its own key in the same file: a permission p is stored as
                // IS_FIRST_REQUEST_p = false, and apply writes in the background.
                PermissionStore.context.getSharedPreferences("PREFS_NAME_PERMISSION", 0).edit().putBoolean("IS_FIRST_REQUEST_" + permission, false).apply();
            }
        }
    }
}
