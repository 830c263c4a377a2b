/*
 * Holds one LanriLorActivity reference, fixed at construction, in a public final field.
 */
package app.lanrilor.ui;

import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;

public final class ActivityHolder {
    public ActivityHolder(LanriLorActivity lanrilorActivity) {
        this.activity = lanrilorActivity;
    }
    public final LanriLorActivity activity;
}
