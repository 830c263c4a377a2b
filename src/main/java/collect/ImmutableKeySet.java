/*
 * A read-only set over the keys of a BackingMap. Size and membership go straight to the map, and
 * iteration starts a SetIterator from the stored first element. EMPTY pairs BackingMap.EMPTY with
 * one marker object used as both first and second.
 */
package collect;

import com.google.android.gms.internal.measurement.n0_2;

import ef.AbstractSetBase;

import java.util.Iterator;

import l0.ReadOnlySet;

import n0.BackingMap;

public final class ImmutableKeySet extends AbstractSetBase implements ReadOnlySet {
    public static final ImmutableKeySet EMPTY;
    public final Object first;
    public final BackingMap map;
    public final Object second;

    static {
        n0_2 marker = n0_2.X;
        EMPTY = new ImmutableKeySet(marker, marker, BackingMap.EMPTY);
    }

    public ImmutableKeySet(Object first, Object second, BackingMap map) {
        this.first = first;
        this.second = second;
        this.map = map;
    }

    @Override
    public final int getSize() {
        BackingMap backingMap = this.map;
        // The getClass() call only forces a null check on the map before its size field is read.
        backingMap.getClass();
        return backingMap.size;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this.first, this.map);
    }
}
