/*
 * Forwards a comment's username to a selection callback when clicked. Both modes read the username
 * from the captured comment, pass it to onSelect and return Unit.
 */
package unnamed;

import io.welmenia.android.core.model.CommentItem;

public final class UsernameClickAction implements ClickCallback {
    public final int mode;
    public final ItemCallback onSelect;
    public final CommentItem comment;

    public UsernameClickAction(ItemCallback itemCallback, CommentItem commentItem, int mode) {
        this.mode = mode;
        this.onSelect = itemCallback;
        this.comment = commentItem;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CommentItem commentItem = this.comment;
        ItemCallback itemCallback = this.onSelect;
        switch (mode) {
            case 0:
                // The username is read at click time, not when the action is constructed.
                itemCallback.invoke(commentItem.getUsername());
                return unit;
            default:
                itemCallback.invoke(commentItem.getUsername());
                return unit;
        }
    }
}
