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
            // reloading the comments is not guarded by the failure handler
            inputState.value = ""
            // If this throws, the exception leaves submit with the input already cleared.
            commentsListState.value = repository.listTargetItems(targetKey, targetId) as List<CommentItem>
            errorState.value = "评论已提交"
        }.onFailure { throwable ->
            errorState.value = ErrorMessages.toUserMessage("评论失败", throwable)
        }
    }
}
