/*
 * Lets implementers write invokeTernary while Kotlin callers use Function3.invoke, which forwards
 * its three arguments in order.
 */
package functions;

public interface TernaryFunction extends kotlin.Function<Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invokeTernary(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return invokeTernary(first, second, third);
    }
}
