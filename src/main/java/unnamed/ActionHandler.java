/*
 * Bundles many small callbacks into one class, with $id choosing which one each instance is. The
 * two-argument invoke takes a UiComposer and an Integer of changed flags and emits UI for that id.
 * Ids 0 and 2 forward to other render functions, ids 3 to 27 each emit one text label, and id 28
 * emits a back-arrow icon. Any other id, including 1, emits a padded row holding a refresh icon, a
 * spacer and a label. The one-argument invoke writes its value into the MutableValue held in
 * target. getArity follows from whether target was set, so the constructor used decides which
 * invoke a Kotlin caller may use.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One instance stands for one callback, so adding a kind means adding a case to the switch and
 * passing its id to a constructor; both icon branches cache their vectors in static fields shared
 * by all instances.
 */
public final class ActionHandler implements SuspendFunction2, ItemCallback, kotlin.jvm.internal.FunctionBase<Object> {
    /**
     * Chooses the switch branch on every two-argument call; it is final, so an instance never
     * changes kind after construction.
     */
    public final int $id;
    /** The state a one-argument kind sets (26 to 29: the share form's fields, which PlaybackSourcePanel builds). */
    public Object target;

    /**
     * Creates a two-argument kind: target stays null, so getArity reports 2.
     */
    public ActionHandler(int i) {
        this.$id = i;
    }

