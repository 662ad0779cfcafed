package unnamed;

import java.util.ArrayList;

/**
 * A kind of 0 renders the "最近更新" section and any other kind renders the "热门资源" section. Both use
 * the same items and callbacks.
 */
public final class SectionComposable implements TriFunction {
    public final int kind;
    public final ArrayList items;
    public final ItemCallback primaryAction;
    public final ItemCallback secondaryAction;

    public SectionComposable(ArrayList items, ItemCallback primaryAction, ItemCallback secondaryAction, int kind) {
        this.kind = kind;
        this.items = items;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object contentSection, Object composer, Object changed) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        ItemCallback secondaryAction = this.secondaryAction;
        ItemCallback primaryAction = this.primaryAction;
        ArrayList items = this.items;
        ContentScope contentScope = (ContentScope) contentSection;
        SlotComposer slotComposer = (SlotComposer) composer;
        int changedFlags = (Integer) changed;
        // Throws NullPointerException if the scope is null.
        contentScope.getClass();
        // Only bits 0 and 4 are kept. The value 16 (bit 4 set, bit 0 clear) is the only case that
        // lets shouldExecute allow a skip.
        int skipBits = changedFlags & 0x11;
        switch (kind) {
            case 0:
                if (slotComposer.shouldExecute(changedFlags & 1, skipBits != 16)) {
                    // The handler is remembered until one of the callbacks changes.
                    boolean invalid = slotComposer.changed(primaryAction) | slotComposer.changed(secondaryAction);
                    Object handler = slotComposer.rememberedValue();
                    if (invalid || handler == empty) {
                        handler = new SectionHandler(primaryAction, secondaryAction, 6);
                        slotComposer.updateRememberedValue(handler);
                    }
                    MediaScreenUtils.CatalogSection("最近更新", items, (ItemCallback) (CallbackFunction) handler, slotComposer, 6);
                } else {
                    slotComposer.skipToGroupEnd();
                }
                return unit;
            default:
                if (slotComposer.shouldExecute(changedFlags & 1, skipBits != 16)) {
                    boolean invalid = slotComposer.changed(primaryAction) | slotComposer.changed(secondaryAction);
                    Object handler = slotComposer.rememberedValue();
                    if (invalid || handler == empty) {
                        handler = new SectionHandler(primaryAction, secondaryAction, 5);
                        slotComposer.updateRememberedValue(handler);
                    }
                    MediaScreenUtils.CatalogSection("热门资源", items, (ItemCallback) (CallbackFunction) handler, slotComposer, 6);
                } else {
                    slotComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
