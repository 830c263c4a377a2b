/*
 * Static helpers: a duration check for an AnimationSpec, guarded integer checks, and prefixes of a
 * fixed table holding 1 to 29.
 */
package animation.core;

import ctx.ContextElement;

public abstract class AnimationUtils {
    public static final int[] SEQUENCE = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29};

    public static boolean hasDurationElapsed(AnimationSpec animationSpec, long j4) {
        // Returns true once the elapsed time reaches the spec's duration; an equal time counts as
        // elapsed.
        return j4 >= animationSpec.getDurationNanos();
    }

    public static int decrementChecked(int value) {
        if (value == 0) {
            // Zero is rejected with a NullPointerException, so any non-negative input gives a
            // non-negative result.
            throw null;
        }
        return value - 1;
    }

    public static boolean checkIntEquals(int value, int value2) {
        if (value == 0) {
            throw null;
        }
        return value == value2;
    }

    public static int[] copyPrefix(int value) {
        int[] iArr = new int[value];
        // Example: 3 gives {1, 2, 3}; any length above 29 makes arraycopy throw
        // IndexOutOfBoundsException.
        System.arraycopy(SEQUENCE, 0, iArr, 0, value);
        return iArr;
    }

    public static void checkCastNull(ContextElement contextElement) {
        if (contextElement != null) {
            throw new ClassCastException();
        }
    }
}