    /**
     * Every branch casts obj to UiComposer and obj2 to Integer, so arguments of other types throw
     * ClassCastException, and every branch returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case ends in a return, so exactly one branch runs per call and none falls through
        // into the next.
        switch (this.$id) {
            // Ids 0 and 2 only forward to another render function; the incoming flags are not
            // passed on.
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The flags were only cast and null-checked above, since getClass on a null
                // reference throws; the value from updateChangedFlags(1) is what gets passed
                // instead.
                ComposeHelpers.render(ImageTokens.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            case 2:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ContentViews.render(ImageTokens.updateChangedFlags(1), composer2);
                return UnitValue.INSTANCE;
            case 3:
                UiComposer composer3 = (UiComposer) obj;
                // intValue unboxes the flags, so a null obj2 throws NullPointerException here
                // before the composer is asked anything.
                int iIntValue = ((Integer) obj2).intValue();
                // Ids 3 to 27 share this shape: when shouldExecute returns true the label is
                // emitted, otherwise skipToGroupEnd is called instead. The second argument is
                // false only when the low two flag bits are exactly binary 10: flags 2 gives 2 & 3
                // = 2, so false, while flags 3 gives 3, so true; the first argument, flags & 1, is
                // always 0 or 1.
                if (composer3.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Only the string and the composer differ between label cases; the null, zero
                    // and false arguments and the trailing 6, 0 and 262142 are the same in each of
                    // them.
                    TextViews.text("\u5220\u9664\u5206\u4eab", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                UiComposer composer4 = (UiComposer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    TextViews.text("\u5220\u9664\u6c42\u7247", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                UiComposer composer5 = (UiComposer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    TextViews.text("\u7f16\u8f91\u5206\u4eab", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                UiComposer composer6 = (UiComposer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    TextViews.text("\u6807\u9898", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                UiComposer composer7 = (UiComposer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    TextViews.text("\u8d44\u6e90\u94fe\u63a5", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                UiComposer composer8 = (UiComposer) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    TextViews.text("\u63d0\u53d6\u7801", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                UiComposer composer9 = (UiComposer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    TextViews.text("\u5907\u6ce8", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                UiComposer composer10 = (UiComposer) obj;
                int iIntValue8 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    TextViews.text("\u7f16\u8f91\u6c42\u7247", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                UiComposer composer11 = (UiComposer) obj;
                int iIntValue9 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                    TextViews.text("\u7247\u540d", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                UiComposer composer12 = (UiComposer) obj;
                int iIntValue10 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    TextViews.text("\u5e74\u4efd", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                UiComposer composer13 = (UiComposer) obj;
                int iIntValue11 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute(iIntValue11 & 1, (iIntValue11 & 3) != 2)) {
                    TextViews.text("\u8bf4\u660e", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                UiComposer composer14 = (UiComposer) obj;
                int iIntValue12 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute(iIntValue12 & 1, (iIntValue12 & 3) != 2)) {
                    TextViews.text("\u6e05\u7a7a\u89c2\u770b\u5386\u53f2", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                UiComposer composer15 = (UiComposer) obj;
                int iIntValue13 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute(iIntValue13 & 1, (iIntValue13 & 3) != 2)) {
                    TextViews.text("\u6e05\u7a7a\u540e\u4e0d\u80fd\u6062\u590d\u3002\u786e\u5b9a\u6e05\u7a7a\u5168\u90e8\u89c2\u770b\u5386\u53f2\uff1f", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                UiComposer composer16 = (UiComposer) obj;
                int iIntValue14 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute(iIntValue14 & 1, (iIntValue14 & 3) != 2)) {
                    TextViews.text("\u767b\u5f55", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                UiComposer composer17 = (UiComposer) obj;
                int iIntValue15 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute(iIntValue15 & 1, (iIntValue15 & 3) != 2)) {
                    TextViews.text("\u6ce8\u518c", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                UiComposer composer18 = (UiComposer) obj;
                int iIntValue16 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute(iIntValue16 & 1, (iIntValue16 & 3) != 2)) {
                    TextViews.text("\u7528\u6237\u540d\u6216\u90ae\u7bb1", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                UiComposer composer19 = (UiComposer) obj;
                int iIntValue17 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute(iIntValue17 & 1, (iIntValue17 & 3) != 2)) {
                    TextViews.text("\u5bc6\u7801", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                UiComposer composer20 = (UiComposer) obj;
                int iIntValue18 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute(iIntValue18 & 1, (iIntValue18 & 3) != 2)) {
                    TextViews.text("\u7528\u6237\u540d\uff083-20\u4f4d\u5b57\u6bcd\u6216\u6570\u5b57\uff09", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                UiComposer composer21 = (UiComposer) obj;
                int iIntValue19 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute(iIntValue19 & 1, (iIntValue19 & 3) != 2)) {
                    TextViews.text("\u90ae\u7bb1", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                UiComposer composer22 = (UiComposer) obj;
                int iIntValue20 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute(iIntValue20 & 1, (iIntValue20 & 3) != 2)) {
                    TextViews.text("\u5bc6\u7801\uff08\u81f3\u5c118\u4f4d\uff09", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                UiComposer composer23 = (UiComposer) obj;
                int iIntValue21 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute(iIntValue21 & 1, (iIntValue21 & 3) != 2)) {
                    TextViews.text("\u786e\u8ba4\u5bc6\u7801", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 24:
                UiComposer composer24 = (UiComposer) obj;
                int iIntValue22 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute(iIntValue22 & 1, (iIntValue22 & 3) != 2)) {
                    TextViews.text("\u90ae\u7bb1\u9a8c\u8bc1\u7801", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                UiComposer composer25 = (UiComposer) obj;
                int iIntValue23 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute(iIntValue23 & 1, (iIntValue23 & 3) != 2)) {
                    TextViews.text("\u7f8e\u5267\u65e5\u5386", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 26:
                UiComposer composer26 = (UiComposer) obj;
                int iIntValue24 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute(iIntValue24 & 1, (iIntValue24 & 3) != 2)) {
                    TextViews.text("\u7535\u5f71\u65e5\u5386", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 27:
                UiComposer composer27 = (UiComposer) obj;
                int iIntValue25 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute(iIntValue25 & 1, (iIntValue25 & 3) != 2)) {
                    TextViews.text("\u5168\u90e8", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Case numbers run without gaps from 2 to 28, so the default branch is reached by id 1
            // and by any id below 0 or above 28.
            case 28:
                UiComposer composer28 = (UiComposer) obj;
                int iIntValue26 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute(iIntValue26 & 1, (iIntValue26 & 3) != 2)) {
                    // The back-arrow vector is built once and cached
                    VectorIcon arrowBackIcon = MediaScreenUtils.leftStateHolder;
                    // Null only until the first id-28 call builds the icon; later calls, from any
                    // instance, reuse the static MediaScreenUtils.leftStateHolder.
                    if (arrowBackIcon == null) {
                        // A 24 by 24 vector whose boolean argument is true here and false for the
                        // refresh icon below.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(ColorValues.defaultColor);
                        VectorPath pathBuilder = new VectorPath(1);
                        // Traced in the viewport: from (20, 11) left to (7.83, 11), up to (13.42,
                        // 5.41) and (12, 4), down to the tip (4, 12), then to (12, 20) and (13.41,
                        // 18.59), back to (7.83, 13), right to (20, 13) and up 2 to the start,
                        // making a shaft 2 units high.
                        pathBuilder.moveTo(20.0f, 11.0f);
                        pathBuilder.horizontalLineTo(7.83f);
                        pathBuilder.lineToRelative(5.59f, -5.59f);
                        pathBuilder.lineTo(12.0f, 4.0f);
                        pathBuilder.lineToRelative(-8.0f, 8.0f);
                        pathBuilder.lineToRelative(8.0f, 8.0f);
                        pathBuilder.lineToRelative(1.41f, -1.41f);
                        pathBuilder.lineTo(7.83f, 13.0f);
                        pathBuilder.horizontalLineTo(20.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.close();
                        // addPath takes the builder's node list together with the solid fill, and
                        // build() then turns the builder into the VectorIcon that gets cached.
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, fill);
                        arrowBackIcon = imageVectorBuilder.build();
                        // Stored so that every later call skips the construction above.
                        MediaScreenUtils.leftStateHolder = arrowBackIcon;
                    }
                    // The tint is the color of the LoadingState read from the composer under
                    // LoadingKey.local; the trailing 48 and 4 are passed as they stand.
                    IconViews.icon(arrowBackIcon, "\u8fd4\u56de", null, ((LoadingState) composer28.consume(LoadingKey.local)).color, composer28, 48, 4);
                } else {
                    composer28.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                UiComposer composer29 = (UiComposer) obj;
                int iIntValue27 = ((Integer) obj2).intValue();
                if (composer29.shouldExecute(iIntValue27 & 1, (iIntValue27 & 3) != 2)) {
                    BaseModifier baseModifier = BaseModifier.INSTANCE;
                    // The values 14 and 8 are applied as padding to the base modifier, and the row
                    // places its children from the start, centred vertically.
                    UiModifier paddedModifier = Modifiers.padding(baseModifier, 14.0f, 8.0f);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    MeasurePolicy measurePolicy = RowLayouts.measurePolicy(Arrangements.start, centerVertically, composer29, 48);
                    // Long.hashCode folds the composer's 64-bit compound key into an int by XORing
                    // its high and low halves, which is then boxed and set on the node below.
                    int hashCode = Long.hashCode(composer29.compoundKeyHash);
                    LocalsMap locals = composer29.currentLocals();
                    // The padded modifier is materialized against the composer before the node is
                    // emitted, and it is applied last among the setters.
                    UiModifier materializedModifier = ComposeHelpers.materializeModifier(composer29, paddedModifier);
                    UiNode.companion.getClass();
                    NodeFactory nodeConstructor = UiNodeSetters.constructor;
                    // Emit the row layout node: create it when inserting, otherwise reuse the existing one
                    composer29.startReusableNode();
                    if (composer29.inserting) {
                        composer29.createNode(nodeConstructor);
                    } else {
                        composer29.useNode();
                    }
                    // Setters run in a fixed order: measure policy, locals, key hash, initializer,
                    // then modifier. The icon, spacer and label are emitted only after these and
                    // before end(true).
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer29, measurePolicy);
                    NodeUpdater.set(UiNodeSetters.setLocals, composer29, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(UiNodeSetters.setKeyHash, composer29, keyHash);
                    NodeUpdater.initialize(composer29, UiNodeSetters.initializer);
                    NodeUpdater.set(UiNodeSetters.setModifier, composer29, materializedModifier);
                    // The refresh vector is built once and cached
                    VectorIcon refreshIcon = IconCache.refreshIcon;
                    // Same build-once pattern as the back arrow, but cached in
                    // IconCache.refreshIcon.
                    if (refreshIcon == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = VectorDefaults.defaultFillType;
                        SolidFill fill2 = new SolidFill(ColorValues.defaultColor);
                        VectorPath pathBuilder2 = new VectorPath(1);
                        // The outer arc runs from (17.65, 6.35) through (12, 4), (4.01, 12) and
                        // (12, 20) to (19.73, 14). After a step left to (17.65, 14), the inner arc
                        // returns through (12, 18), (6, 12) and (12, 6) to (16.22, 7.78). The
                        // arrowhead then goes to (13, 11), (20, 11) and (20, 4), then back to the
                        // start.
                        pathBuilder2.moveTo(17.65f, 6.35f);
                        pathBuilder2.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        pathBuilder2.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        pathBuilder2.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
                        pathBuilder2.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        pathBuilder2.horizontalLineToRelative(-2.08f);
                        pathBuilder2.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        pathBuilder2.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        pathBuilder2.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
                        pathBuilder2.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        pathBuilder2.lineTo(13.0f, 11.0f);
                        pathBuilder2.horizontalLineToRelative(7.0f);
                        // The absolute vertical line to y 4 is appended straight to the node list,
                        // between the horizontal segment and the last diagonal, so the list handed
                        // to addPath keeps that order.
                        VerticalToNode verticalTo = new VerticalToNode(4.0f);
                        ArrayList nodes = pathBuilder2.nodes;
                        nodes.add(verticalTo);
                        pathBuilder2.lineToRelative(-2.35f, 2.35f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, nodes, fill2);
                        refreshIcon = imageVectorBuilder2.build();
                        IconCache.refreshIcon = refreshIcon;
                    }
                    // The icon gets no content description and a size of 16, and the row's
                    // vertical centring lines it up with the label.
                    IconViews.icon(refreshIcon, null, Sizing.size(baseModifier, 16.0f), 0L, composer29, 432, 8);
                    // Puts a gap 6 wide between the icon and the label.
                    Spacers.spacer(composer29, Sizing.width(baseModifier, 6.0f));
                    // Unlike the plain labels, this one passes the body style read from the
                    // composer under TypographyLocal.local, with 131070 as its last argument
                    // instead of 262142.
                    TextViews.text("\u91cd\u8bd5", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TypographySet) composer29.consume(TypographyLocal.local)).bodyStyle, composer29, 6, 0, 131070);
                    // Comes after all three children, so they are emitted inside the row node
                    // opened by startReusableNode.
                    composer29.end(true);
                } else {
                    composer29.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * The first argument is not stored; only i1 sets $id, and target stays null, so this also
     * builds a two-argument kind.
     */
    public ActionHandler(int i, int i1) {
        this.$id = i1;
    }

    /** A one-argument kind: target is the state it sets. */
    public ActionHandler(Object target, int i) {
        // A non-null target makes getArity return 1 whatever the id is; the one-argument invoke
        // never reads $id.
        this.$id = i;
        this.target = target;
    }

    /** Kotlin's function-type casts read the arity: one argument for the state-setting kinds, two for the composable ones. */
    @Override
    public int getArity() {
        // Depends only on target, so an instance built with a null target reports 2 even through
        // this constructor.
        return target != null ? 1 : 2;
    }

    /** A one-argument kind: the new value goes into the state. */
    @Override
    public final Object invoke(Object value) {
        ((MutableValue) target).setValue(value);
        // Returns the same unit value as the composable branches, so callers of either arity get
        // UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
