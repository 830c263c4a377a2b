/*
 * Builds a slider from nested composable functions that share one pattern: each packs per-argument
 * flags into int words, skips work when the flags and the composer allow it, and otherwise
 * resolves defaults, caches derived objects and emits content. Each then stores a restart object
 * holding its arguments. Slider fills in defaults and wraps onValueChange in a cached adapter
 * before handing everything to SliderImpl, which checks steps, builds the tick fraction list and
 * passes it all to a SliderContent lambda inside a box. SliderLayout sizes a node and places
 * SliderTrack and SliderThumb in it, while SliderPositionEffect caches a SliderPositionUpdate
 * built from its inputs. The thumb and track cast the SliderState to SliderStateImpl to read their
 * colors, so a state of another type fails there.
 */
package app.slider;

import androidx.compose.ui.platform.j1_2;
import androidx.compose.ui.platform.m2_2;

import com.google.android.gms.internal.ads.wm;

import ef.s_2;

import i0.a3_2;
import i0.d1_2;
import i0.h2;
import i0.s1_2;
import i0.z2_2;

import java.util.ArrayList;
import java.util.List;

import k1.y_2;

import kotlin.jvm.internal.Intrinsics;

import x.c0_2;
import x.f0_2;

import yf.w_2;

public abstract class SliderKt 
{
    /**
     * Default for size, and the basis of the 20 (2 * DefaultSize) that SliderImpl passes for both
     * dimensions of its outer modifier.
     */
    public static final float DefaultSize = (float)10;

    /**
     * Default thickness when the caller leaves it out, and also the lowest height SliderLayout
     * will accept.
     */
    public static final float MinWidth = (float)4;

