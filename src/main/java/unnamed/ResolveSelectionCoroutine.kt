/*
 * Resolves the session's Main and Final stages repeatedly, keeping a selected item and its
 * matching result current until a pass sets hasChanges. A pass sets it when every Main item is
 * hidden, when any Main item is pending or out of bounds, when the code is 2 (which also sets
 * cancelled), or when any Final item is pending. The pass still updates the references before the
 * loop ends.
 */
package unnamed

class ResolveSelectionCoroutine(
    private val session: SessionState,
    private val cancelled: FlagHolder,
    private val selectedRef: ErrorHolder,
    private val resultRef: ErrorHolder,
) {
    suspend fun invokeSuspend() {
        var hasChanges = false
        // Keep resolving until one of the checks below ends the loop
        while (!hasChanges) {
            val result = session.resolve(LoadStage.Main)
            // An empty Main list satisfies all, so it also ends the loop.
            if (result.items.all { HeaderUtils.isHiddenNotVisible(it) }) {
                hasChanges = true
            }
            if (result.items.any { it.isPendingActivation() || HeaderUtils.isOutsideBounds(it, session.options.start, session.currentTime()) }) {
                hasChanges = true
            }
            if (result.code == 2) {
                cancelled.value = true
                hasChanges = true
            }
            val final = session.resolve(LoadStage.Final)
            if (final.items.any { it.isPendingActivation() }) {
                hasChanges = true
            }
            if (EventUtils.shouldReselect(result, (selectedRef.value as TrackedItem).key)) {
                val next = result.items.firstOrNull { it.active }
                // When no item is active, both references stay unchanged and the loop ends.
                if (next == null) {
                    hasChanges = true
                    continue
                }
                selectedRef.value = next
                resultRef.value = next
            } else {
                // This is null when no item shares the selected key.
                resultRef.value = result.items.firstOrNull {
                    IdUtils.sameId(it.key, (selectedRef.value as TrackedItem).key)
                }
            }
        }
    }
}
