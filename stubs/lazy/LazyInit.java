package lazy;

import functions.NullaryFunction;

/** Stand-in for the obfuscated name of Kotlin's lazy(initializer) (synchronized). */
public final class LazyInit extends LazyValue {
    public LazyInit(NullaryFunction initializer) {
        super(initializer);
    }
}
