/*
 * Holds one static, raw-typed HashMap shared across the process, created with an initial capacity
 * of 0.
 */
package app.meta;

import java.util.HashMap;

public abstract class MetaCache {

    public static final HashMap cache = new HashMap(0);
}
