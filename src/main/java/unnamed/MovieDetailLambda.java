/*
 * Renders small composable blocks for a movie detail screen, an account screen and a settings
 * screen, and the index fixed at construction picks which block. invoke receives a scope, a
 * composer and an int of change flags and casts them. It then either emits UI through the composer
 * or, when the composer reports nothing to update, skips the group. Each block uses the one shared
 * stateHolder, whose value is cast to a MovieDetail, a List, a UserProfile, a String or a Boolean
 * depending on the index. Case 1 builds a card whose body is another instance of this class with
 * index 2 over the same holder. Cases 20, 24 and 25 hand off to the private builders at the end.
 */
package unnamed;

import io.welmenia.android.core.model.GenreItem;
import io.welmenia.android.core.model.MovieDetail;
import io.welmenia.android.core.model.UserProfile;

import java.util.List;

/* Composable content blocks of the detail, account and settings screens, chosen by index. */
public final class MovieDetailLambda implements TriFunction {
    /**
     * Shared state for whichever block index selects. Its value is cast per case: MovieDetail for
     * 2, 13, 14, 19 and 20; List for 3 to 6; UserProfile for 7; String for 10 and 22; Boolean for
     * 11, 12, 15 to 18, 21, 23 to 25 and the default. A holder of the wrong type throws
     * ClassCastException. A null List or Boolean in those cases throws NullPointerException when
     * sized or unboxed. The MovieDetail and UserProfile cases tolerate null.
     */
    public final MutableValue stateHolder;
    /**
     * Branch selector for invoke. Values 0 to 25 have their own cases. Any other value, including
     * negatives, falls to the default follow/unfollow label.
     */
    public final int index;

    /**
     * Stores both values as given. Nothing checks the index range or the holder's value type here,
     * so a mismatch only shows up when invoke runs that case.
     */
    public MovieDetailLambda(MutableValue stateHolder, int index) {
        this.index = index;
        this.stateHolder = stateHolder;
    }

