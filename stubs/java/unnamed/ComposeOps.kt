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

    /** collectAsState() of a StateFlow: starts from the flow's current value. */
    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer): MutableValue<Any?> =
        collectAsState(flow, flow.value, composer, 0, 0)

    /** Updater.set under the name part of the code calls (see NodeUpdater). */
    @JvmStatic
    fun set(setter: NodeSetter, composer: Composer, value: Any?) = NodeUpdater.set(setter, composer, value)

    @JvmStatic
    fun update(composer: Composer, block: NodeSetterBlock) = NodeUpdater.update(composer, block)
}
