package unnamed;

/** Stand-in for Compose's materializeModifier: the stand-in's modifiers need no composition, so it is the modifier itself. */
public final class ComposeHelpers {
    /** The app's calendar title arrows (MovieSectionRenderer kind 3), merged here: the month before and after. */
    public static final kotlin.jvm.functions.Function3 startIcon = ActionLabels.label("上月");
    public static final kotlin.jvm.functions.Function3 endIcon = ActionLabels.label("下月");

    private ComposeHelpers() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** materialize of a modifier held as a FillModifier (MediaScreenUtils). */
    public static Modifier materialize(Composer composer, FillModifier modifier) {
        return (Modifier) modifier;
    }

    public static Modifier materializeModifier(Composer composer, UiModifier modifier) {
        return (Modifier) modifier;
    }

    /** materializeModifier under its minified name. */
    public static Modifier P(Composer composer, ez1 modifier) {
        return (Modifier) modifier;
    }

    /**
     * A composable of the code's that takes no parameters: ActionHandler kind 0 is its restart lambda. Its body is in no
     * file and nothing calls it, so it composes nothing.
     */
    public static void render(int changed, Composer composer) {
    }

    /** The code's composables called on this name whose bodies no file holds (see ComposedScreens). */
    public static void get(io.welmenia.android.core.model.MovieDetail detail, MediaApi api, HistoryStore store, ItemCallback onPlay,
            ItemCallback onFavorite, ItemCallback onShare, ItemCallback onBack, Composer composer, int changed) {
        ComposedScreens.loadedDetail(detail, api, store, onPlay, onFavorite, onShare, onBack, composer, changed);
    }

    public static void mediaScreen(MediaApi api, NavController navController, ItemCallback onOpenMovie, ItemCallback onMore,
            Composer composer, int changed) {
        ComposedScreens.mediaScreen(api, navController, onOpenMovie, onMore, composer, changed);
    }

    public static void SelectableText(String text, ItemCallback onValueChange, Composer composer, int changed) {
        TextFieldComposables.outlinedTextField(text, onValueChange, null, null, false, composer);
    }

    /** Compose's Color(long argb). */
    public static long argbToLong(long argb) {
        return Color.of(argb);
    }

    /** Compose foundation's padding(paddingValues). */
    public static Modifier padding(UiModifier modifier, ContentPadding padding) {
        PaddingValues values = (PaddingValues) padding;
        return Modifier.padding((Modifier) modifier, values.start, values.top, values.end, values.bottom);
    }

    /** padding(horizontal, vertical). */
    public static Modifier paddingHV(UiModifier modifier, float horizontal, float vertical) {
        return Modifier.paddingSymmetric((Modifier) modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults (a defaulted value is 0). */
    public static Modifier paddingHVDefault(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return paddingHV(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) with defaults (a defaulted value is 0). */
    public static Modifier paddingSidesDefault(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifier.padding((Modifier) modifier, start, top, end, bottom);
    }

    /** padding(all). */
    public static Modifier paddingAll(UiModifier modifier, float all) {
        return Modifier.padding((Modifier) modifier, all, all, all, all);
    }

    /** kotlin's listOf(element). */
    public static <T> java.util.List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** The app's empty cell that fills a movie row up to its three cells (MovieSectionRenderer kind 4). */
    public static void placeholder(int changed, Composer composer) {
        Spacers.spacer(composer, Modifier.weight(BaseModifier.INSTANCE, 1f));
    }

    /** The app's day of the movie calendar (MovieSectionRenderer's default kind): its title, then a button per movie. */
    public static void tagRow(String title, java.util.List movies, ItemCallback onItem, Composer composer, int changed) {
        LayoutNode column = composer.startLeaf(-71, LayoutNode::new);
        column.policy = new MeasurePolicy(MeasurePolicy.COLUMN, 0);
        column.modifier = SizeModifiers.FILL_MAX_WIDTH;
        TextComposables.text(title, null, 0L, 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131006);
        for (Object movie : movies) {
            composer.startReplaceGroup(movie.hashCode());
            ButtonComposables.textButton(() -> onItem.invoke(movie), null, ActionLabels.label(((io.welmenia.android.core.model.MovieListItem) movie).getTitle()), composer);
            composer.endReplaceGroup();
        }
        composer.endNode();
    }
}
