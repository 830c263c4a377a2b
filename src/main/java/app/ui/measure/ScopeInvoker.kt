package app.ui.measure

class ScopeInvoker(
    private val owner: Owner
) {

    /**
     * Runs the owner's action on the owner itself.
     */
    suspend fun invoke() {
        // Suspends until the action finishes; its exceptions reach the caller unchanged.
        owner.action(owner)
    }
}
