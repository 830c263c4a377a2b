/*
 * Second shared callback with the same behaviour: it unboxes its argument as a float, discards it
 * and returns Unit.
 */
package app.lanrilor.ui;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import lang.Unit;

public final class EmptyFloatCallbackAlt extends Lambda<Object> implements Function1 {
    /**
     * Created once in the static initializer and reused by every caller.
     */
    public static final EmptyFloatCallbackAlt INSTANCE;

    static {
        EmptyFloatCallbackAlt emptyFloatCallbackAlt = new EmptyFloatCallbackAlt();
        INSTANCE = emptyFloatCallbackAlt;
    }

    public EmptyFloatCallbackAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).floatValue();
        return Unit.INSTANCE;
    }
}
