/*
 * Holds a minimum and a maximum as snapshot int states, both starting at Integer.MAX_VALUE.
 */
package compose.semantics;

import runtime.IntState;
import snapshot.SnapshotStates;

public final class MinMaxState {
    public final IntState minimum$delegate = SnapshotStates.mutableIntStateOf(Integer.MAX_VALUE);
    public final IntState maximum$delegate = SnapshotStates.mutableIntStateOf(Integer.MAX_VALUE);
}
