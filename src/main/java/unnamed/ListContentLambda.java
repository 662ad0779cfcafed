package unnamed;

/**
 * ComposeSectionRenderer mode 0's list content (a padded LazyColumn's items, each handed to the item callback). No file
 * holds which items it lists, and nothing composes mode 0, so it adds none.
 */
public final class ListContentLambda implements ItemCallback {
    private final ItemCallback onItem;

    public ListContentLambda(ItemCallback onItem, int kind) {
        this.onItem = onItem;
    }

    @Override
    public Object invoke(Object listScope) {
        return kotlin.Unit.INSTANCE;
    }
}