    /**
     * Entry point with three trailing ints: the caller's two flag words and a bitmask of
     * parameters left at their defaults, where bit 1 is value, 2 is onValueChange, 4 is modifier
     * and so on up the list to 4096 for showThumb. onValueChange must not be null.
     */
    public static final void Slider(
        final float value, 
        nf.c_2 onValueChange, 
        u0.m_2 modifier, 
        boolean enabled, 
        tf.d_2 valueRange, 
        int steps, 
        nf.a_2 onValueChangeFinished, 
        float thickness, 
        float size, 
        SliderState state, 
        boolean isVertical, 
        boolean showThumb, 
        i0.k_2 composer, 
        final int $changed, 
        final int $changed1, 
        final int $default)
    {
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");

        // Every composer call below goes through this i0.p_2 cast, so a composer of another type
        // fails at this point.
        i0.p_2 composerImpl = (i0.p_2)composer;

        composerImpl.U(591938157);

        // Each argument owns a three-bit slot of the flag word (masks 14, 112, 896 and so on, each
        // shifted by three). A defaulted argument gets 6, an empty caller slot gets 4 when the
        // composer check returns true and 2 otherwise, and a slot the caller already filled is
        // kept.
        int changed = $changed;
        if(($default & 1) != 0)
        {
            changed |= 6;
        }
        else if(($changed & 14) == 0)
        {
            changed |= composerImpl.d(value) ? 4 : 2;
        }

        int changed1 = changed;
        if(($default & 2) != 0)
        {
            changed1 |= 48;
        }
        else if(($changed & 112) == 0)
        {
            changed1 |= composerImpl.i(onValueChange) ? 32 : 16;
        }

        u0.m_2 modifier1 = modifier;
        if(($default & 4) != 0)
        {
            changed1 |= 384;
        }
        else if(($changed & 896) == 0)
        {
            changed1 |= composerImpl.g(modifier) ? 256 : 128;
        }

        boolean enabled1 = enabled;
        if(($default & 8) != 0)
        {
            changed1 |= 3072;
        }
        else if(($changed & 7168) == 0)
        {
            changed1 |= composerImpl.h(enabled) ? 2048 : 1024;
        }

        // valueRange has no default branch: when default bit 16 is set, the ternary falls through
        // to 8192, the value 2 in this slot, because a && b ? x : y groups the && first.
        if(($changed & 57344) == 0)
        {
            changed1 |= ($default & 16) == 0 &&
                composerImpl.g(valueRange) ? 16384 : 8192;
        }

        tf.d_2 valueRange1 = valueRange;
        if(($default & 32) != 0)
        {
            changed1 |= 196608;
        }
        else if(($changed & 458752) == 0)
        {
            changed1 |= composerImpl.e(steps) ? 131072 : 65536;
        }

        nf.a_2 onValueChangeFinished1 = onValueChangeFinished;
        if(($default & 64) != 0)
        {
            changed1 |= 1572864;
        }
        else if(($changed & 3670016) == 0)
        {
            changed1 |= composerImpl.i(onValueChangeFinished) ? 1048576 : 524288;
        }

        float thickness1 = thickness;
        if(($default & 128) != 0)
        {
            changed1 |= 12582912;
        }
        else if(($changed & 29360128) == 0)
        {
            changed1 |= composerImpl.d(thickness) ? 8388608 : 4194304;
        }

        float size1 = size;
        if(($default & 256) != 0)
        {
            changed1 |= 100663296;
        }
        else if(($changed & 234881024) == 0)
        {
            changed1 |= composerImpl.d(size) ? 67108864 : 33554432;
        }

        SliderState state1 = state;
        // Same shape as valueRange: with default bit 512 set, the state slot always gets
        // 268435456, the lower of its two values.
        if(($changed & 1879048192) == 0)
        {
            changed1 |= ($default & 512) == 0 &&
                composerImpl.g(state) ? 536870912 : 268435456;
        }

        // The second flag word serves the parameters after state and starts again at slot mask 14.
        int changed2 = $changed1;
        if(($default & 1024) != 0)
        {
            changed2 |= 6;
        }
        else if(($changed1 & 14) == 0)
        {
            changed2 |= composerImpl.g(null) ? 4 : 2;
        }

        boolean isVertical1 = isVertical;
        if(($default & 2048) != 0)
        {
            changed2 |= 48;
        }
        else if(($changed1 & 112) == 0)
        {
            changed2 |= composerImpl.h(isVertical) ? 32 : 16;
        }

        boolean showThumb1 = showThumb;
        if(($default & 'က') != 0)
        {
            changed2 |= 384;
        }
        else if(($changed1 & 896) == 0)
        {
            changed2 |= composerImpl.h(showThumb) ? 256 : 128;
        }

        // Skip when no argument changed and the composer allows skipping
        if(((changed1 & 1533916891) == 306783378) 
            && ((changed2 & 731) == 146) 
            && composerImpl.A())
        {
            // 306783378 puts 2 in each of the ten first-word slots, and 146 does the same for the
            // three second-word slots. The masks 1533916891 and 731 keep bit 0 and drop each
            // slot's middle bit, so the test needs bit 0 clear and every slot to read 2 in the
            // masked bits. On this path each local still holds the caller's argument, and that is
            // what the restart object below captures.
            composerImpl.O();

            onValueChangeFinished1 = onValueChangeFinished;
        }
        else
        {
            composerImpl.Q();
            // Defaults are filled in only when bit 0 of the caller's flags is clear or the z check
            // returns true. Otherwise the else branch keeps the arguments as given and only clears
            // the slots of the two computed defaults.
            if(($changed & 1) == 0 || composerImpl.z())
            {
                if(($default & 4) != 0)
                {
                    modifier1 = u0.j_2.b;
                }

                if(($default & 8) != 0)
                {
                    enabled1 = true;
                }

                if(($default & 16) != 0)
                {
                    // -57345 is the complement of 57344, so this clears the valueRange slot. The
                    // fresh 0..1 range built next has never been through the composer's check, so
                    // its earlier flag no longer applies.
                    changed1 &= -57345;
                    valueRange1 = new tf.d_2((float)0, (float)1);
                }

                if(($default & 32) != 0)
                {
                    // With zero steps, SliderImpl stores the s_2.B value instead of building a
                    // tick list.
                    steps = 0;
                }

                if(($default & 64) != 0)
                {
                    onValueChangeFinished1 = null;
                }

                if(($default & 128) != 0)
                {
                    thickness1 = MinWidth;
                }

                if(($default & 256) != 0)
                {
                    size1 = DefaultSize;
                }

                if(($default & 512) != 0)
                {
                    // The default state comes from qa.c_2.f. Its slot is cleared with -1879048193,
                    // the complement of 1879048192, for the same reason as the range.
                    state1 = qa.c_2.f(composerImpl);

                    changed1 &= -1879048193;
                }

                if(($default & 2048) != 0)
                {
                    // isVertical defaults to true and showThumb defaults to false.
                    isVertical1 = true;
                }

                if(($default & 4096) != 0)
                {
                    showThumb1 = false;
                }
            }
            else
            {
                // When bit 0 is set and z returns false, the defaults are left as passed, but the
                // two computed-default slots are still cleared so they read as unknown.
                composerImpl.O();

                if(($default & 16) != 0)
                {
                    changed1 &= -57345;
                }

                if(($default & 512) != 0)
                {
                    changed1 &= -1879048193;
                }
            }

            composerImpl.t();

            // Caches an f0_2 adapter around onValueChange. A new one is built only when the g
            // check on onValueChange returns true or the stored value is the wm.T marker, so
            // recompositions with the same callback hand SliderImpl the same adapter object.
            composerImpl.T(1157296644);
            boolean isNotTracking = composerImpl.g(onValueChange);
            Object value1 = composerImpl.J();
            if(isNotTracking || 
                value1 == wm.T)
            {
                value1 = 
                    new f0_2(9, onValueChange);

                composerImpl.g0(value1);
            }
            composerImpl.s(false);

            // The forwarded first flag word keeps every slot except onValueChange's (112), because
            // SliderImpl receives the adapter rather than the callback itself. The defaults mask
            // is 0 because every default has already been resolved here.
            SliderImpl(
                value, 
                (nf.e_2)value1, 
                modifier1, 
                enabled1, 
                valueRange1, 
                steps, 
                onValueChangeFinished1, 
                thickness1, 
                size1, 
                state1, 
                isVertical1, 
                showThumb1, 
                composerImpl, 
                changed1 & 14 |
                    (changed1 & 896) |
                    (changed1 & 7168) |
                    (changed1 & 57344) |
                    (changed1 & 458752) |
                    (changed1 & 3670016) |
                    (changed1 & 29360128) |
                    (changed1 & 234881024) |
                    (changed1 & ((int)1879048192)),
                (changed2 & 14) |
                    (changed2 & 112) |
                    (changed2 & 896),
                0);
        }

        // When the u call returns a scope, a SliderRestart is stored in it, holding the resolved
        // arguments and the caller's original flag words. The trailing 0 is the only argument that
        // differs from the restart object SliderImpl stores, where it is 1.
        s1_2 scope = 
            composerImpl.u();
        if(scope != null)
        {
            scope.d = new SliderRestart(
                value, 
                onValueChange, 
                modifier1, 
                enabled1, 
                valueRange1, 
                steps, 
                onValueChangeFinished1, 
                thickness1, 
                size1, 
                state1, 
                isVertical1, 
                showThumb1, 
                $changed, 
                $changed1, 
                $default,
                0);
        }
    }

