package gun0912.tedimagepicker.builder;

import android.content.Context;
import android.net.Uri;

import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener;
import gun0912.tedimagepicker.builder.type.ButtonGravity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the TedImagePicker library (its AAR needs data binding, which no reachable
 * registry serves): with(activity).startMultiImage(listener) lets the user pick images through the
 * system's content picker and hands the chosen ones to the listener; nothing when none is chosen.
 * Past max(count, message), the first count images are kept and the message is toasted;
 * buttonGravity is kept but has no effect.
 */
public final class TedImagePicker {
    private TedImagePicker() {
    }

    public static Builder with(Context context) {
        // Only a ComponentActivity works here; any other Context throws ClassCastException, while
        // the library accepts any Context.
        return new Builder((ComponentActivity) context);
    }

    public static final class Builder {
        private final ComponentActivity activity;
        private ButtonGravity buttonGravity = ButtonGravity.TOP;
        private int maxCount = Integer.MAX_VALUE;
        private String maxCountMessage;

        Builder(ComponentActivity activity) {
            this.activity = activity;
        }

        public Builder buttonGravity(ButtonGravity buttonGravity) {
            this.buttonGravity = buttonGravity;
            return this;
        }

        public Builder max(int maxCount, String maxCountMessage) {
            this.maxCount = maxCount;
            this.maxCountMessage = maxCountMessage;
            return this;
        }

        public void startMultiImage(OnMultiSelectedListener listener) {
            ActivityResultLauncher<String> launcher = activity.getActivityResultRegistry().register(
                    "tedimagepicker", new ActivityResultContracts.GetMultipleContents(), (List<Uri> uris) -> {
                        if (uris != null && !uris.isEmpty()) {
                            List<Uri> picked = new ArrayList<>(uris);
                            if (picked.size() > maxCount) {
                                Toast.makeText(activity, maxCountMessage, Toast.LENGTH_SHORT).show();
                                picked = new ArrayList<>(picked.subList(0, maxCount));
                            }
                            listener.onSelected(picked);
                        }
                    });
            launcher.launch("image/*");
        }
    }
}
