/*
 * Supplies one shared list layout info instance that always reports position 0 and an empty list
 * of children.
 */
package compose.semantics;

import java.util.List;

import collections.EmptyList;

public final class EmptyListProvider implements ListLayoutInfo {
    public static final EmptyListProvider INSTANCE = new EmptyListProvider();

    @Override
    public final int getPosition() {
        return 0;
    }

    @Override
    public final List getChildren() {
        return EmptyList.INSTANCE;
    }
}