    /**
     * Repeats Slider's flag packing and default filling, but takes the adapted callback as nf.e_2.
     * Its twelfth parameter, zIndexStepsOrder, receives Slider's showThumb, so it defaults to
     * false here as well.
     */
    public static final void SliderImpl(
        final float value, 
        nf.e_2 onValueChange, 
        u0.m_2 modifier, 
        final boolean enabled, 
        final tf.d_2 valueRange, 
        int steps, 
        nf.a_2 onValueChangeFinished, 
        final float thickness, 
        final float size, 
        final SliderState state, 
        final boolean isVertical, 
        final boolean zIndexStepsOrder, 
        i0.k_2 composer, 
        final int $changed, 
        final int $changed1, 
        final int $default)
    {
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");

        i0.p_2 composerImpl = (i0.p_2)composer;

        composerImpl.U(855635182);

        int changed = $changed;
        if(($default & 1) != 0)
        {
            changed |= 6;
        }
        else if(($changed & 14) == 0)
        {
            changed |= composerImpl.d(value) ? 4 : 2;
        }

        int changed1 = changed;
        if(($default & 2) != 0)
        {
            changed1 |= 48;
        }
        else if(($changed & 112) == 0)
        {
            changed1 |= composerImpl.i(onValueChange) ? 32 : 16;
        }

        u0.m_2 modifier1 = modifier;
        if(($default & 4) != 0)
        {
            changed1 |= 384;
        }
        else if(($changed & 896) == 0)
        {
            changed1 |= composerImpl.g(modifier) ? 256 : 128;
        }

        boolean enabled1 = enabled;
        if(($default & 8) != 0)
        {
            changed1 |= 3072;
        }
        else if(($changed & 7168) == 0)
        {
            changed1 |= composerImpl.h(enabled) ? 2048 : 1024;
        }

        if(($changed & 57344) == 0)
        {
            changed1 |= ($default & 16) == 0 &&
                composerImpl.g(valueRange) ? 16384 : 8192;
        }

        tf.d_2 valueRange1 = valueRange;
        if(($default & 32) != 0)
        {
            changed1 |= 196608;
        }
        else if(($changed & 458752) == 0)
        {
            changed1 |= composerImpl.e(steps) ? 131072 : 65536;
        }

        nf.a_2 onValueChangeFinished1 = onValueChangeFinished;
        if(($default & 64) != 0)
        {
            changed1 |= 1572864;
        }
        else if(($changed & 3670016) == 0)
        {
            changed1 |= composerImpl.i(onValueChangeFinished) ? 1048576 : 524288;
        }

        float thickness1 = thickness;
        if(($default & 128) != 0)
        {
            changed1 |= 12582912;
        }
        else if(($changed & 29360128) == 0)
        {
            changed1 |= composerImpl.d(thickness) ? 8388608 : 4194304;
        }

        float size1 = size;
        if(($default & 256) != 0)
        {
            changed1 |= 100663296;
        }
        else if(($changed & 234881024) == 0)
        {
            changed1 |= composerImpl.d(size) ? 67108864 : 33554432;
        }

        SliderState state1 = state;
        if(($changed & 1879048192) == 0)
        {
            changed1 |= ($default & 512) == 0 &&
                composerImpl.g(state) ? 536870912 : 268435456;
        }

        int changed2 = $changed1;
        if(($default & 1024) != 0)
        {
            changed2 |= 6;
        }
        else if(($changed1 & 14) == 0)
        {
            changed2 |= composerImpl.g(null) ? 4 : 2;
        }

        boolean isVertical1 = isVertical;
        if(($default & 2048) != 0)
        {
            changed2 |= 48;
        }
        else if(($changed1 & 112) == 0)
        {
            changed2 |= composerImpl.h(isVertical) ? 32 : 16;
        }

        boolean zIndexStepsOrder1 = zIndexStepsOrder;
        if(($default & 'က') != 0)
        {
            changed2 |= 384;
        }
        else if(($changed1 & 896) == 0)
        {
            changed2 |= composerImpl.h(zIndexStepsOrder) ? 256 : 128;
        }

        // Skip when no argument changed and the composer allows skipping
        if(((changed1 & 1533916891) == 306783378) 
            && ((changed2 & 731) == 146) 
            && composerImpl.A())
        {
            composerImpl.O();

            onValueChangeFinished1 = onValueChangeFinished;
        }
        else
        {
            composerImpl.Q();
            if(($changed & 1) == 0 || composerImpl.z())
            {
                if(($default & 4) != 0)
                {
                    modifier1 = u0.j_2.b;
                }

                if(($default & 8) != 0)
                {
                    enabled1 = true;
                }

                if(($default & 16) != 0)
                {
                    changed1 &= -57345;
                    valueRange1 = new tf.d_2((float)0, (float)1);
                }

                if(($default & 32) != 0)
                {
                    steps = 0;
                }

                if(($default & 64) != 0)
                {
                    onValueChangeFinished1 = null;
                }

                if(($default & 128) != 0)
                {
                    thickness1 = MinWidth;
                }

                if(($default & 256) != 0)
                {
                    size1 = DefaultSize;
                }

                if(($default & 512) != 0)
                {
                    state1 = qa.c_2.f(composerImpl);

                    changed1 &= -1879048193;
                }

                if(($default & 2048) != 0)
                {
                    isVertical1 = true;
                }

                if(($default & 4096) != 0)
                {
                    zIndexStepsOrder1 = false;
                }
            }
            else
            {
                composerImpl.O();

                if(($default & 16) != 0)
                {
                    changed1 &= -57345;
                }

                if(($default & 512) != 0)
                {
                    changed1 &= -1879048193;
                }
            }

            composerImpl.t();

            // A negative steps count throws IllegalArgumentException before anything is emitted.
            // Zero is allowed and means no intermediate ticks.
            if(!(steps >= 0))
            {
                throw new IllegalArgumentException("steps should be >= 0");
            }

            // Both callbacks pass through com.bumptech.glide.d_2.t0 with the composer. The
            // results, not the raw callbacks, are what SliderContent captures.
            d1_2 rawOffset = 
                com.bumptech.glide.d_2.t0(onValueChange, composerImpl);
            d1_2 gestureEndAction = 
                com.bumptech.glide.d_2.t0(onValueChangeFinished1, composerImpl);

            // The tick list is cached against steps, so it is rebuilt only when the g check on
            // steps returns true or nothing is stored yet.
            Object stepsDrawing = steps;
            composerImpl.T(1157296644);
            boolean stepsDrawing1 = composerImpl.g(stepsDrawing);
            Object value2 = composerImpl.J();

            if(stepsDrawing1 || 
                value2 == wm.T)
            {
                // A steps value of zero stores the shared s_2.B value instead of allocating a
                // list.
                if(steps == 0)
                {
                    value2 = s_2.B;
                }
                else
                {
                    // Fractions of each tick position, both ends included
                    int t = steps + 2;
                    // Each entry is i / (steps + 1). For steps = 3, t is 5 and the list holds 0,
                    // 0.25, 0.5, 0.75 and 1, so the three steps sit between the two end points.
                    value2 = new ArrayList(t);

                    for(int i = 0;i < t;i++)
                    {
                        ((ArrayList)value2).add(
                            (float)i / (float)(steps + 1));
                    }
                }

                composerImpl.g0(value2);
            }
            composerImpl.s(false);

            // This is the cached list, so the same instance is reused across recompositions while
            // steps is unchanged.
            List stepsDrawing2 = (List)value2;
            a3_2 localLayoutDirection = 
                f0.d_2.a;
            Intrinsics.checkNotNullParameter(modifier1, "<this>");
            u.g_2 element = u.g_2.E;

            // The caller's modifier gains a u0.h_2 wrapper around u.g_2.E before the size call
            // below is applied.
            u0.m_2 modifier2 = modifier1
                .c(new u0.h_2(element));
            // 20, twice DefaultSize, is passed as both dimension arguments of layout.c_2.c.
            float semantics = 2 * DefaultSize;
            u0.m_2 sliderSemantics = androidx.compose.foundation.layout.c_2
                .c(
                    modifier2, 
                    semantics, 
                    semantics);

            // The box content is a SliderContent lambda that captures the resolved range, value,
            // both flag words, the wrapped callbacks, the tick list, state, thickness, size and
            // both booleans. 3120 and 4 are this box call's own flag and default words.
            androidx.compose.foundation.layout.b_2.a(
                sliderSemantics, 
                p0.b_2.C, 
                false, 
                w_2.c0(composerImpl, -491962536, new SliderContent(
                    valueRange1, 
                    value, 
                    changed1, 
                    rawOffset, 
                    enabled1, 
                    gestureEndAction, 
                    stepsDrawing2, 
                    state1, 
                    thickness1, 
                    zIndexStepsOrder1, 
                    isVertical1, 
                    changed2, 
                    size1)), 
                composerImpl, 
                3120, 
                4);
        }

        s1_2 scope = 
            composerImpl.u();

        if(scope != null)
        {
            // Same restart shape as in Slider, but with a trailing 1 and zIndexStepsOrder1 in the
            // showThumb position.
            scope.d = new SliderRestart(
                value, 
                onValueChange, 
                modifier1, 
                enabled1, 
                valueRange1, 
                steps, 
                onValueChangeFinished1, 
                thickness1, 
                size1, 
                state1, 
                isVertical1, 
                zIndexStepsOrder1, 
                $changed, 
                $changed1, 
                $default,
                1);
        }
    }

