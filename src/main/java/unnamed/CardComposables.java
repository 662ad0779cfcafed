package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Labels of the movie detail's resource buttons (only the members the files in the build use). The texts are not
 * in the tree: the primary button opens the resource (ResourceAction); the secondary one is never shown in the build.
 */
public final class CardComposables {
    /** material3's navigation bar item colour slots (NavigationBarTokens): the selected and unselected icon and text, the indicator. */
    public static final ColorRole selectedIconRole = ColorRole.OnSecondaryContainer;
    public static final ColorRole selectedTextRole = ColorRole.OnSurface;
    public static final ColorRole indicatorRole = ColorRole.SecondaryContainer;
    public static final ColorRole unselectedIconRole = ColorRole.OnSurfaceVariant;
    public static final ColorRole unselectedTextRole = ColorRole.OnSurfaceVariant;
    public static final Function3<Object, Object, Object, Object> primaryLabel = label("打开");
    public static final Function3<Object, Object, Object, Object> secondaryLabel = label("");

    private CardComposables() {
    }

    private static Function3<Object, Object, Object, Object> label(String text) {
        return (scope, composer, changed) -> {
            TextComposables.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }
}
