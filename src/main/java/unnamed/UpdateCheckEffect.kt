package unnamed

import io.welmenia.android.core.model.UpdateInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The update check, MainScreen's effect: at start and again each time the site config's refresh_after_seconds
 * have passed, the config (kept that long, else fetched again) is read, and an update whose version code is above
 * this build's (24) is offered through updateInfoState, which MainScreen shows as the update dialog.
 */
class UpdateCheckEffect(
    private val container: AppContainer,
    private val updateInfoState: MutableValue<UpdateInfo?>,
    private val progressState: MutableIntState,
    completion: Continuation<*>?,
    kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ::check.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun check() {
        val service = container.config
        while (true) {
            val config = service.cachedConfig() ?: service.fetchConfig() ?: service.configFlow.value
            offer(config.update)
            delay(config.refresh_after_seconds * 1000)
        }
    }

    /** Offers an update newer than this build; an older or equal one is not shown. */
    fun offer(update: UpdateInfo) {
        if (update.version_code > VERSION_CODE) {
            updateInfoState.value = update
        }
    }

    companion object {
        const val VERSION_CODE = 24
    }
}
