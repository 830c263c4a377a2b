/*
 * Same shape as MarkerFunction: a Kotlin Function tag that declares no methods of its own.
 */
package functions;

public interface MarkerFunction2 extends kotlin.Function<Object> {
}
