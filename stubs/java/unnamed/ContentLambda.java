package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose's ComposableLambdaImpl under the name part of the code builds it by (see ComposableLambda). MediaScreenUtils.DetailScreen
 * builds its list content under this name too: that one is the app's DetailListContent, which this hands the list to.
 */
public class ContentLambda extends ComposableLambda implements ItemCallback {
    private ItemCallback listContent;

    public ContentLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public ContentLambda(MutableValue shareState, ItemCallback onOpenLink, ComposeContent renderer, CoroutineScope scope, Context context,
            MediaApi api, MutableValue messageState, MutableValue requestState, MutableValue loggedIn, MutableValue commentDialogState,
            MutableValue loginDialogState, MutableValue commentsState, ItemCallback onOpenItem, MutableValue userState,
            MutableValue pendingDeleteState) {
        this(0, null, true);
        listContent = new DetailListContent(shareState, onOpenLink, renderer, scope, context, api, messageState, requestState, loggedIn,
                commentDialogState, loginDialogState, commentsState, onOpenItem, userState, pendingDeleteState);
    }

    @Override
    public Object invoke(Object listScope) {
        return listContent.invoke(listScope);
    }
}
