/*
 * A five-argument Kotlin Function whose last argument must be Serializable; it extends no
 * FunctionN interface.
 */
package functions;

import java.io.Serializable;

public interface QuinaryFunction extends kotlin.Function<Object> {
    Object invokeQuinary(Object first, Object second, Object third, Object fourth, Serializable fifth);
}
