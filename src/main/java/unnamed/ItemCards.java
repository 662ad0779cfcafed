package unnamed;

import io.welmenia.android.core.model.RequestItem;
import io.welmenia.android.core.model.ShareItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The account page's cards for one of its requests or shares (their restart lambdas are ComposeLambda2 kinds 2 and 3):
 * a card that opens the item, with the content it is given; and the request form's field labels (ComposeLambda2 kind 1:
 * 片名, 年份, 说明, ActionHandler kinds 11 to 13).
 */
public final class ItemCards {
    public static final ComposableLambda firstInputLabel = new ComposableLambda(-1520218611, new ActionHandler(11), false);
    public static final ComposableLambda secondInputLabel = new ComposableLambda(-1431305748, new ActionHandler(12), false);
    public static final ComposableLambda thirdInputLabel = new ComposableLambda(-1342392885, new ActionHandler(13), false);

    private ItemCards() {
    }

    public static void RequestItemCard(RequestItem item, Function0<Object> onClick, Function3<Object, Object, Object, Object> content, Composer composer, int changed) {
        composer.startRestartGroup(-1883530140);
        if (composer.shouldExecute(changed & 1, true)) {
            Cards.card(onClick, SizeModifiers.FILL_MAX_WIDTH, false, Shape.rounded(8.0F), null, null, null, content, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda2(item, onClick, content, changed, 2);
        }
    }

    public static void ShareItemCard(ShareItem item, Function0<Object> onClick, Function3<Object, Object, Object, Object> content, Composer composer, int changed) {
        composer.startRestartGroup(1140591296);
        if (composer.shouldExecute(changed & 1, true)) {
            Cards.card(onClick, SizeModifiers.FILL_MAX_WIDTH, false, Shape.rounded(8.0F), null, null, null, content, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda2(item, onClick, content, changed, 3);
        }
    }
}
