package unnamed

import io.welmenia.android.core.model.AdItem
import io.welmenia.android.core.model.HomePayload
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * The home screen's load: the home page (its collections, with the site's ads), the day's screening, the hot
 * list and the latest list, each into its state; a failure shows its message and keeps what has loaded.
 */
class HomeLoadEffect(
    private val loadingState: MutableValue<Any?>,
    private val errorState: MutableValue<Any?>,
    private val api: MediaApi,
    private val featuredState: MutableValue<Any?>,
    private val catalogState: MutableValue<Any?>,
    private val historyState: MutableValue<Any?>,
    private val homeState: MutableValue<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        errorState.value = null
        try {
            // The ads come with the home page; the page shows without them when ads.php fails.
            val ads = runCatching { api.getPlatformInfo() as List<AdItem> }.getOrDefault(emptyList())
            homeState.value = (api.getHome() ?: HomePayload()).copy(ads = ads)
            historyState.value = api.getDailyRecommendations()
            featuredState.value = api.getHotMovies() ?: emptyList<Any>()
            catalogState.value = api.getLatestMovies()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorState.value = ErrorMessages.toUserMessage("首页加载失败", e)
        }
        loadingState.value = false
    }
}
