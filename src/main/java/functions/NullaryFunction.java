/*
 * Adapts Kotlin's Function0 so implementers only supply get(), which the default invoke calls.
 */
package functions;

public interface NullaryFunction extends kotlin.Function<Object>, kotlin.jvm.functions.Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
