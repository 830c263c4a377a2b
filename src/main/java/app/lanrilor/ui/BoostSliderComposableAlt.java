/*
 * Restart block that calls the activity's BoostAllControl again with the captured volume and both
 * callbacks. The stored flags get their lowest bit set and pass through ChangedFlags.update, while
 * the default-parameter flags are passed on unchanged. The int argument it receives is unboxed and
 * ignored.
 */
package app.lanrilor.ui;

import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;

import flags.ChangedFlags;

import functions.Function1;
import functions.Function2;

import kotlin.jvm.internal.Lambda;

import lang.Unit;

import runtime.Composer;

public final class BoostSliderComposableAlt extends Lambda<Object> implements Function2 {
    public final Function1 $onChange;
    public final Function1 $onFinished;
    public final int $flags;
    public final int $defaultFlags;
    public final float $volume;
    public final LanriLorActivity activity;

    public BoostSliderComposableAlt(LanriLorActivity lanrilorActivity, float volume, Function1 onChange, Function1 onFinished, int flags, int defaultFlags) {
        super(2);
        this.activity = lanrilorActivity;
        this.$volume = volume;
        this.$onChange = onChange;
        this.$onFinished = onFinished;
        this.$flags = flags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        this.activity.BoostAllControl(this.$volume, this.$onChange, this.$onFinished, (Composer) obj, ChangedFlags.update(this.$flags | 1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
