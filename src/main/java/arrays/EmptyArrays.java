/*
 * Holds one shared zero-length int array that callers can reuse instead of allocating their own.
 */
package arrays;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INT = {};
}
