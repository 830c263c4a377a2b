/*
 * Shared one-argument callback that unboxes its Number argument as a float and does nothing else,
 * returning Unit.
 */
package app.lanrilor.ui;

import functions.Function1;

import kotlin.jvm.internal.Lambda;

import lang.Unit;

public final class EmptyFloatCallback extends Lambda<Object> implements Function1 {
    /**
     * Single instance, created once when the class loads.
     */
    public static final EmptyFloatCallback INSTANCE;

    static {
        EmptyFloatCallback emptyFloatCallback = new EmptyFloatCallback();
        INSTANCE = emptyFloatCallback;
    }

    public EmptyFloatCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).floatValue();
        return Unit.INSTANCE;
    }
}
