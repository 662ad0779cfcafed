package unnamed

import io.welmenia.android.core.model.ResourceGroups
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The four section loads HomePageLoader's detail variant launches once the movie is there, written from its call:
 * the playback sources, the related movies, the comments and the ads. Each writes only its own states.
 */

/**
 * The movie's resource groups (online sources and netdisk links): while they load, loadingState is true; on success
 * the source choice starts at the first; on failure the slug whose sources failed is kept in failedSourceState, for
 * the detail's retry section.
 */
class DetailSectionLoader(
    private val loadingState: MutableValue<Any?>, private val failedSourceState: MutableValue<Any?>,
    private val repository: MediaRepository, private val slug: String, private val groupsState: MutableValue<Any?>,
    private val selectedState: MutableIntState, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        failedSourceState.value = null
        try {
            val groups: ResourceGroups = repository.api.getResourceGroups(slug)
            groupsState.value = groups
            selectedState.intValue = 0
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (_: Exception) {
            failedSourceState.value = slug
        }
        loadingState.value = false
    }
}

/** Kind 0: the related movies (series and related, a RelatedPayload), null when they fail; kind 1: the first page of comments, kept on failure. */
class DetailListLoader(
    private val repository: MediaRepository, private val slug: String, private val state: MutableValue<*>,
    completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val target = state as MutableValue<Any?>
        if (kind == 0) {
            target.value = runCatching { repository.api.getRelatedMovies(slug) }.getOrNull()
        } else {
            runCatching { repository.api.getMovieComments(slug, 1) }.onSuccess { target.value = it }
        }
    }
}

/** Kind 4: the site's ads (ads.php, MediaApi.getPlatformInfo), none when they fail; then the ad configuration is ready. */
class RepositoryTask(
    private val repository: MediaRepository, private val adsState: MutableValue<List<Any?>>, private val readyState: MutableValue<Boolean>,
    completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adsState.value = runCatching { repository.api.getPlatformInfo() as List<Any?> }.getOrDefault(emptyList())
        readyState.value = true
    }
}