    /**
     * Every branch returns NoResult.INSTANCE, so the useful work is what gets emitted through the
     * composer. Each case makes the same update check: it passes bit 1 of the flags, and whether
     * bits 1 and 16 together differ from exactly 16, to shouldUpdate. For example, flags 16 give
     * (0, false) and flags 17 give (1, true). When shouldUpdate returns false, the case calls
     * skipToGroupEnd and emits nothing new.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Sentinel that rememberedValue returns for a slot that has never been written. Cases 0
        // and 10 compare against it so that they build their callback objects only once.
        EmptyMarker empty = ComposerUtils.EMPTY;
        switch (this.index) {
            case 0:
                // The three arguments are cast positionally: scope, composer, boxed int flags. A
                // caller passing them in another order gets a ClassCastException.
                ContentScope item = (ContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // Calling getClass on a null scope throws NullPointerException, so a null scope
                // fails here. The scope is not otherwise used in this block.
                item.getClass();
                if (composer.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
                    // Header row spans the full width, padded 16 and 8 on its two axes, and is
                    // laid out by the header arrangement with the row's vertical alignment.
                    UiModifier m = Paddings.symmetric(Sizes.fillMaxWidth, 16.0f, 8.0f);
                    RowPolicy m2 = RowPolicies.rowMeasurePolicy(Arrangements.headerArrangement, Alignments.rowVertical, composer, 6);
                    // The key hash, current locals and materialized modifier are captured before
                    // startNode and written into the node right after it. The same sequence
                    // repeats for every layout node in this file.
                    int compoundKeyHash = Long.hashCode(composer.compoundKey);
                    LocalValueMap locals = composer.currentLocals();
                    UiModifier materialize = ComposeHelpers.materializeModifier(composer, m);
                    ComposeNodeCompanion.instance.getClass();
                    NodeFactory nodeFactory = ComposeKeys.nodeFactory;
                    // When the composer is inserting, a fresh node is created from the factory;
                    // otherwise the existing node is reused. Either way, the setters below then
                    // push the policy, locals, key hash and modifier into it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, m2);
                    NodeUpdater.set(ComposeKeys.setLocals, composer, locals);
                    NodeUpdater.set(ComposeKeys.setKeyHash, composer, Integer.valueOf(compoundKeyHash));
                    NodeUpdater.apply(composer, ComposeKeys.checkNode);
                    NodeUpdater.set(ComposeKeys.setModifier, composer, materialize);
                    // Section title text (watch history), styled with sectionTitle from the
                    // TypeStyles read through TypeStyleLocals.current.
                    Labels.text("观看历史", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypeStyles) composer.consume(TypeStyleLocals.current)).sectionTitle, composer, 6, 0, 131070);
                    // The ClickHandlerLambda is built only while the slot still holds EMPTY, then
                    // stored. Later recompositions therefore hand the same callback object to the
                    // text button. It captures stateHolder, which never changes for this instance.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new ClickHandlerLambda(this.stateHolder, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The button content comes from ButtonContents.headerAction, not from this
                    // class; this block only supplies the remembered click callback.
                    Buttons.textButton((ClickCallback) rememberedValue, null, false, null, null, null, ButtonContents.headerAction, composer, 805306374, 510);
                    // Closes the row node opened by startNode above, after both of its children
                    // (title and button) have been emitted.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 1:
                ContentScope item2 = (ContentScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                item2.getClass();
                if (composer2.shouldUpdate(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Card of full width and height 244 with corner rounding 10. It has a 1-wide
                    // border in the palette accent at 0.44 alpha, and its container color is the
                    // palette surface at 0.95 alpha.
                    UiModifier height = Sizes.height(Sizes.fillMaxWidth, 244.0f);
                    CornerShape vv = RoundedShape.rounded(10.0f);
                    LocalKey key = PaletteLocals.current;
                    BorderLine qo = Borders.stroke(1.0f, ColorValue.withAlpha(0.44f, ((ColorPalette) composer2.consume(key)).accent));
                    // The card body is a new MovieDetailLambda with index 2 over this same
                    // stateHolder, wrapped by composableLambda under a fixed key. A change to the
                    // detail therefore reaches case 2 through the shared holder.
                    Cards.card(height, vv, CardStyles.colors(ColorValue.withAlpha(0.95f, ((ColorPalette) composer2.consume(key)).surface), composer2), null, qo,
                            CardComposables.composableLambda(1571254739, new MovieDetailLambda(this.stateHolder, 2), composer2), composer2, 196614, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 2:
                RowContentScope row = (RowContentScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = (Integer) obj3;
                row.getClass();
                if (composer3.shouldUpdate(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Outer row fills the card. It holds the poster on one side and a text column
                    // taking the remaining width.
                    FillModifier fillSize = Sizes.fillMaxSize;
                    VerticalAlignment rowVertical = Alignments.rowVertical;
                    HorizontalArrangement rowArrangement = Arrangements.rowArrangement;
                    RowPolicy m4 = RowPolicies.rowMeasurePolicy(rowArrangement, rowVertical, composer3, 0);
                    int compoundKeyHash2 = Long.hashCode(composer3.compoundKey);
                    LocalValueMap locals2 = composer3.currentLocals();
                    UiModifier materialize2 = ComposeHelpers.materializeModifier(composer3, fillSize);
                    ComposeNodeCompanion.instance.getClass();
                    NodeFactory nodeFactory2 = ComposeKeys.nodeFactory;
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer3, m4);
                    NodeSetter setLocals = ComposeKeys.setLocals;
                    NodeUpdater.set(setLocals, composer3, locals2);
                    NodeSetter setKeyHash = ComposeKeys.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer3, Integer.valueOf(compoundKeyHash2));
                    NodeAction checkNode = ComposeKeys.checkNode;
                    NodeUpdater.apply(composer3, checkNode);
                    NodeSetter setModifier = ComposeKeys.setModifier;
                    NodeUpdater.set(setModifier, composer3, materialize2);
                    // Poster URL and title are read from the holder separately. Each is null while
                    // no MovieDetail is present, and PosterImages.poster receives those nulls as
                    // they are.
                    MovieDetail value = (MovieDetail) this.stateHolder.getValue();
                    String str10 = value != null ? value.getPoster() : null;
                    MovieDetail movieDetail = (MovieDetail) this.stateHolder.getValue();
                    String str11 = movieDetail != null ? movieDetail.getTitle() : null;
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    // Poster is 164 wide and fills the row height. In the clip shape, the first
                    // and last corner values are 10 and the middle two are 0, so only one side of
                    // the poster is rounded.
                    UiModifier sized = Sizes.width(base, 164.0f);
                    FillModifier fillHeight = Sizes.fillMaxHeight;
                    UiModifier d = sized.then(fillHeight);
                    CornerShape defaultShape = RoundedShape.defaultShape;
                    // Alias of stateHolder used for the remaining reads in this case. Each field
                    // calls getValue again instead of reusing one captured detail.
                    ValueReader valueReader = this.stateHolder;
                    PosterImages.poster(str10, str11, Clips.clip(d, new CornerShape(new DpCorner(10.0f), new DpCorner(0.0f), new DpCorner(0.0f), new DpCorner(10.0f))),
                            ScaleModes.crop, composer3, 1572864, 1976);
                    // Text column takes weight 1 of the width left after the 164 poster and fills
                    // the height. Its background is a gradient from the theme surface color to
                    // accentContainer at 0.34 alpha, with 16 padding inside.
                    UiModifier d2 = new LayoutWeight(1.0f, true).then(fillHeight);
                    long j4 = AppTheme.colors(composer3).surface;
                    ColorValue ny1 = new ColorValue(j4);
                    long j5 = ColorValue.withAlpha(0.34f, AppTheme.colors(composer3).accentContainer);
                    List list = Paddings.listOf(new ColorValue[]{ny1, new ColorValue(j5)});
                    UiModifier m5 = Paddings.all(Backgrounds.background(d2, new GradientBrush(0L, 9187343241974906880L, list)), 16.0f);
                    ColumnPolicy m6 = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement, Alignments.columnHorizontal, composer3, 6);
                    int compoundKeyHash3 = Long.hashCode(composer3.compoundKey);
                    LocalValueMap locals3 = composer3.currentLocals();
                    UiModifier materialize3 = ComposeHelpers.materializeModifier(composer3, m5);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    // Same node sequence as the outer row, reusing the setters and factory
                    // captured there. SharedHelpers.setKeyHash covers the key-hash write and the
                    // checkNode step in one call.
                    NodeUpdater.set(setMeasurePolicy, composer3, m6);
                    NodeUpdater.set(setLocals, composer3, locals3);
                    SharedHelpers.setKeyHash(compoundKeyHash3, composer3, setKeyHash, composer3, checkNode);
                    NodeUpdater.set(setModifier, composer3, materialize3);
                    // Year line: a positive year is shown as is. A missing detail, or a year of 0
                    // or less, becomes "----". For example, year 2019 gives "FEATURE / 2019" and
                    // year 0 gives "FEATURE / ----".
                    MovieDetail value2 = (MovieDetail) valueReader.getValue();
                    Object year;
                    if (value2 != null) {
                        int yearValue = value2.getYear();
                        year = yearValue;
                        if (yearValue <= 0) {
                            year = null;
                        }
                        // Reached as null only after the non-positive check above cleared it. A
                        // boxed positive year is never null.
                        if (year == null) {
                            year = "----";
                        }
                    } else {
                        year = "----";
                    }
                    String str12 = "FEATURE / " + year;
                    TextAppearance textStyle = AppTheme.typography(composer3).caption;
                    Labels.text(str12, null, AppTheme.colors(composer3).highlight, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0, 131066);
                    // Spacers of 7, 8, 10 and 5 separate the year, title, type/region, rating and
                    // status lines of the column.
                    Spacers.spacer(composer3, Sizes.height(base, 7.0f));
                    MovieDetail value3 = (MovieDetail) valueReader.getValue();
                    String title;
                    if (value3 != null) {
                        title = value3.getTitle();
                    } else {
                        title = null;
                    }
                    // Title falls back to an empty string rather than null. The extra integer
                    // arguments match those used for the actor line in case 14.
                    Labels.text(title == null ? "" : title, null, 0L, 0L, null, 0L, 0L, 2, false, 3, 0, AppTheme.typography(composer3).headline, composer3, 0, 24960, 110590);
                    Spacers.spacer(composer3, Sizes.height(base, 8.0f));
                    String str7;
                    String type;
                    // Type and region each prefer the display field and fall back to the code
                    // field, treating null and blank the same. Nulls are then dropped before
                    // joining with " · ". For example, type "Drama" with a blank region and region
                    // code "US" gives "Drama · US"; if only a type is found, the line is that type
                    // alone.
                    MovieDetail value4 = (MovieDetail) valueReader.getValue();
                    if (value4 == null || (type = value4.getType()) == null || TextChecks.isBlank(type)) {
                        type = null;
                    }
                    if (type == null) {
                        MovieDetail value5 = (MovieDetail) valueReader.getValue();
                        if (value5 == null || (str7 = value5.getType_code()) == null || TextChecks.isBlank(str7)) {
                            str7 = null;
                        }
                    } else {
                        str7 = type;
                    }
                    String str8;
                    String region;
                    MovieDetail value6 = (MovieDetail) valueReader.getValue();
                    if (value6 == null || (region = value6.getRegion()) == null || TextChecks.isBlank(region)) {
                        region = null;
                    }
                    if (region == null) {
                        MovieDetail value7 = (MovieDetail) valueReader.getValue();
                        if (value7 == null || (str8 = value7.getRegion_code()) == null || TextChecks.isBlank(str8)) {
                            str8 = null;
                        }
                    } else {
                        str8 = region;
                    }
                    String joinedTypeRegion = CollectionHelpers.joinToString(ArrayHelpers.filterNotNull(new String[]{str7, str8}), " · ", null, null, null, 62);
                    TextAppearance textStyle2 = AppTheme.typography(composer3).body;
                    Labels.text(joinedTypeRegion, null, AppTheme.colors(composer3).mutedText, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle2, composer3, 0, 0, 131066);
                    Spacers.spacer(composer3, Sizes.height(base, 10.0f));
                    // Rating row with its own vertical alignment: a 17-size rating icon in the
                    // highlight color, followed by the rating text padded 5 on one side.
                    RowPolicy m7 = RowPolicies.rowMeasurePolicy(rowArrangement, Alignments.ratingVertical, composer3, 48);
                    int compoundKeyHash4 = Long.hashCode(composer3.compoundKey);
                    LocalValueMap locals4 = composer3.currentLocals();
                    UiModifier materialize4 = ComposeHelpers.materializeModifier(composer3, base);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer3, m7);
                    NodeUpdater.set(setLocals, composer3, locals4);
                    SharedHelpers.setKeyHash(compoundKeyHash4, composer3, setKeyHash, composer3, checkNode);
                    NodeUpdater.set(setModifier, composer3, materialize4);
                    VectorIcon ratingIcon = AppIcons.ratingIcon();
                    long j = AppTheme.colors(composer3).highlight;
                    IconViews.icon(ratingIcon, null, Sizes.size(base, 17.0f), j, composer3, 432, 0);
                    // The rating is shown through Double.toString, so 8.0 appears as "8.0" and
                    // 7.25 as "7.25". A missing detail or a null rating shows the no-rating text
                    // instead.
                    MovieDetail value8 = (MovieDetail) valueReader.getValue();
                    Double rating;
                    String str9;
                    if (value8 == null || (rating = value8.getRating()) == null || (str9 = rating.toString()) == null) {
                        str9 = "暂无评分";
                    }
                    Labels.text(str9, Paddings.padding(base, 5.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, AppTheme.typography(composer3).emphasis, composer3, 48, 0, 131068);
                    // Closes the rating row. The two endGroup calls after the status text close
                    // the text column and then the outer row, in the reverse of their startNode
                    // order.
                    composer3.endGroup(true);
                    Spacers.spacer(composer3, Sizes.height(base, 5.0f));
                    // The completed text appears only when a detail is present and is_completed
                    // returns true. A missing detail shows the same ongoing text as an unfinished
                    // one.
                    MovieDetail value9 = (MovieDetail) valueReader.getValue();
                    String str13 = "SIGNAL ACTIVE / 持续更新";
                    if (value9 != null) {
                        str13 = "SIGNAL ACTIVE / 持续更新";
                        if (value9.is_completed()) {
                            str13 = "ARCHIVE COMPLETE / 已完结";
                        }
                    }
                    TextAppearance textStyle3 = AppTheme.typography(composer3).caption;
                    Labels.text(str13, null, AppTheme.colors(composer3).accent, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle3, composer3, 0, 0, 131066);
                    composer3.endGroup(true);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 3:
                ButtonScope button = (ButtonScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = (Integer) obj3;
                button.getClass();
                if (composer4.shouldUpdate(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Cases 3 and 4 label a share button, and cases 5 and 6 a request button,
                    // using CountLabels.countLabel with the list size and that prefix. The holder
                    // must hold a non-null List here.
                    Labels.text(CountLabels.countLabel(((List) this.stateHolder.getValue()).size(), "分享 "), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 4:
                ButtonScope button2 = (ButtonScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int intValue5 = (Integer) obj3;
                button2.getClass();
                if (composer5.shouldUpdate(intValue5 & 1, (intValue5 & 17) != 16)) {
                    Labels.text(CountLabels.countLabel(((List) this.stateHolder.getValue()).size(), "分享 "), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 5:
                ButtonScope button3 = (ButtonScope) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int intValue6 = (Integer) obj3;
                button3.getClass();
                if (composer6.shouldUpdate(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Labels.text(CountLabels.countLabel(((List) this.stateHolder.getValue()).size(), "求片 "), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 6:
                ButtonScope button4 = (ButtonScope) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int intValue7 = (Integer) obj3;
                button4.getClass();
                if (composer7.shouldUpdate(intValue7 & 1, (intValue7 & 17) != 16)) {
                    Labels.text(CountLabels.countLabel(((List) this.stateHolder.getValue()).size(), "求片 "), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 7:
                ButtonScope button5 = (ButtonScope) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int intValue8 = (Integer) obj3;
                button5.getClass();
                if (composer8.shouldUpdate(intValue8 & 1, (intValue8 & 17) != 16)) {
                    String str2;
                    // Shows the logged-in prefix followed by the username when one is present, and
                    // the refresh-account text otherwise. A null profile and a profile with a null
                    // username give the same result.
                    UserProfile value10 = (UserProfile) this.stateHolder.getValue();
                    if (value10 == null || (str2 = value10.getUsername()) == null) {
                        str2 = null;
                    }
                    Labels.text(str2 != null ? "已登录 · ".concat(str2) : "刷新账号信息", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 8:
                ButtonScope button6 = (ButtonScope) obj;
                UiComposer composer9 = (UiComposer) obj2;
                int intValue9 = (Integer) obj3;
                button6.getClass();
                if (composer9.shouldUpdate(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Loading state comes from CardComposables.isLoading on the holder rather than
                    // a direct cast. True swaps the login label for its in-progress text; case 9
                    // does the same for sign-up.
                    Labels.text(CardComposables.isLoading(this.stateHolder) ? "登录中…" : "登录", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 9:
                ButtonScope button7 = (ButtonScope) obj;
                UiComposer composer10 = (UiComposer) obj2;
                int intValue10 = (Integer) obj3;
                button7.getClass();
                if (composer10.shouldUpdate(intValue10 & 1, (intValue10 & 17) != 16)) {
                    String str5;
                    if (!CardComposables.isLoading(this.stateHolder)) {
                        str5 = "注册并登录";
                    } else {
                        str5 = "提交中…";
                    }
                    Labels.text(str5, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 10:
                ContentScope item3 = (ContentScope) obj;
                UiComposer composer11 = (UiComposer) obj2;
                int intValue11 = (Integer) obj3;
                item3.getClass();
                if (composer11.shouldUpdate(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // The holder's String goes to SelectableText with an ActionLambda that is
                    // remembered once per slot. The selectable text therefore keeps the same
                    // callback across recompositions.
                    String value11 = (String) this.stateHolder.getValue();
                    Object rememberedValue2 = composer11.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new ActionLambda(this.stateHolder, 20);
                        composer11.updateRememberedValue(rememberedValue2);
                    }
                    ComposeHelpers.SelectableText(value11, (ItemCallback) rememberedValue2, composer11, 48);
                } else {
                    composer11.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 11:
                ButtonScope button8 = (ButtonScope) obj;
                UiComposer composer13 = (UiComposer) obj2;
                int intValue12 = (Integer) obj3;
                button8.getClass();
                if (composer13.shouldUpdate(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Cases 11 and 12 show the submitting text while the Boolean holder is true
                    // and the submit label otherwise.
                    Labels.text(((Boolean) this.stateHolder.getValue()).booleanValue() ? "提交中…" : "提交", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 12:
                ButtonScope button9 = (ButtonScope) obj;
                UiComposer composer14 = (UiComposer) obj2;
                int intValue13 = (Integer) obj3;
                button9.getClass();
                if (composer14.shouldUpdate(intValue13 & 1, (intValue13 & 17) != 16)) {
                    Labels.text(((Boolean) this.stateHolder.getValue()).booleanValue() ? "提交中…" : "提交", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 13:
                ContentScope item4 = (ContentScope) obj;
                UiComposer composer15 = (UiComposer) obj2;
                int intValue14 = (Integer) obj3;
                item4.getClass();
                if (composer15.shouldUpdate(intValue14 & 1, (intValue14 & 17) != 16)) {
                    MovieDetail value12 = (MovieDetail) this.stateHolder.getValue();
                    List<String> director;
                    String joinedDirectors;
                    // Directors are joined with " / ", so ["A", "B"] becomes "A / B". A missing
                    // detail or director list passes null to SharedHelpers.labeled together with
                    // the director prefix.
                    if (value12 != null && (director = value12.getDirector()) != null) {
                        joinedDirectors = CollectionHelpers.joinToString(director, " / ", null, null, null, 62);
                    } else {
                        joinedDirectors = null;
                    }
                    Labels.text(SharedHelpers.labeled("导演：", joinedDirectors), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypeStyles) composer15.consume(TypeStyleLocals.current)).body, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 14:
                ContentScope item5 = (ContentScope) obj;
                UiComposer composer16 = (UiComposer) obj2;
                int intValue15 = (Integer) obj3;
                item5.getClass();
                if (composer16.shouldUpdate(intValue15 & 1, (intValue15 & 17) != 16)) {
                    MovieDetail value13 = (MovieDetail) this.stateHolder.getValue();
                    List<String> actors;
                    String joinedActors;
                    // Same join as the director line. The text call carries the same extra
                    // integers as the title in case 2.
                    if (value13 != null && (actors = value13.getActors()) != null) {
                        joinedActors = CollectionHelpers.joinToString(actors, " / ", null, null, null, 62);
                    } else {
                        joinedActors = null;
                    }
                    Labels.text(SharedHelpers.labeled("演员：", joinedActors), null, 0L, 0L, null, 0L, 0L, 2, false, 3, 0, ((TypeStyles) composer16.consume(TypeStyleLocals.current)).body, composer16, 0, 24960, 110590);
                } else {
                    composer16.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 15:
                ButtonScope button10 = (ButtonScope) obj;
                UiComposer composer17 = (UiComposer) obj2;
                int intValue16 = (Integer) obj3;
                button10.getClass();
                if (composer17.shouldUpdate(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Cases 15 to 18 each swap a button label on a Boolean holder: collapse vs
                    // expand all, favorited vs favorite, added to want-to-watch vs want-to-watch,
                    // and tracking vs track.
                    Labels.text(((Boolean) this.stateHolder.getValue()).booleanValue() ? "收起" : "展开全部", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 16:
                ButtonScope button11 = (ButtonScope) obj;
                UiComposer composer18 = (UiComposer) obj2;
                int intValue17 = (Integer) obj3;
                button11.getClass();
                if (composer18.shouldUpdate(intValue17 & 1, (intValue17 & 17) != 16)) {
                    Labels.text(((Boolean) this.stateHolder.getValue()).booleanValue() ? "已收藏" : "收藏", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 17:
                ButtonScope button12 = (ButtonScope) obj;
                UiComposer composer19 = (UiComposer) obj2;
                int intValue18 = (Integer) obj3;
                button12.getClass();
                if (composer19.shouldUpdate(intValue18 & 1, (intValue18 & 17) != 16)) {
                    Labels.text(((Boolean) this.stateHolder.getValue()).booleanValue() ? "已加入想看" : "想看", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 18:
                ButtonScope button13 = (ButtonScope) obj;
                UiComposer composer20 = (UiComposer) obj2;
                int intValue19 = (Integer) obj3;
                button13.getClass();
                if (composer20.shouldUpdate(intValue19 & 1, (intValue19 & 17) != 16)) {
                    Labels.text(((Boolean) this.stateHolder.getValue()).booleanValue() ? "在追中" : "在追", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 19:
                ContentScope item6 = (ContentScope) obj;
                UiComposer composer21 = (UiComposer) obj2;
                int intValue20 = (Integer) obj3;
                item6.getClass();
                if (composer21.shouldUpdate(intValue20 & 1, (intValue20 & 17) != 16)) {
                    MovieDetail value14 = (MovieDetail) this.stateHolder.getValue();
                    // Alias line: the detail's aka value, or null when there is no detail, goes to
                    // SharedHelpers.labeled with the alias prefix.
                    Labels.text(SharedHelpers.labeled("别名：", value14 != null ? value14.getAka() : null), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypeStyles) composer21.consume(TypeStyleLocals.current)).body, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 20:
                // The type and region line opens extra composer groups, so it is built in its own
                // method.
                return buildTypeRegionLine(obj, obj2, obj3);
            case 21:
                ButtonScope button14 = (ButtonScope) obj;
                UiComposer composer22 = (UiComposer) obj2;
                int intValue21 = (Integer) obj3;
                button14.getClass();
                if (composer22.shouldUpdate(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Shows the searching text while the holder is true, and the search-subtitles
                    // label otherwise.
                    Labels.text(((Boolean) this.stateHolder.getValue()).booleanValue() ? "搜索中…" : "搜索字幕", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 22:
                ButtonScope button15 = (ButtonScope) obj;
                UiComposer composer23 = (UiComposer) obj2;
                int intValue22 = (Integer) obj3;
                button15.getClass();
                if (composer23.shouldUpdate(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Only null versus non-null matters here. Any String, even an empty one, shows
                    // the subtitle-attached label.
                    Labels.text((String) this.stateHolder.getValue() == null ? "字幕" : "字幕已挂", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 23:
                ButtonScope button16 = (ButtonScope) obj;
                UiComposer composer24 = (UiComposer) obj2;
                int intValue23 = (Integer) obj3;
                button16.getClass();
                if (composer24.shouldUpdate(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Shows the checking text while the holder is true, and the check-for-updates
                    // label otherwise.
                    Labels.text(((Boolean) this.stateHolder.getValue()).booleanValue() ? "检查中…" : "检查更新", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
            case 24:
                return buildCacheButton(obj, obj2, obj3);
            case 25:
                return buildDetectingIndicator(obj, obj2, obj3);
            default:
                // Any index outside 0 to 25 lands here, showing unfollow while the Boolean holder
                // is true and follow otherwise.
                ButtonScope button17 = (ButtonScope) obj;
                UiComposer composer25 = (UiComposer) obj2;
                int intValue24 = (Integer) obj3;
                button17.getClass();
                if (composer25.shouldUpdate(intValue24 & 1, (intValue24 & 17) != 16)) {
                    Labels.text(((Boolean) this.stateHolder.getValue()).booleanValue() ? "取消关注" : "关注", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return NoResult.INSTANCE;
        }
    }

    /**
     * Builds "类型：type · 地区：region" with a longer fallback chain than case 2. Type is tried first,
     * then the genre names joined with " / ", then type_code, then the unclassified text. Region
     * is tried first, then region_code, then the unlabeled text. Both parts are therefore always
     * non-null.
     */
    private final Object buildTypeRegionLine(Object obj, Object obj2, Object obj3) {
        ContentScope column = (ContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        column.getClass();
        if (composer.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
            ValueReader stateHolder = this.stateHolder;
            MovieDetail value = (MovieDetail) stateHolder.getValue();
            String regionCode = null;
            String type;
            if (value == null || (type = value.getType()) == null || TextChecks.isBlank(type)) {
                type = null;
            }
            if (type == null) {
                // Each branch opens a group with its own fixed key and closes it with
                // endGroup(false). The composer sees a different group when type is present, when
                // genres are absent and when genres are present. The remembered mapper lives only
                // inside the genres-present group.
                composer.startGroup(1329909391);
                MovieDetail value2 = (MovieDetail) stateHolder.getValue();
                List<GenreItem> genres;
                if (value2 != null) {
                    genres = value2.getGenres();
                } else {
                    genres = null;
                }
                if (genres == null) {
                    composer.startGroup(1329876809);
                    composer.endGroup(false);
                    type = null;
                } else {
                    composer.startGroup(181446584);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerUtils.EMPTY) {
                        // MappingFunction(9) is created once per slot and passed as the per-item
                        // transform to joinToString. What it takes from each GenreItem is defined
                        // in that class.
                        rememberedValue = new MappingFunction(9);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    type = CollectionHelpers.joinToString(genres, " / ", null, null, (ItemCallback) rememberedValue, 30);
                    composer.endGroup(false);
                }
                // A blank join result counts as missing, just as a null one does, so type_code is
                // tried next.
                if (type == null || TextChecks.isBlank(type)) {
                    type = null;
                }
                composer.endGroup(false);
            } else {
                composer.startGroup(181444008);
                composer.endGroup(false);
            }
            // Last fallback chain for type: a non-blank type_code, otherwise the unclassified
            // text.
            if (type == null) {
                MovieDetail value3 = (MovieDetail) stateHolder.getValue();
                if (value3 == null || (type = value3.getType_code()) == null || TextChecks.isBlank(type)) {
                    type = null;
                }
                if (type == null) {
                    type = "未分类";
                }
            }
            MovieDetail value4 = (MovieDetail) stateHolder.getValue();
            String region;
            // Labeled block: a non-blank region breaks out early and skips the code fallback.
            // Otherwise region_code is used when it is non-blank, and the unlabeled text when it
            // is not. For example, region "  " with code "JP" gives "JP".
            regionBlock: {
                if (value4 != null) {
                    region = value4.getRegion();
                    if (region != null) {
                        if (TextChecks.isBlank(region)) {
                            region = null;
                        }
                        if (region != null) {
                            break regionBlock;
                        }
                    }
                }
                MovieDetail value5 = (MovieDetail) stateHolder.getValue();
                if (value5 != null) {
                    String code = value5.getRegion_code();
                    if (code != null && !TextChecks.isBlank(code)) {
                        regionCode = code;
                    }
                }
                if (regionCode == null) {
                    region = "未标注";
                } else {
                    region = regionCode;
                }
            }
            // For example, a blank type, genres joining to "Drama / Crime" and no region or code
            // give "类型：Drama / Crime · 地区：未标注".
            Labels.text("类型：" + type + " · 地区：" + region, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypeStyles) composer.consume(TypeStyleLocals.current)).body, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Clear-cache button label. It switches to the processing text while the Boolean holder is
     * true.
     */
    private final Object buildCacheButton(Object obj, Object obj2, Object obj3) {
        ButtonScope button = (ButtonScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        button.getClass();
        if (composer.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
            Labels.text(((Boolean) this.stateHolder.getValue()).booleanValue() ? "处理中" : "清理缓存", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }

    /**
     * Detect button content: a small progress indicator with 8 padding on one side comes before
     * the label, but only while the holder is true.
     */
    private final Object buildDetectingIndicator(Object obj, Object obj2, Object obj3) {
        ButtonScope button = (ButtonScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        button.getClass();
        if (composer.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
            ValueReader stateHolder = this.stateHolder;
            // Auto-unboxing throws NullPointerException if the holder's value is null. Both
            // branches open differently keyed groups that share the single endGroup(false) below,
            // so content with and without the indicator stays in separate groups.
            if ((Boolean) stateHolder.getValue()) {
                composer.startGroup(-1639831717);
                ProgressIndicator.indicator(Paddings.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, 2.0f, 0L, 0, 0.0f, composer, 390);
            } else {
                composer.startGroup(-1649677007);
            }
            composer.endGroup(false);
            // The holder is read a second time for the label. Both reads happen in the same pass,
            // so the indicator and the detecting text normally agree.
            Labels.text(((Boolean) stateHolder.getValue()).booleanValue() ? "检测中" : "检测", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return NoResult.INSTANCE;
    }
}
