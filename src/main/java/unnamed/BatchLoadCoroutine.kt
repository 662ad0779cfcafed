package unnamed

import unnamed.BatchStep as ItemCallback

class BatchLoadCoroutine(
    private val repository: MediaApi,
    private val target: MediaItem,
    private val firstStep: ItemCallback<Any>,
    private val secondStep: ItemCallback<Any?>,
) {
    /**
     * Both steps are handed to ComposeUtils.batchLoad unchanged.
     */
    suspend fun invokeSuspend() {
        ComposeUtils.batchLoad(repository, target, firstStep, secondStep)
    }
}

/** The steps' type as this file writes it (ItemCallback<T>): kotlin's Function1 of T. */
typealias BatchStep<T> = (T) -> Any?
