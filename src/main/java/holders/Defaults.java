/*
 * Holds one shared MapHolder instance, created when the class loads, as the default.
 */
package holders;

public abstract class Defaults {
    public static final MapHolder DEFAULT = new MapHolder();
}
