/*
 * Wraps a single final map field that always holds EmptyMapInstance.INSTANCE.
 */
package holders;

import ef.EmptyMapInstance;

import java.util.Map;

public final class MapHolder {
    public final Map map = EmptyMapInstance.INSTANCE;
}
