/*
 * Tags a type as a Kotlin Function without declaring any invoke method.
 */
package functions;

public interface MarkerFunction extends kotlin.Function<Object> {
}
