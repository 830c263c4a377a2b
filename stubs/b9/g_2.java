package b9;

import android.content.Context;

/**
 * Stand-in for TedImagePicker (io.github.ParkSangGwon:tedimagepicker) under its obfuscated entry
 * name: g(context) is TedImagePicker.with(context). See de.b_2.
 */
public final class g_2 {
    private g_2() {
    }

    public static de.b_2 g(Context context) {
        return new de.b_2(context);
    }
}
