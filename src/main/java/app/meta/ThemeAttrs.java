/*
 * Holds one static int array of seven fixed values, kept in declaration order.
 */
package app.meta;

public abstract class ThemeAttrs {

    public static final int[] attrs = {
            2130903150,
            2130903151,
            2130904046,
            2130904049,
            2130904050,
            2130904289,
            2130904290
    };
}
