/*
 * Turns a TwoWayConverter into a VectorizedSpec for that value type.
 */
package animation.core;

public interface VectorizedConverterProvider {
    VectorizedSpec vectorize(TwoWayConverter converter);
}
