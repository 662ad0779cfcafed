package unnamed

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
