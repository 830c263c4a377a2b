/*
 * Restart block that redraws the activity's VolumeSlider with the same index, value and content
 * callback it was built with. It sets the lowest bit of the stored flags before passing them
 * through ChangedFlags.update. The int argument it receives is unboxed and otherwise ignored.
 */
package app.lanrilor.ui;

import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;

import flags.ChangedFlags;

import functions.Function1;
import functions.Function2;

import kotlin.jvm.internal.Lambda;

import lang.Unit;

import runtime.Composer;

public final class BoostSliderComposable extends Lambda<Object> implements Function2 {
    public final Function1 $content;
    public final int $flags;
    public final int $index;
    public final float $value;
    public final LanriLorActivity activity;

    public BoostSliderComposable(LanriLorActivity lanrilorActivity, int index, float value, Function1 content, int flags) {
        super(2);
        this.activity = lanrilorActivity;
        this.$index = index;
        this.$value = value;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        this.activity.VolumeSlider(this.$index, this.$value, this.$content, (Composer) obj, ChangedFlags.update(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
