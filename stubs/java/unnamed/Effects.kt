package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for Compose's effects: LaunchedEffect runs its block on the main thread from when it enters the
 * composition, again when its key changes, and is cancelled when it leaves; DisposableEffect likewise.
 */
object Effects {
    @JvmStatic
    fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) {
        composer.startReplaceGroup(-5)
        val changed = composer.changed(key)
        if (changed or (composer.rememberedValue() === ComposerUtils.EMPTY)) {
            composer.updateRememberedValue(LaunchedJob(block))
        }
        composer.endReplaceGroup()
    }

    /** LaunchedEffect(key1, key2) and LaunchedEffect(key1, key2, key3) as some files call them. */
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        launchedEffect(block, composer, listOf(key1, key2))

    @JvmStatic
    fun launchedEffect3(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer) =
        launchedEffect(block, composer, listOf(key1, key2, key3))

    /** DisposableEffect(key1, key2). */
    @JvmStatic
    fun disposableEffect2(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) =
        disposableEffect(listOf(key1, key2), effect, composer)

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        composer.startReplaceGroup(-6)
        val changed = composer.changed(key)
        if (changed or (composer.rememberedValue() === ComposerUtils.EMPTY)) {
            composer.updateRememberedValue(DisposableJob(effect))
        }
        composer.endReplaceGroup()
    }

    @JvmStatic
    fun rememberCoroutineScope(composer: Composer): CoroutineScope = RememberedScope()

    private class LaunchedJob(private val block: Function2<*, *, *>) : PlaybackItem {
        private var job: Job? = null

        @Suppress("UNCHECKED_CAST")
        override fun start() {
            job = MainScope().launch(block = block as suspend CoroutineScope.() -> Unit)
        }

        override fun stop() {
            job?.cancel()
            job = null
        }

        override fun cancel() = stop()
    }

    private class DisposableJob(private val effect: Function1<*, *>) : PlaybackItem {
        private var result: DisposableEffectResult? = null

        @Suppress("UNCHECKED_CAST")
        override fun start() {
            result = (effect as Function1<DisposableEffectScope, DisposableEffectResult>).invoke(DisposableEffectScope)
        }

        override fun stop() {
            result?.dispose()
            result = null
        }

        override fun cancel() = stop()
    }

    /** rememberCoroutineScope's scope: main thread, cancelled when it leaves the composition. */
    private class RememberedScope : CoroutineScope, ScreenScope, PlaybackItem {
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

        override fun start() {}

        override fun stop() = cancel()

        override fun cancel() = coroutineContext.cancel()
    }
}

/** Stand-in for Compose's DisposableEffectScope. */
object DisposableEffectScope

/** Stand-in for Compose's DisposableEffectResult: what leaving the composition runs. */
fun interface DisposableEffectResult {
    fun dispose()
}