    /**
     * Rebuilds a SliderPositionUpdate from its five inputs whenever any of them changes, and hands
     * the cached object as an nf.a_2 to v8.f_2.c. All four object parameters must be non-null.
     */
    public static final void SliderPositionEffect(
        nf.c_2 scaleToOffset, 
        tf.d_2 valueRange, 
        tf.d_2 trackRange, 
        d1_2 valueState, 
        float rawOffset, 
        i0.k_2 composer, 
        int $changed)
    {
        Intrinsics.checkNotNullParameter(scaleToOffset, "scaleToOffset");
        Intrinsics.checkNotNullParameter(valueRange, "valueRange");
        Intrinsics.checkNotNullParameter(trackRange, "trackRange");
        Intrinsics.checkNotNullParameter(valueState, "valueState");

        i0.p_2 composerImpl = (i0.p_2)composer;

        composerImpl.U(-1093183235);

        int changed = $changed;
        if(($changed & 14) == 0)
        {
            changed |= composerImpl.i(scaleToOffset) ? 4 : 2;
        }

        if(($changed & 112) == 0)
        {
            changed |= composerImpl.g(valueRange) ? 32 : 16;
        }

        if(($changed & 896) == 0)
        {
            changed |= composerImpl.g(trackRange) ? 256 : 128;
        }

        if(($changed & 7168) == 0)
        {
            changed |= composerImpl.g(valueState) ? 2048 : 1024;
        }

        if(($changed & 57344) == 0)
        {
            changed |= composerImpl.d(rawOffset) ? 16384 : 8192;
        }

        // 9362 puts 2 in each of the five argument slots. With the 46811 mask, the test passes
        // when bit 0 is clear, every slot reads 2 in the masked bits and the A check returns true.
        if((changed & 46811) == 9362 && 
            composerImpl.A())
        {
            composerImpl.O();
        }
        else
        {
            composerImpl.T(-568225417);

            boolean changed15 = false;
            Object[] input = new Object[]{
                valueRange, 
                scaleToOffset, 
                rawOffset, 
                valueState, 
                trackRange};

            // The loop ORs the g check over all five inputs without stopping early, so every input
            // is checked on each pass.
            for(int i = 0;i < 5;i++)
            {
                changed15 |= composerImpl.g(input[i]);
            }

            Object value16 = composerImpl.J();
            if(changed15 || 
                value16 == wm.T)
            {
                value16 = new SliderPositionUpdate(
                    valueRange, 
                    scaleToOffset, 
                    rawOffset, 
                    valueState, 
                    trackRange);

                composerImpl.g0(value16);
            }
            composerImpl.s(false);

            // v8.f_2.c receives the cached instance, so it only sees a new object after one of the
            // five inputs changed.
            v8.f_2.c((nf.a_2)value16, composerImpl);
        }

        s1_2 scope = 
            composerImpl.u();

        if(scope != null)
        {
            scope.d = new SliderPositionEffectRestart(
                scaleToOffset, 
                valueRange, 
                trackRange, 
                valueState, 
                rawOffset, 
                $changed);
        }
    }

