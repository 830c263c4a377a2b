/*
 * Stores a coroutine context as a chain of nodes, each holding one element plus a left part that
 * is either another node or, at the tail, a single element. Lookup, removal and comparison walk
 * the chain from the outer node inward. fold recurses to the tail first, so it visits the tail
 * element first and the outer element last.
 */
package app.coroutines.context

import app.bubbles.ContextFolds
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(

    private val element: CoroutineContext.Element,

    private val left: CoroutineContext

) : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // The outer element is checked before anything to its left, so if two elements share a
            // key the outer one is returned.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next
            else return next[key]
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed keeps identity and avoids a new node; a left
            // part that shrinks to empty collapses to the lone element.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun hashCode() = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Equal sizes plus every element of this found under its key in other make equality
        // independent of order, matching the order-free sum in hashCode.
        return other.size() == size() && containsAll(other)
    }

    override fun toString() = buildString {
        append('['); append(fold("", ContextFolds.JOIN_STRINGS)); append(']')
    }

    private fun containsAll(candidate: CombinedContext): Boolean {
        var cur = this
        while (true) {
            if (candidate[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) cur = next
            else return candidate[(next as CoroutineContext.Element).key] == next
        }
    }

    private fun size(): Int {
        // n starts at 2 because the first node's element and the tail each count once; for C
        // wrapping a node of B over A, the loop adds one step and returns 3.
        var cur = this; var n = 2
        while (true) { val next = cur.left; if (next is CombinedContext) { cur = next; n++ } else return n }
    }
}
