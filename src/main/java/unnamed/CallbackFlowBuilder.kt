/*
 * Wraps a producer block as a fusible ChannelFlow that hands elements to collectors through a
 * channel. When collected, the block runs in the collector's ProducerScope, and the channel is
 * then checked to confirm the block closed it before returning. The operators that change context,
 * capacity or overflow policy rebuild the flow through create, which keeps the same block.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
class CallbackFlowBuilder<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * The check runs only after the block returns normally; if the channel is still open for
     * sending, error throws an IllegalStateException.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        scope.block()
        // the block must end with awaitClose, which leaves the channel closed
        if (!scope.channel.isClosedForSend) error(
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
        )
    }

    /**
     * Keeps the block and takes the merged parameters, so fused operators yield a new flow that
     * runs the same producer.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        CallbackFlowBuilder(block, context, capacity, onBufferOverflow)

    /**
     * Prefixes the block's description to the base ChannelFlow text.
     */
    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
