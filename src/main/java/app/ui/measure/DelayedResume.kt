package app.ui.measure

import kotlinx.coroutines.delay

/**
 * Waits millis in total; if cancelled during either delay, pending is never resumed.
 */
class DelayedResume(
    private val millis: Long,
    private val scope: DensityTimeoutScope
) {

    /**
     * Waits out the timeout, then fails the scope's pending continuation.
     */
    suspend fun run() {
        delay(millis - 1)
        delay(1)
        scope.pending?.resumeWith(Result.failure(TimeoutSignal(millis)))
    }
}
