package u;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.ResultAndPaidEventCallback;

import app.shake.handlers.ClearBitmapsContinuation;

import com.gardatix.transparentlivewallpaper.view.shakeWallpaper.ShakeSettingsActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that R8 merged into one class; the kind picks the body. Only
 * the shake settings case (18, the images picked with TedImagePicker below SDK 34) is here: the
 * same saving as the photo picker's result (androidx.fragment.app.ResultAndPaidEventCallback case 12).
 */
public final class PickedImagesCallback implements Function1<Object, Object> {
    public final Object target;
    public final int kind;
    public final Object captured;

    public PickedImagesCallback(Object target, int kind, Object captured) {
        this.target = target;
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object result) {
        // Any other kind does nothing and still returns Unit.
        if (kind == 18) {
            ShakeSettingsActivity activity = (ShakeSettingsActivity) target;
            // captured must be the preferences editor and result the picked Uris, or the casts
            // throw. The save ends in a ClearBitmapsContinuation for this activity.
            ResultAndPaidEventCallback.saveShakeImages(activity, (SharedPreferences.Editor) captured, (List<Uri>) result, new ClearBitmapsContinuation(activity, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
