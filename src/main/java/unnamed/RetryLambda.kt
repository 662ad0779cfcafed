package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A collection's load (SearchResultContent kind 1's retry; its class is not in the source, written from that caller):
 * clears the error and asks MediaApi for the collection again; a failure shows its message.
 */
class RetryLambda(
    private val scope: CoroutineScope,
    private val error: MutableValue<Any?>,
    private val api: MediaApi,
    private val identifier: String,
    private val detail: MutableValue<Any?>,
    kind: Int,
) : ClickCallback, BaseLambda {
    override fun invoke(): Any? {
        scope.launch {
            error.value = null
            try {
                detail.value = api.getCollectionDetail(identifier)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                error.value = ErrorMessages.toUserMessage("加载失败", e)
            }
        }
        return Unit
    }
}
