/*
 * Composable card body for the boost control: it shows the current label above a slider running
 * from 0 to 100, whose position comes from the shared volume state. Slider moves go to a
 * remembered StateUpdateCallback built from onVolumeChange, the levels list, the volume state and
 * the label state. The end of a drag goes to a remembered TaggedCallback that wraps
 * onSliderChange. Each callback is kept in the composer's slot table and rebuilt only when one of
 * its inputs changes, so passes that reuse the same states hand the slider the same callback
 * objects.
 */
package app.lanrilor.ui;

import android.graphics.Color;
import android.os.Build;

import androidx.compose.material3.s_2;

import app.slider.SliderColors;
import app.slider.SliderKt;
import app.slider.SliderPaint;

import callbacks.TaggedCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.wm;
import com.gardatix.transparentlivewallpaper.lanriLor.LanriLorActivity;

import common.Shape;

import defaults.SliderDefaults;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import gradients.Gradients;

import graphics.Brush;
import graphics.ColorValue;

import handlers.StateUpdateCallback;

import kotlin.jvm.internal.Lambda;

import lang.Unit;

import layouts.ColumnScope;

import markers.EmptySlot;

import modifiers.Modifier;

import ranges.FloatRange;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableFloatState;
import runtime.MutableState;

import snapshots.StateList;

import text.FontFamily;

import theme.Shapes;

import typography.Fonts;

import utils.CollectionUtils;

public final class BoostCardContent extends Lambda<Object> implements Function3 {
    public final MutableState $labelState$delegate;
    public final StateList $levels;
    public final Function1 $onSliderChange;
    public final Function1 $onVolumeChange;
    public final MutableFloatState $volumeState$delegate;

    public BoostCardContent(MutableFloatState volumeState, Function1 onVolumeChange, StateList levels, MutableState labelState, Function1 onSliderChange) {
        super(3);
        this.$volumeState$delegate = volumeState;
        this.$onVolumeChange = onVolumeChange;
        this.$levels = levels;
        this.$labelState$delegate = labelState;
        this.$onSliderChange = onSliderChange;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // When the changed bits mark nothing as new and the composer is skipping, the whole card
        // body is left as last drawn and no slots are read.
        if ((changed & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The label group is opened and closed on every pass, whether or not the label is emitted,
        // so the slot positions of the later remember calls do not depend on the API level.
        composerImpl2.startGroup(-720524297);
        Shape shape = Shapes.rounded;
        // The label is emitted only on API 29 and above; on older devices the card holds the
        // slider alone.
        if (Build.VERSION.SDK_INT >= 29) {
            int initial = LanriLorActivity.initialValue;
            String str = (String) this.$labelState$delegate.getValue();
            Modifier labelModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.b_2.e(15, 5), 20), ColorValue.DEFAULT, shape);
            FontFamily fontFamily = Fonts.main;
            s_2.b(str, labelModifier, 0, com.bumptech.glide.c_2.A(16), null, null, fontFamily, 0, null, null, 0, 0, false, 0, 0, null, null, composerImpl2, 1575936, 0, 130996);
        }
        composerImpl2.endGroup(false);
        Modifier sliderModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.b_2.e(10, 0), ColorValue.DEFAULT, shape);
        float volume = LanriLorActivity.getBoostVolume(this.$volumeState$delegate);
        FloatRange range = new FloatRange(0.0f, 100.0f);
        // Thumb and track are solid colours parsed from hex strings, while the progress paint
        // carries a zero colour and a two-colour gradient brush instead.
        SliderPaint thumbPaint = new SliderPaint(androidx.compose.ui.graphics.a_2.b(Color.parseColor("#0752B5")), null, 2);
        SliderPaint trackPaint = new SliderPaint(androidx.compose.ui.graphics.a_2.b(Color.parseColor("#F1ECF6")), null, 2);
        Brush progressBrush = Gradients.fromColors(CollectionUtils.listOf(new ColorValue[]{new ColorValue(androidx.compose.ui.graphics.a_2.b(Color.parseColor("#0053CC"))), new ColorValue(androidx.compose.ui.graphics.a_2.b(Color.parseColor("#4DF0D9")))}));
        SliderColors sliderColors = SliderDefaults.colors(thumbPaint, new SliderPaint(0L, progressBrush, 1), trackPaint, composerImpl2);
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        composerImpl3.startGroup(253736689);
        // The non-short-circuit | makes every changed check run, so the composer records all four
        // inputs on each pass even when the first one already differs.
        boolean changedInputs = composerImpl3.changed(this.$volumeState$delegate) | composerImpl3.changedInstance(this.$onVolumeChange) | composerImpl3.changed(this.$levels) | composerImpl3.changed(this.$labelState$delegate);
        Object remembered = composerImpl3.rememberedValue();
        EmptySlot emptySlot = wm.T;
        // The callback is rebuilt on first composition, when the slot still holds the empty
        // marker, or when any input changed; otherwise the stored instance is reused.
        if (changedInputs || remembered == emptySlot) {
            remembered = new StateUpdateCallback(this.$onVolumeChange, this.$levels, this.$volumeState$delegate, this.$labelState$delegate);
            composerImpl3.updateRememberedValue(remembered);
        }
        Function1 onValueChange = (Function1) remembered;
        composerImpl3.endGroup(false);
        composerImpl3.startGroup(253737064);
        // The finish callback depends only on onSliderChange and the volume state, so a change to
        // the levels or the label reuses the stored one.
        boolean changedFinishInputs = composerImpl3.changedInstance(this.$onSliderChange) | composerImpl3.changed(this.$volumeState$delegate);
        Object rememberedFinish = composerImpl3.rememberedValue();
        if (changedFinishInputs || rememberedFinish == emptySlot) {
            rememberedFinish = new TaggedCallback(this.$onSliderChange, 10, this.$volumeState$delegate);
            composerImpl3.updateRememberedValue(rememberedFinish);
        }
        Function0 onValueChangeFinished = (Function0) rememberedFinish;
        composerImpl3.endGroup(false);
        // The slider shows the volume read earlier in this same pass, over the fixed range 0 to
        // 100.
        SliderKt.Slider(volume, onValueChange, sliderModifier, false, range, 0, onValueChangeFinished, 10.0f, 10.0f, sliderColors, false, false, composerImpl3, 113246208, 0, 7208);
        return Unit.INSTANCE;
    }
}
