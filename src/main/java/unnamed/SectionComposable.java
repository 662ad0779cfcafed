/*
 * Composable lambda for a lazy list section. It renders MediaScreenUtils.CatalogSection with the
 * held items under one of two fixed titles, chosen by kind, and a handler wrapping both callbacks.
 * The handler is stored in the composer's remembered slot and is rebuilt only when a callback
 * changes or the slot still holds ComposerUtils.EMPTY. When the composer says the body need not
 * run, the group is skipped.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SectionComposable implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final ArrayList items;
    public final Function1 primaryAction;
    public final Function1 secondaryAction;

    public SectionComposable(ArrayList items, Function1 primaryAction, Function1 secondaryAction, int kind) {
        this.kind = kind;
        this.items = items;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object contentSection, Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerUtils.EMPTY;
        Function1 secondaryAction = this.secondaryAction;
        Function1 primaryAction = this.primaryAction;
        ArrayList items = this.items;
        LazyListScope contentScope = (LazyListScope) contentSection;
        Composer slotComposer = (Composer) composer;
        int changedFlags = (Integer) changed;
        contentScope.getClass();
        // Bits 0 and 4 of the changed flags decide skipping: with changed = 16 the masked value is
        // 16 and shouldExecute is told false, while 17 gives true.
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
                    MediaScreenUtils.CatalogSection("最近更新", items, (Function1) handler, slotComposer, 6);
                } else {
                    slotComposer.skipToGroupEnd();
                }
                return unit;
            // Every kind other than 0 lands here, with the other title and SectionHandler variant
            // 5 instead of 6.
            default:
                if (slotComposer.shouldExecute(changedFlags & 1, skipBits != 16)) {
                    boolean invalid = slotComposer.changed(primaryAction) | slotComposer.changed(secondaryAction);
                    Object handler = slotComposer.rememberedValue();
                    if (invalid || handler == empty) {
                        handler = new SectionHandler(primaryAction, secondaryAction, 5);
                        slotComposer.updateRememberedValue(handler);
                    }
                    MediaScreenUtils.CatalogSection("热门资源", items, (Function1) handler, slotComposer, 6);
                } else {
                    slotComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
