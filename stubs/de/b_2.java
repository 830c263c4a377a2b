package de;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import gun0912.tedimagepicker.builder.TedImagePicker;

import java.util.ArrayList;

/**
 * Stand-in for TedImagePicker's Builder under its obfuscated name: L button gravity, T the most
 * images, U the message past it, a(listener) picks images. It hands on to the real-named
 * stand-in, TedImagePicker.with(context).startMultiImage, and gives the listener the picked images:
 * past T, the first T, with U shown as a toast.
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
        TedImagePicker.with(context).startMultiImage(uris -> {
            ArrayList<Uri> picked = new ArrayList<>(uris);
            if (picked.size() > T) {
                Toast.makeText(context, U, Toast.LENGTH_SHORT).show();
                picked = new ArrayList<>(picked.subList(0, T));
            }
            listener.a(picked);
        });
    }
}
