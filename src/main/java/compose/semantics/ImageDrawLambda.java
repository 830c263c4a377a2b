/*
 * Captures the arguments of one composable call so it can be run again later with a composer.
 * invoke casts its first argument to a Composer and reads the second as an int without keeping it.
 * It then calls d_2.c with every captured value, the composer and the recomputed flags, and
 * returns Unit.
 */
package compose.semantics;

import core.Unit;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import gestures.FlingBehavior;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import spacing.Arrangement;
import spacing.Padding;
import ui.Alignment;
import ui.Modifier;

public final class ImageDrawLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int $$default;
    public final int $$dirty1;
    public final Modifier $modifier;
    public final Alignment $alignment;
    public final boolean $clipToBounds;
    public final FlingBehavior $contentScale;
    public final boolean $filterQuality;
    public final Arrangement $painterConfiguration;
    public final Padding $scrollState;
    public final ListState $stateHolder;
    public final Function1 $onDraw;

    /**
     * super(2) gives the lambda arity two, matching invoke; both int flags are stored exactly as
     * passed and are read only in invoke.
     */
    public ImageDrawLambda(Modifier $modifier, ListState $stateHolder, Padding $scrollState, boolean $filterQuality, Arrangement $painterConfiguration, Alignment $alignment, FlingBehavior $contentScale, boolean $clipToBounds, Function1 $onDraw, int $$default, int $$dirty1) {
        super(2);
        this.$modifier = $modifier;
        this.$stateHolder = $stateHolder;
        this.$scrollState = $scrollState;
        this.$filterQuality = $filterQuality;
        this.$painterConfiguration = $painterConfiguration;
        this.$alignment = $alignment;
        this.$contentScale = $contentScale;
        this.$clipToBounds = $clipToBounds;
        this.$onDraw = $onDraw;
        this.$$default = $$default;
        this.$$dirty1 = $$dirty1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit of $$default is set before it goes through ChangedFlags.update, while
        // $$dirty1 is passed on unchanged.
        com.bumptech.glide.d_2.c(this.$modifier, this.$stateHolder, this.$scrollState, this.$filterQuality, this.$painterConfiguration, this.$alignment, this.$contentScale, this.$clipToBounds, this.$onDraw, composer, ChangedFlags.update(this.$$default | 1), this.$$dirty1);
        return Unit.INSTANCE;
    }
}
