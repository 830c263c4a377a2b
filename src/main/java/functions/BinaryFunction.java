/*
 * A two-argument Kotlin Function2 over Object whose invoke is left entirely to implementers.
 */
package functions;

public interface BinaryFunction extends kotlin.Function<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object first, Object second);
}
