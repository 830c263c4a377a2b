package lazy;

import functions.NullaryFunction;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in for the obfuscated name of Kotlin's Lazy: hands on to kotlin.LazyKt.lazy. */
public class LazyValue implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public LazyValue(LazyMode mode, NullaryFunction initializer) {
        this.lazy = LazyKt.lazy(mode.mode, initializer);
    }

    public LazyValue(NullaryFunction initializer) {
        this(LazyMode.SYNCHRONIZED, initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
