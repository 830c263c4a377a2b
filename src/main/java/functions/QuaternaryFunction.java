/*
 * Lets implementers write invokeQuaternary while Kotlin callers use Function4.invoke. The default
 * invoke forwards all four arguments unchanged and in the same order.
 */
package functions;

public interface QuaternaryFunction extends kotlin.Function<Object>, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object invokeQuaternary(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return invokeQuaternary(first, second, third, fourth);
    }
}
