package unnamed;

import java.util.ArrayList;

/**
 * ComposeLambdaCase case 5's content builder (its class is not in the source; written from that case): the case
 * remembers one, clears its entries, lets its block add the entries again, then has Render compose them into the slot.
 */
public final class ContentBuilder {
    public final ArrayList<Object> entries = new ArrayList<>();

    /** Composes each entry through the slot, in the order they were added, each in a group of its own. */
    public void Render(ContentSlot slot, Composer composer, int changed) {
        for (int i = 0; i < entries.size(); i++) {
            composer.startReplaceGroup(i);
            slot.invoke(entries.get(i), composer, changed);
            composer.endReplaceGroup();
        }
    }
}
