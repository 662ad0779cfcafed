/*
 * Removes the comment with the matching id from the shared list and sets a status message when the
 * repository call succeeds; on failure, the list is kept and the message comes from
 * ErrorMessages.toUserMessage.
 */
package unnamed

import io.welmenia.android.core.model.CommentItem

class DeleteCommentAction(
    private val repository: MediaApi,
    private val comment: CommentItem,
    private val comments: MutableValue<List<CommentItem>>,
    private val message: MutableValue<String?>,
) {
    suspend fun invokeSuspend() {
        runCatching {
            repository.getResourceById(comment.id)
        }.onSuccess {
            comments.value = comments.value.filterNot { it.id == comment.id }
            message.value = "评论已删除"
        }.onFailure {
            message.value = ErrorMessages.toUserMessage("删除失败", it)
        }
    }
}
