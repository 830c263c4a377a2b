package gun0912.tedimagepicker.builder;

import android.content.Context;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener;

import java.util.List;

/**
 * Stand-in for the TedImagePicker library (its AAR needs data binding, which no reachable
 * registry serves): with(activity).startMultiImage(listener) lets the user pick images through the
 * system's content picker and hands the chosen ones to the listener; nothing when none is chosen.
 */
public final class TedImagePicker {
    private TedImagePicker() {
    }

    public static Builder with(Context context) {
        return new Builder((ComponentActivity) context);
    }

    public static final class Builder {
        private final ComponentActivity activity;

        Builder(ComponentActivity activity) {
            this.activity = activity;
        }

        public void startMultiImage(OnMultiSelectedListener listener) {
            ActivityResultLauncher<String> launcher = activity.getActivityResultRegistry().register(
                    "tedimagepicker", new ActivityResultContracts.GetMultipleContents(), (List<Uri> uris) -> {
                        if (uris != null && !uris.isEmpty()) {
                            listener.onSelected(uris);
                        }
                    });
            launcher.launch("image/*");
        }
    }
}
