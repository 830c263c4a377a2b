package gun0912.tedimagepicker.builder.listener;

import android.net.Uri;

import java.util.List;

/** Stand-in for TedImagePicker's multi-selection listener (the library isn't served here). */
public interface OnMultiSelectedListener {
    void onSelected(List<Uri> uriList);
}
