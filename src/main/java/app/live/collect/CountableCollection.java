/*
 * Combines Sequence with ObjectQueue and adds a size query.
 */
package app.live.collect;

import sequences.Sequence;

public abstract interface CountableCollection extends Sequence, ObjectQueue {
   int size();
}
