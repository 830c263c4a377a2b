/*
 * Pairs a value-to-vector function, given first to the constructor, with the vector-to-value
 * function that reverses it.
 */
package animation.core;

import kotlin.jvm.functions.Function1;

public final class TwoWayConverter {
    public final Function1 convertFromVector;
    public final Function1 convertToVector;

    public TwoWayConverter(ConverterFunction converterFunction, ConverterFunction converterFunction2) {
        this.convertToVector = converterFunction;
        this.convertFromVector = converterFunction2;
    }
}
