package unnamed

import io.welmenia.android.core.model.ActionResult
import io.welmenia.android.core.model.CommentItem

class SubmitCommentCoroutine(
    private val repository: MediaApi,
    private val targetKey: String,
    private val targetId: Int,
    private val inputState: MutableValue<String>,
    private val commentsListState: MutableValue<List<CommentItem>>,
    private val errorState: MutableValue<String?>
) {
    suspend fun submit() {
        runCatching {
            // Sends the trimmed input; a result that is not an ActionResult throws and is reported
            // through onFailure.
            repository.postComment(targetKey, targetId, inputState.value.trim()) as ActionResult
        }.onSuccess {
            // the comment is posted, so the input is cleared before the comments are reloaded
            inputState.value = ""
            // A failed reload is reported through errorState and does not leave submit.
            runCatching {
                repository.listTargetItems(targetKey, targetId) as List<CommentItem>
            }.onSuccess { items ->
                commentsListState.value = items
                errorState.value = "评论已提交"
            }.onFailure { throwable ->
                errorState.value = ErrorMessages.toUserMessage("评论已提交", throwable)
            }
        }.onFailure { throwable ->
            errorState.value = ErrorMessages.toUserMessage("评论失败", throwable)
        }
    }
}
