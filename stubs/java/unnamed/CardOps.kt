/*
 * Hands on to Cards.card; unlike material3's Card, the card draws no elevation or border, and a
 * disabled card gets no click handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** material3's Card (clickable or not) and kotlinx-coroutines' launch under the names part of the code calls. */
object CardOps {
    @JvmStatic
    fun clickableCard(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?,
                      border: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        Cards.card(if (enabled) onClick else null, modifier, enabled, shape, colors as Cards.CardColors?, elevation,
            border as Cards.BorderStroke?, content, composer, changed, defaults)

    @JvmStatic
    fun card(modifier: Modifier?, shape: Shape?, colors: Any?, elevation: Any?, border: Any?, content: Function3<*, *, *, *>,
             composer: Composer, changed: Int, defaults: Int) =
        Cards.card(null, modifier, true, shape, colors as Cards.CardColors?, elevation, border as Cards.BorderStroke?, content,
            composer, changed, defaults)

    /** CoroutineScope.launch(context, start, block) with defaults for the null ones. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}
