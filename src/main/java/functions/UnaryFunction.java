/*
 * A one-argument Kotlin Function1 over Object; implementers supply invoke directly.
 */
package functions;

public interface UnaryFunction extends kotlin.Function<Object>, kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object first);
}
