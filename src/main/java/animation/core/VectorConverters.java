/*
 * Provides a single shared converter for Float values, built from the two ConverterFunction
 * constants.
 */
package animation.core;

public abstract class VectorConverters {
    public static final TwoWayConverter FloatConverter = new TwoWayConverter(ConverterFunction.TO_VECTOR, ConverterFunction.FROM_VECTOR);
}
