/*
 * Loads one entry's detail and its comment list into observable holders, with a loading flag
 * raised for the duration. shareAction decides both where the detail comes from and which holder
 * receives it. Comments are fetched only after the detail is stored. Any failure becomes a user
 * message in errorMessageState, and the loading flag is cleared on every exit path.
 */
package unnamed

import io.welmenia.android.core.model.CommentItem
import io.welmenia.android.core.model.RequestItem
import io.welmenia.android.core.model.ShareDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareLoadCoroutine(
    private val loadingState: MutableValue<Boolean>,
    private val shareAction: String,
    private val repository: MediaApi,
    private val shareNumber: Int,
    private val shareDetailState: MutableValue<ShareDetail?>,
    private val requestItemState: MutableValue<RequestItem?>,
    private val commentsState: MutableValue<List<CommentItem>>,
    private val errorMessageState: MutableValue<String?>
) {
    suspend operator fun invoke() {
        // Set before the try, so the finally block always pairs it with a reset.
        loadingState.value = true
        try {
            // "share" entries are fetched directly from the client, everything else is a request item
            val detail = if (shareAction == "share") {
                // Only the fallback request for "share" is moved to the IO dispatcher.
                withContext(Dispatchers.IO) {
                    ApiFallbackRequest(repository.client, "shares/$shareNumber", 3)(this)
                }
            } else {
                repository.getRequestItem(shareNumber)
            }
            // Same test as above, so each holder receives the type its branch produced; a
            // mismatched result fails the cast and is handled by the catch.
            if (shareAction == "share") {
                shareDetailState.value = detail as ShareDetail
            } else {
                requestItemState.value = detail as RequestItem
            }
            // If this call fails, the detail set just above stays in place while the error message
            // is also set.
            commentsState.value = repository.listTargetItems(shareAction, shareNumber) as List<CommentItem>
        } catch (throwable: Throwable) {
            // Catches every Throwable, including cast failures from the lines above.
            errorMessageState.value = ErrorMessages.toUserMessage("详情加载失败", throwable)
        } finally {
            loadingState.value = false
        }
    }
}
