package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import io.welmenia.android.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for material3's buttons and navigation bar (clickable rows of plain views), merged by the minifier
 * with two app members: findActivity and the cached account icon.
 */
public final class ButtonComposables {
    public static ImageVector accountIcon;
    /** A lazy list's loading item: a progress indicator in the middle of a row. */
    public static final Function3 indicatorItem = (scope, composer, changed) -> {
        LayoutNode row = ((Composer) composer).startLeaf(-16, LayoutNode::new);
        row.policy = new MeasurePolicy(MeasurePolicy.ROW, android.view.Gravity.CENTER);
        row.modifier = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 0f, 16f, 0f, 16f);
        ((Composer) composer).startLeaf(-17, ProgressNode::new);
        ((Composer) composer).endNode();
        ((Composer) composer).endNode();
        return kotlin.Unit.INSTANCE;
    };

    private ButtonComposables() {
    }

    /** The MainActivity that the context belongs to, or null. */
    public static MainActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof MainActivity) {
                return (MainActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** material3's Button under the name PlaybackSourcePanel calls it by. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        filledButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** The share form's field labels (PlaybackSourcePanel kind 1): the community tab's 资源标题, 网盘、磁力或在线播放地址, 提取码（可选）, 备注（可选）. */
    public static final ComposableLambda titleLabel = new ComposableLambda(1393047806, new CommentActionContent(14), false);
    public static final ComposableLambda linkLabel = new ComposableLambda(1481960669, new CommentActionContent(6), false);
    public static final ComposableLambda extraLabel = new ComposableLambda(1570873532, new CommentActionContent(7), false);
    public static final ComposableLambda noteLabel = new ComposableLambda(1659786395, new CommentActionContent(8), false);

    /** material3's TextButton, enabled, as the hosts call it. */
    public static void textButton(Function0 onClick, Modifier modifier, Function3 content, Composer composer) {
        textButton(onClick, modifier, true, null, null, null, content, composer, 0, 0);
    }

    /** material3's TextButton with its parameters (content a (RowScope, Composer, Int) block); enabled is taken as true when defaults bit 2 is set. */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        LayoutNode row = composer.startLeaf(-14, LayoutNode::new);
        row.policy = new MeasurePolicy(MeasurePolicy.ROW, android.view.Gravity.CENTER);
        Modifier padded = Modifier.padding(modifier == null ? BaseModifier.INSTANCE : modifier, 12f, 8f, 12f, 8f);
        row.modifier = enabled || (defaults & 4) != 0 ? Modifier.clickable(padded, onClick) : padded;
        ((Function3) content).invoke(ContentScope.INSTANCE, composer, 0);
        composer.endNode();
    }

    /** The app's helpers R8 merged into this holder: the player screen's toggleFullscreen and the subtitle file checks. */
    public static void toggleFullscreen(MainActivity activity, MutableValue pictureInPicture, MutableValue fullscreen) {
        FullscreenListenerKt.toggleFullscreen(activity, pictureInPicture, fullscreen);
    }

    public static String extensionOf(String path, String missing) {
        return PlayerTaskPartsKt.subtitleExtension(path, missing);
    }

    public static boolean isUnusable(java.io.File file) {
        return PlayerTaskPartsKt.isUnusableSubtitle(file);
    }

    /** material3's OutlinedButton with an elevation and a border: the same outlined row. */
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Function3 content, Composer composer, int changed, int defaults) {
        outlinedButton(onClick, (UiModifier) modifier, enabled, shape, colors, (PaddingValues) null, content, composer, changed, defaults);
    }

    /** material3's IconButton: a clickable box around its icon. */
    public static void iconButton(Function0 onClick, Modifier modifier, Function2 content, Composer composer) {
        LayoutNode box = composer.startLeaf(-18, LayoutNode::new);
        box.policy = new MeasurePolicy(MeasurePolicy.BOX, android.view.Gravity.CENTER);
        box.modifier = Modifier.clickable(Modifier.padding(modifier == null ? BaseModifier.INSTANCE : modifier, 12f, 12f, 12f, 12f), onClick);
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** material3's TextButton under its minified name (g): hands on to textButton. */
    public static void g(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        textButton(onClick, (Modifier) modifier, content, composer);
    }

    /** material3's TextButton with its parameters as the code passes them. */
    public static void textButton(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        textButton(onClick, (Modifier) modifier, content, composer);
    }

    /** material3's OutlinedButton: a clickable row with an outline colour behind it. */
    public static void outlinedButton(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        Modifier base = modifier == null ? BaseModifier.INSTANCE : (Modifier) modifier;
        textButton(onClick, Modifier.background(base, Color.of(0xFFEDE7F6L), Shape.RECTANGLE), content, composer);
    }

    /** material3's Button: a clickable row in the primary container colour; enabled is ignored when defaults bit 2 is set. */
    public static void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        LayoutNode row = composer.startLeaf(-17, LayoutNode::new);
        row.policy = new MeasurePolicy(MeasurePolicy.ROW, android.view.Gravity.CENTER);
        boolean on = enabled || (defaults & 4) != 0;
        Modifier padded = Modifier.padding(modifier == null ? BaseModifier.INSTANCE : modifier, 16f, 10f, 16f, 10f);
        row.modifier = Modifier.background(on ? Modifier.clickable(padded, onClick) : padded, Color.of(on ? 0xFFD7E3FFL : 0xFFE0E0E0L), Shape.RECTANGLE);
        content.invoke(ContentScope.INSTANCE, composer, 0);
        composer.endNode();
    }

    public static void NavigationBar(long containerColor, Function3 content, Composer composer) {
        LayoutNode row = composer.startLeaf(-14, LayoutNode::new);
        row.policy = new MeasurePolicy(MeasurePolicy.ROW, 0);
        row.modifier = Modifier.background(Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 0f, 8f, 0f, 8f), containerColor, Shape.RECTANGLE);
        content.invoke(ContentScope.INSTANCE, composer, 0);
        composer.endNode();
    }

    /** A column of the icon and the label, sharing the bar's width; the selected item is highlighted. */
    public static void NavBarItem(Object rowScope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, boolean alwaysShowLabel, Object colors, Composer composer, int changed) {
        LayoutNode item = composer.startLeaf(-15, LayoutNode::new);
        item.policy = new MeasurePolicy(MeasurePolicy.COLUMN, android.view.Gravity.CENTER_HORIZONTAL);
        Modifier weighted = Modifier.clickable(Modifier.weight(BaseModifier.INSTANCE, 1f), onClick);
        item.modifier = selected ? Modifier.background(weighted, Color.of(0xFFD7E3FFL), Shape.RECTANGLE)
                : Modifier.background(weighted, Color.Transparent, Shape.RECTANGLE);
        icon.invoke(composer, 0);
        if (label != null) {
            label.invoke(composer, 0);
        }
        composer.endNode();
    }

    /** The app's paged-list helpers merged here (StateFlowCollector's retry): a flag state set to visible or not. */
    public static void setVisible(MutableValue state, boolean visible) {
        state.setValue(visible);
    }

    /**
     * The app's paged list asking for its page again (StateFlowCollector's retry): the error is cleared, more pages may
     * follow again, and the request state counts one more request, so the list's load effect, keyed on it, loads the
     * page that pageState names (pageSize items from the query) once more.
     */
    public static void loadPage(int pageSize, MutableValue hasMore, MutableValue page, MutableValue error, MutableValue request,
            MutableValue query, MutableValue canLoadMore, IntState pageState) {
        error.setValue(null);
        hasMore.setValue(Boolean.TRUE);
        canLoadMore.setValue(Boolean.TRUE);
        request.setValue((Integer) request.getValue() + 1);
    }

    static final class ProgressNode extends LayoutNode {
        @Override
        int kindOfView() {
            return -4;
        }

        @Override
        android.view.View create(Context context) {
            return new android.widget.ProgressBar(context);
        }
    }
}
