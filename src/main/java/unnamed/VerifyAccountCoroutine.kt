/*
 * Wraps two MediaApi lookups that write their outcome into observable holders instead of returning
 * it. Verifying the account stores the session profile and a status message, or only a failure
 * message. Loading categories yields genre names, with an empty list when the fetch fails.
 */
package unnamed

import io.welmenia.android.core.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyAccountCoroutine(
    private val repository: MediaApi
) {
    /**
     * On failure the profile holder keeps its previous value and only the message changes.
     */
    suspend fun verifyAccount(profileState: MutableValue<UserProfile?>, messageState: MutableValue<String?>) {
        runCatching { repository.getSession() }
            .onSuccess { session ->
                profileState.value = session
                messageState.value = "账号已验证"
            }
            .onFailure { throwable ->
                messageState.value = ErrorMessages.toUserMessage("验证失败", throwable)
            }
    }

    suspend fun loadCategories(listState: MutableValue<List<String>>) {
        // Any failure during the fetch is swallowed, and the list becomes empty.
        listState.value = runCatching {
            withContext(Dispatchers.IO) { repository.client.fetchCategories() }
        }.getOrDefault(emptyList())
    }
}

/** The category names for browse's filter: the site's genre dictionary (the first commit calls this and holds no body). */
suspend fun ApiClient.fetchCategories(): List<String> = ContentFetcher(this).fetchGenres().orEmpty().map { it.name }