    /**
     * Draws the thumb at position with the given size. state must be a SliderStateImpl: its a
     * color source is used when enabled is true and its b source otherwise.
     */
    public static final void SliderThumb(
        u0.m_2 modifier, 
        float position, 
        float size, 
        SliderState state, 
        boolean enabled, 
        i0.k_2 composer, 
        final int $changed)
    {
        i0.p_2 composerImpl = (i0.p_2)composer;
        composerImpl.U(-1285906157);

        int changed = $changed;
        if(($changed & 14) == 0)
        {
            changed |= composerImpl.g(modifier) ? 4 : 2;
        }

        if(($changed & 112) == 0)
        {
            changed |= composerImpl.d(position) ? 32 : 16;
        }

        if(($changed & 896) == 0)
        {
            changed |= composerImpl.d(size) ? 256 : 128;
        }

        if(($changed & 7168) == 0)
        {
            changed |= composerImpl.g(state) ? 2048 : 1024;
        }

        if(($changed & 57344) == 0)
        {
            changed |= composerImpl.h(enabled) ? 16384 : 8192;
        }

        if((changed & 46811) == 9362 && 
            composerImpl.A())
        {
            composerImpl.O();
        }
        else
        {
            composerImpl.T(398215413);
            SliderStateImpl sliderState = 
                (SliderStateImpl)state;

            // The chosen source's a() result goes through com.bumptech.glide.d_2.t0, and the thumb
            // color is read from the returned value on each composition.
            z2_2 value12 = com.bumptech.glide.d_2.t0((
                enabled ? 
                sliderState.a : 
                sliderState.b)
                    .a(), composerImpl);
            composerImpl.s(false);

            a1.h_2 color12 = 
                (a1.h_2)value12
                    .getValue();

            composerImpl.T(1157296644);

            // The c0_2 offset object is cached against position, so a new one is made only when
            // the position check returns true or nothing is stored.
            boolean startOffset = composerImpl.g(position);
            Object value13 = composerImpl.J();

            if(startOffset || 
                value13 == wm.T)
            {
                value13 = new c0_2(position);
                composerImpl.g0(value13);
            }
            composerImpl.s(false);

            // The modifier chain wraps the caller's modifier with the cached offset, then an a_2.c
            // call given 1, b0.f_2.a and 28, then size, and then the modifier a_2.b builds from
            // the thumb color. b_2.b emits the chain with no children.
            androidx.compose.foundation.layout.b_2.b(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.ui.draw.a_2.c(
                        androidx.compose.foundation.layout.b_2
                            .d(modifier, (
                            nf.c_2)value13), 1, b0.f_2.a, 
                        28), size)
                            .c(
                                androidx.compose.foundation.a_2.b(color12)), 
                            composerImpl);
        }

