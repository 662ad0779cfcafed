package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Compose foundation's lazy grid interval (key by index, span, content type, item content); the stand-in keeps no spans. */
public final class ItemSlot {
    final Function1 key;
    final Function1 contentType;
    final Function4 content;

    public ItemSlot(Function1 key, ItemType type, Function1 span, Function4 content) {
        this.key = key;
        this.contentType = null;
        this.content = content;
    }
}
