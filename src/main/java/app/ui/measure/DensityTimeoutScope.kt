/*
 * Wraps a continuation for work tied to an Owner node and delegates b_2 to that node. Before
 * resuming the wrapped continuation, it removes itself from node.activeScopes. await suspends and
 * keeps the cancellable continuation in pending. callback launches a DelayedResume on node.scope
 * that fails pending with TimeoutSignal after the given time, and callbackOrNull turns a thrown
 * TimeoutSignal into null.
 */
package app.ui.measure

import androidx.compose.ui.platform.m2_2
import com.google.android.gms.internal.ads.xv0
import com.google.android.gms.internal.measurement.x5_2
import d2.b_2
import d2.j_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import t8.a_2
import z0.f_2

class DensityTimeoutScope(
    private val node: Owner,
    private val continuation: Continuation<Any?>,
) : b_2 by node, Continuation<Any?> {

    override val context get() = EmptyCoroutineContext
    var pending: CancellableContinuation<Any?>? = null
    var dispatcher: Dispatch = Dispatch.Main

    override fun resumeWith(result: Result<Any?>) {
        // The lock is held only for the removal, so the continuation resumes outside it.
        synchronized(node.activeScopes) {
            node.activeScopes.remove(this)
        }
        continuation.resumeWith(result)
    }

    suspend fun await(dispatch: Dispatch): Any? = suspendCancellableCoroutine { c ->
        dispatcher = dispatch
        pending = c
    }

    // Per axis, half of how far the configured size exceeds the node's bounds, never below zero.
    val params: Long
        get() {
            val touchSize = xv0.d(x5_2.y(node).T.e(), node)
            val bounds = node.boundsSize
            return a_2.d(
                max(0.0f, f_2.c(touchSize) - (bounds shr 32).toInt()) / 2.0f,
                max(0.0f, f_2.a(touchSize) - j_2.a(bounds)) / 2.0f,
            )
        }

    val position: m2_2 get() = x5_2.y(node).T

    suspend fun <T> callback(timeMillis: Long, block: suspend DensityTimeoutScope.() -> T): T {
        // A zero or negative time fails pending at once, and the timer job is still launched
        // afterwards.
        if (timeMillis <= 0) {
            pending?.resumeWith(Result.failure(TimeoutSignal(timeMillis)))
        }
        val job = node.scope.launch {
            DelayedResume(timeMillis, this@DensityTimeoutScope).run()
        }
        try {
            return block()
        } finally {
            // Cancelling in finally stops the timer whether block returns or throws, so it cannot
            // fail a pending continuation set later.
            job.cancel(TimeoutCancellation)
        }
    }

    suspend fun <T> callbackOrNull(timeMillis: Long, block: suspend DensityTimeoutScope.() -> T): T? =
        try {
            callback(timeMillis, block)
        } catch (e: TimeoutSignal) {
            null
        }

}
