/*
 * Declares taking an element, emptiness and membership tests, and clearing.
 */
package app.live.collect;

public interface ObjectQueue {
   Object take();

   boolean isEmpty();

   boolean contains(Object element);

   void clear();
}
