package de;

import android.content.Context;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TedImagePicker's Builder (obfuscated name; the library's data-binding screens are
 * not built here): L button gravity, T the most images, U the message past it, a(listener) picks
 * images. It hands on to the system photo picker (androidx.activity) of the calling activity,
 * which keeps to the limit itself, and gives the listener the picked images.
 */
public final class b_2 {
    private final Context context;
    public fe.b_2 L;
    public int T;
    public String U;

    public b_2(Context context) {
        this.context = context;
    }

    public final void a(ee.a_2 listener) {
        ComponentActivity activity = (ComponentActivity) context;
        ActivityResultLauncher[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("ted_image_picker",
                new ActivityResultContracts.PickMultipleVisualMedia(Math.max(T, 2)), (List<Uri> uris) -> {
                    launcher[0].unregister();
                    if (!uris.isEmpty()) {
                        listener.a(new ArrayList<>(uris));
                    }
                });
        launcher[0].launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }
}
