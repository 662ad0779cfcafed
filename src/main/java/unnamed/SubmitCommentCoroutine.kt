package unnamed

import androidx.compose.runtime.MutableState
import io.welmenia.android.core.model.ActionResult

class SubmitCommentCoroutine(
    private val repository: MediaApi,
    private val targetKey: String,
    private val targetId: Int,
    private val inputState: MutableState<String>,
    private val commentsListState: MutableState<List<MediaComment>>,
    private val errorState: MutableState<String?>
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
            commentsListState.value = repository.listTargetItems(targetKey, targetId)
            errorState.value = "评论已提交"
        }.onFailure { throwable ->
            errorState.value = ErrorMessages.toUserMessage("评论失败", throwable)
        }
    }
}
