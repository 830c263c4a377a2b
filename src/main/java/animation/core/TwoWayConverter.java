package animation.core;

import functions.UnaryFunction;

public final class TwoWayConverter {
    public final UnaryFunction convertFromVector;
    public final UnaryFunction convertToVector;

    /**
     * Argument order matters: the first converts values to vectors, and the second converts them
     * back.
     */
    public TwoWayConverter(ConverterFunction converterFunction, ConverterFunction converterFunction2) {
        this.convertToVector = converterFunction;
        this.convertFromVector = converterFunction2;
    }
}
