package androidx.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import app.callbacks.SheetItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's no-argument lambdas that R8 merged into one class (under an AndroidX package name);
 * kind 1 is the "Yes" of the permission dialog the home menu's rose row shows: it asks for the
 * camera.
 */
public final class CameraPermissionRequest implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public CameraPermissionRequest(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 1:
                // The answer to request code 1 goes to the activity's onRequestPermissionsResult,
                // not back to this lambda.
                ActivityCompat.requestPermissions(((SheetItemClickListener) target).activity,
                        new String[]{Manifest.permission.CAMERA}, 1);
                break;

            default:
                break;
        }
        // Every kind, unknown ones included, returns Unit.
        return Unit.INSTANCE;
    }
}
