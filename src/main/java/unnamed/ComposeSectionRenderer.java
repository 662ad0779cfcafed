package unnamed;

import android.app.Application;
import android.net.Uri;

import io.welmenia.android.DdysApplication;
import io.welmenia.android.MainActivity;
import io.welmenia.android.core.model.CollectionSummary;
import io.welmenia.android.core.model.SearchExtraItem;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Dispatches on mode, and each mode casts target and the three arguments to its own types, so a
 * mode built with the wrong target type fails with ClassCastException. Any mode other than 0 to 18
 * takes the last branch.
 * Modes 9, 10, 13 and 18 and the last branch are here; ComposeSectionRenderer.lib.java and .pending.java hold
 * the others until they can join.
 */
public final class ComposeSectionRenderer implements Function3<Object, Object, Object, Object> {
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int mode = this.mode;
        Modifier modifier = BaseModifier.INSTANCE;
        int defaultChanged = 2;
        EmptyMarker empty = ComposerUtils.EMPTY;
        String optionalText = null;
        boolean result = true;
        Unit unit = Unit.INSTANCE;
        boolean falseFlag = false;
        Object target = this.target;
        switch (mode) {
            case 9:
                {
                    CollectionSummary summary = (CollectionSummary) target;
                    ContentScope boxScope = (ContentScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    boxScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        Modifier padded = Modifier.padding(modifier, 12.0F, 12.0F, 12.0F, 12.0F);
                        MeasurePolicy policy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(4.0F),
                                Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposeHelpers.materializeModifier(composer, padded);
                        ComposeKeys.INSTANCE.getClass();
                        ComposeNodeFactory constructor = ComposeKeys.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, policy);
                        NodeUpdater.set(ComposeKeys.setCompositionLocals, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(ComposeKeys.setCompositeKeyHash, composer, integer);
                        NodeUpdater.update(composer, ComposeKeys.applyCompositeKeyHash);
                        NodeUpdater.set(ComposeKeys.setModifier, composer, materialized);
                        // The heading is built from the movie count and the fixed prefix.
                        String heading = "COLLECTION / " + summary.movieCount;
                        LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyle headingStyle = ((Typography) composer.consume(typography)).labelSmall;
                        LocalKey palette = LoadingKey.LOCAL;
                        TextComposables.text(heading, null, ((ColorScheme) composer.consume(palette)).tertiary, 0L, null, 0L, 0L, 0, false,
                                0, 0, headingStyle, composer, 0, 0, 131066);
                        // The title is limited to two lines.
                        TextComposables.text(summary.title, null, 0L, 0L, null, 0L, 0L, 0, false, 2, 0,
                                ((Typography) composer.consume(typography)).titleSmall, composer, 0, 24576, 114686);
                        String description = summary.description;
                        if (description == null) {
                            description = "";
                        }
                        // Blank descriptions fall back to a generated collection caption
                        TextComposables.text(StringsKt.isBlank(description)
                                        ? "\u7cbe\u9009\u7247\u5355 \u00b7 " + summary.movieCount + " \u90e8\u5f71\u7247"
                                        : description,
                                null, ((ColorScheme) composer.consume(palette)).onSurfaceVariant, 0L, null, 0L, 0L, 2, false, 2, 0,
                                ((Typography) composer.consume(typography)).bodySmall, composer, 0, 24960, 110586);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    MainActivity activity = (MainActivity) target;
                    ContentScope screenScope = (ContentScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    int stableFlag = MainActivity.STABLE_FLAG;
                    screenScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        Application application = activity.getApplication();
                        application.getClass();
                        AppContainer container = ((DdysApplication) application).container;
                        if (container == null) {
                            // If the helper ever returned, throw null would raise
                            // NullPointerException, so MainScreen never receives a null container.
                            Intrinsics.throwUninitializedPropertyAccessException("container");
                            throw null;
                        }
                        MainNav.MainScreen(container, (Uri) activity.deepLink.getValue(), composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    SearchExtraItem item = (SearchExtraItem) target;
                    ContentScope buttonScope = (ContentScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    buttonScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        String title = item.getTitle();
                        String shownTitle = StringsKt.isBlank(title) ? null : title;
                        String label = item.getLabel();
                        String caption = CollectionsKt.joinToString(
                                ArraysKt.filterNotNull(new String[]{shownTitle, !StringsKt.isBlank(label) ? label : optionalText}),
                                " \u00b7 ", "", "", -1, "...", null);
                        // If the title and label are both blank, the caption is empty and the
                        // item's URL is shown instead. For example, title "T" with a blank label
                        // gives "T".
                        TextComposables.text(StringsKt.isBlank(caption) ? item.getUrl() : caption, null, 0L, 0L, null, 0L, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    PersonCredit personCredit = (PersonCredit) target;
                    ContentScope buttonScope = (ContentScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    buttonScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        TextComposables.text(personCredit.getName(), null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0,
                                ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelMedium, composer, 0, 24960,
                                110590);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    String seriesName = ((MovieDetails) target).getCollectionName();
                    ContentScope buttonScope = (ContentScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    buttonScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        // A blank series name gives a fixed label. Otherwise the name follows a
                        // fixed prefix.
                        TextComposables.text(StringsKt.isBlank(seriesName) ? "\u67e5\u770b\u5b98\u65b9\u7cfb\u5217"
                                        : "\u7cfb\u5217\uff1a".concat(seriesName), null,
                                0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public ComposeSectionRenderer(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