        s1_2 scope = 
            composerImpl.u();

        if(scope != null)
        {
            scope.d = new SliderThumbRestart(
                modifier, 
                position, 
                size, 
                state, 
                enabled, 
                $changed);
        }
    }

    /**
     * Lays out the track and thumb inside one node whose dimension is the largest of size,
     * minWidth and MinWidth. Bits of $changed are shifted into the slots that SliderTrack and
     * SliderThumb read.
     */
    public static final void SliderLayout(
        final boolean isRtl, 
        final float start, 
        final float end, 
        final float trackLength, 
        final List stepsDrawing, 
        SliderState state, 
        float size, 
        final float size1, 
        final boolean enabled, 
        final boolean zIndexStepsOrder, 
        u0.m_2 modifier, 
        i0.k_2 composer, 
        final int $changed, 
        final int $changed1, 
        final int $default)
    {
        i0.p_2 composerImpl = (i0.p_2)composer;
        composerImpl.U(-908713442);

        SliderState state1 = state;
        a3_2 local = j1_2.e;

        d2.b_2 density = 
            (d2.b_2)composerImpl.l(local);
        // dp is size converted by density.q, and minWidth is twice size1 converted by density.U.
        // Both use the density read from the j1_2.e local.
        float dp = density.q(size);
        float minWidth = density.U(2 * size1);

        // Height is the largest of the given size, the thumb diameter and the minimum width
        d2.e_2 sliderWidth = new d2.e_2(
            (float)size);

        d2.e_2 sliderWidth2 = new d2.e_2(minWidth);

        // Keeping the larger value at each comparison leaves the maximum. With size 10, a minWidth
        // that converts to 8 and MinWidth 4, neither replacement happens and 10 is used.
        if(sliderWidth.compareTo(sliderWidth2) < 0)
        {
            sliderWidth = sliderWidth2;
        }

        d2.e_2 sliderWidth3 = new d2.e_2(MinWidth);

        if(sliderWidth.compareTo(sliderWidth3) < 0)
        {
            sliderWidth = sliderWidth3;
        }

        // The chosen value's B field sets the node's dimension through layout.c_2.b.
        u0.m_2 modifier2 = androidx.compose
            .foundation.layout.c_2.b(
                modifier, 
                sliderWidth.B);

        composerImpl.T(733328855);
        y_2 sliderState = x.j_2.b(
                p0.b_2.B, 
                false, 
                composerImpl);
        composerImpl.T(-1323940314);

        d2.b_2 measurePolicy = 
            (d2.b_2)composerImpl.l(local);
        d2.k_2 density2 = 
            (d2.k_2)composerImpl.l(
                j1_2
                .k);

        m2_2 config = 
            (m2_2)composerImpl.l(
                j1_2
                .p);

        m1.h_2.u.getClass();

        u.w_2 nodeFactory = m1.g_2.b;
        k1.k_2 materializer = 
            new k1.k_2(modifier2, 1);

        q0.c_2 content = new q0.c_2(
            -55743822, 
            materializer, 
            true);

        // If the composer's applier is not an i0.d_2, og.l_2.J runs and then throw null raises a
        // NullPointerException, so this node composes only under that applier type.
        if(!(composerImpl.a instanceof i0.d_2))
        {
            og.l_2.J();
            throw null;
        }
        else
        {
            composerImpl.W();

            // When the O flag is set, a node is created through nodeFactory. Otherwise the j0 call
            // runs on the existing node.
            if(composerImpl.O)
            {
                composerImpl.n(nodeFactory);
            }
            else
            {
                composerImpl
                        .j0();
            }
            composerImpl.x = false;

            // Four values are written into the node through b9.f0_2.Z, each with an m1.g_2 key:
            // the x.j_2.b result held in sliderState, the density held in measurePolicy, the
            // j1_2.k local held in density2, and the j1_2.p local.
            b9.f0_2.Z(
                composerImpl, 
                sliderState, 
                m1.g_2.f);
            b9.f0_2.Z(
                composerImpl, 
                measurePolicy, 
                m1.g_2.d);
            b9.f0_2.Z(
                composerImpl, 
                density2, 
                m1.g_2.g);
            b9.f0_2.Z(
                composerImpl, 
                config, 
                m1.g_2.h);

            // x was set false before the four writes and is now reset to whether y is
            // non-negative.
            composerImpl.x = 
                composerImpl.y >= 0;

            content
                .s(new h2(composerImpl), composerImpl, 0);

            composerImpl.T(2058660585);
            androidx.compose.foundation.layout.a_2 boxScope = 
                androidx.compose.foundation.layout.a_2.a;

            // thumbPx comes from i4.d_2.h given trackLength, end, start and end. The thumb is then
            // placed at thumbPx minus size1 and sized by minWidth.
            float thumbPx = i4.d_2.h(trackLength, end, start, end);
            u0.m_2 modifier7 = 
                androidx.compose.foundation.layout.c_2.b;

            // SliderTrack receives the plain layout.c_2.b modifier, then start, the tick list,
            // size1, end and dp in its positional parameters. Its first flag word ORs 518 with
            // bits of $changed moved into its slots, and its second word takes bits 28 to 30
            // shifted down to bits 4 to 6.
            SliderTrack(
                modifier7, 
                start, 
                stepsDrawing, 
                size1, 
                end, 
                dp, 
                enabled, 
                state1, 
                isRtl, 
                (a1.h_2)null, 
                0.0F, 
                zIndexStepsOrder, 
                composerImpl, 
                ($changed & 112) | 518 | 
                    (($changed >> 12) & 7168) | 
                    (($changed << 6) & 57344) | 
                    (($changed >> 6) & 3670016) | 
                    (($changed << 6) & 29360128) | 
                    (($changed << 24) & 
                    234881024), (
                    (($changed >> 24) & 112)));

            // The thumb's modifier is the one returned by the box scope's a() call, not the
            // caller's modifier.
            modifier7 = 
                boxScope.a();
            SliderThumb(
                modifier7, 
                thumbPx - size1, 
                minWidth, 
                state1, 
                isRtl, 
                composerImpl, 
                (($changed << 12) & 57344) | 
                    (($changed >> 6) & 7168));
                            
            // These four calls match, in reverse order, the T(2058660585), W(), T(-1323940314) and
            // T(733328855) calls above. The true argument falls at the position matching the W
            // call.
            composerImpl.s(false);
            composerImpl.s(true);
            composerImpl.s(false);
            composerImpl.s(false);
        }

        s1_2 scope = 
            composerImpl.u();
        if(scope != null)
        {
            // The restart object captures the original state and size arguments, not state1 or the
            // converted dp and minWidth.
            scope.d = new SliderLayoutRestart(isRtl, start, end, trackLength, stepsDrawing, state, size, size1, enabled, zIndexStepsOrder, modifier, $changed, $changed1, $default);
        }

        return;
    }

    /**
     * Draws the track through a SliderTrackDraw, using four colors from the state cast to
     * SliderStateImpl. The first parameter, named thickness, is the modifier handed to a_2.a, and
     * size1 is the flag passed to each color lookup.
     */
    public static final void SliderTrack(
        u0.m_2 thickness, 
        float size, 
        List cap, 
        float start, 
        float end, 
        float strokeWidth, 
        boolean endOffset, 
        SliderState state, 
        boolean size1, 
        a1.h_2 startOffset, 
        float endOffset1, 
        boolean showThumb, 
        i0.k_2 composer, 
        final int $changed, 
        final int $changed1)
    {
        i0.p_2 composerImpl = (i0.p_2)composer;
        composerImpl.U(-646309254);
        SliderStateImpl endOffset2 = 
            (SliderStateImpl)state;

        // The four colors come from the b and a calls, each given size1 and either true or false,
        // and each is read once through getValue.
        a1.h_2 value7 = 
            (a1.h_2)endOffset2
                    .b(size1, true, composerImpl)
                        .getValue();
        a1.h_2 value8 = 
            (a1.h_2)endOffset2
                    .b(size1, false, composerImpl)
                        .getValue();
        a1.h_2 value9 = 
            (a1.h_2)endOffset2
                    .a(size1, false, composerImpl)
                        .getValue();
        a1.h_2 color3 = 
            (a1.h_2)endOffset2
                    .a(size1, true, composerImpl)
                        .getValue();

        // When endOffset is true the width is end - start + strokeWidth / 2, otherwise it is end.
        // For example, end 100, start 20 and strokeWidth 8 give 84.
        float size2 = endOffset ? 
            end - start + strokeWidth / 2 : end;
        // Only the first slot of $changed, the modifier's, is forwarded to a_2.a. SliderTrackDraw
        // receives the half stroke as a separate argument alongside the full strokeWidth.
        androidx.compose.foundation.a_2.a(
            thickness, 
            new SliderTrackDraw(
                size2, 
                size, 
                value8, 
                strokeWidth, 
                value7, 
                showThumb, 
                strokeWidth / 2, 
                startOffset, 
                cap, 
                endOffset1, 
                value9, 
                color3, 
                start), 
                composerImpl, 
                $changed & 14);

        s1_2 scope = 
            composerImpl.u();

        if(scope != null)
        {
            // The restart object stores endOffset2, the cast state, in the position of state.
            scope.d = new SliderTrackRestart(
                thickness, 
                size, 
                cap, 
                start, 
                end, 
                strokeWidth, 
                endOffset, 
                endOffset2, 
                size1, 
                startOffset, 
                endOffset1, 
                showThumb, 
                $changed, 
                $changed1);
        }
    }
}
