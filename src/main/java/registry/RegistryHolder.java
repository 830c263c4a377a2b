/*
 * Owns one HashMap, created empty for each instance and exposed as a mutable final field.
 */
package registry;

import java.util.HashMap;

public final class RegistryHolder {
    public final HashMap registry;

    public RegistryHolder() {
        this.registry = new HashMap();
    }
}
