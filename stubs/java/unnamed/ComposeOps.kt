package unnamed

import kotlinx.coroutines.flow.Flow

/** Stand-in for Compose's collectAsState: a state that takes each value the flow emits, on the main thread. */
object ComposeOps {
    @JvmStatic
    fun collectAsState(flow: Flow<Any?>, initial: Any?, composer: Composer, changed: Int, defaults: Int): MutableValue<Any?> {
        composer.startReplaceGroup(-7)
        var state = composer.rememberedValue()
        if (state === ComposerUtils.EMPTY) {
            state = StateOps.mutableStateOf(initial)
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        val value = state as MutableValue<Any?>
        val collect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { flow.collect { value.setValue(it) } }
        Effects.launchedEffect(collect as Function2<*, *, *>, composer, flow)
        composer.endReplaceGroup()
        return value
    }
}
