/*
 * Draws one of a fixed set of small UI contents, picked by the integer given to the constructor:
 * Chinese text labels for comment, sharing, request and player screens, two outlined icons, a row
 * with a play icon and a label, or nothing at all. Every call treats its first argument as the
 * Composer and its second as an Integer of change flags. It either emits the content or, when
 * shouldExecute says no work is needed, calls skipToGroupEnd. The three icon vectors are built on
 * first use and cached in static fields of RoundedIcons, so every instance shares them. Each call
 * returns kotlin.Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Each instance is bound to one variant for its whole life, because the field is final and set
 * only in the constructor. The Object parameters are cast inside invoke, so passing anything other
 * than a Composer and an Integer fails with a ClassCastException.
 */
public final class CommentActionContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // selects which content this instance draws
    public final int variant;

    /**
     * Any int is accepted. Values 0 to 28 select an explicit case, and every other value,
     * including negatives and 29, runs the default branch.
     */
    public CommentActionContent(int i) {
        variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Several variants draw identical content: 0 and 20, 1 and 21, 2 and 22, 3 and 15, 4 and
        // 16, 5 and 17, 25 and 28, and 26 and default. Changing one label does not change its
        // twin.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is false only when the low two flag bits equal 2. For
                // example, flags 2 give 2&3 = 2, so the pair passed is (0, false); flags 3 give
                // (1, true); flags 0 give (0, true).
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Fixed label "发表评论" ("post comment"). Only the text and the composer vary
                    // between these text cases; every other argument is the same default-style
                    // list.
                    TextComposables.text("发表评论", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When shouldExecute returns false nothing is emitted, and the composer moves
                    // past the content already recorded for this group.
                    composer.skipToGroupEnd();
                }
                // Unit is returned on both branches, so the caller never sees which branch ran.
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // "至少 5 个字" means "at least 5 characters" and is shown as a fixed string. No
                    // length is checked here.
                    TextComposables.text("至少 5 个字", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // "请先登录" ("please log in first"), also emitted by variant 22.
                    TextComposables.text("请先登录", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // A sign-in prompt sentence, identical to variant 15.
                    TextComposables.text("登录后即可发表评论和参与社区互动。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Title "删除评论" ("delete comment"), duplicated by variant 16.
                    TextComposables.text("删除评论", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // A confirmation sentence saying the deletion cannot be undone, duplicated by
                    // variant 17.
                    TextComposables.text("删除后不能恢复。确定删除这条评论？", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // The text names cloud-drive, magnet or online-play addresses, as used for a
                    // link field.
                    TextComposables.text("网盘、磁力或在线播放地址", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // "提取码（可选）": an optional extraction-code label.
                    TextComposables.text("提取码（可选）", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // "备注（可选）": an optional remark label.
                    TextComposables.text("备注（可选）", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // "发布求片" labels posting a film request. Variants 10 to 12 hold the title,
                    // optional year and supplementary-note labels of the same form.
                    TextComposables.text("发布求片", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextComposables.text("影片名称", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextComposables.text("年份（可选）", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextComposables.text("补充说明", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // "发布分享" labels posting a share. Variant 14 holds the resource-title label.
                    TextComposables.text("发布分享", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextComposables.text("资源标题", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if (composer16.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextComposables.text("登录后即可发表评论和参与社区互动。", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextComposables.text("删除评论", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if (composer18.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextComposables.text("删除后不能恢复。确定删除这条评论？", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if (composer19.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Reads the shared static cache first, so the path below runs only while the
                    // field is still null. Once it is set, later calls of any instance reuse the
                    // same ImageVector.
                    ImageVector imageVector = RoundedIcons.download;
                    if (imageVector == null) {
                        // A 24 by 24 viewport with the same 24 by 24 default size, so path
                        // coordinates map one-to-one onto the icon's size.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = PathFillType.NonZero;
                        SolidColor fill = new SolidColor(Color.Black);
                        PathBuilder m = new PathBuilder(1);
                        // First subpath: the outline of a downward arrow. It starts at (19,9),
                        // goes left 4 to (15,9), up to (15,3), across to (9,3), down 6 to (9,9),
                        // out to (5,9), diagonally +7,+7 to the tip at (12,16), then +7,-7 back to
                        // (19,9).
                        m.moveTo(19.0f, 9.0f);
                        m.horizontalLineToRelative(-4.0f);
                        m.lineTo(15.0f, 3.0f);
                        m.lineTo(9.0f, 3.0f);
                        m.verticalLineToRelative(6.0f);
                        m.lineTo(5.0f, 9.0f);
                        m.lineToRelative(7.0f, 7.0f);
                        m.lineToRelative(7.0f, -7.0f);
                        m.close();
                        // Second subpath traces the arrow's inner outline: a 2-wide shaft from x
                        // 11 to 13, then a head from (14.17,11) to the tip (12,13.17) and back to
                        // (9.83,11). Together with the outer path this leaves a hollow arrow.
                        m.moveTo(11.0f, 11.0f);
                        m.lineTo(11.0f, 5.0f);
                        m.horizontalLineToRelative(2.0f);
                        m.verticalLineToRelative(6.0f);
                        m.horizontalLineToRelative(1.17f);
                        m.lineTo(12.0f, 13.17f);
                        m.lineTo(9.83f, 11.0f);
                        m.lineTo(11.0f, 11.0f);
                        m.close();
                        // Third subpath: a 14 by 2 bar from (5,18) to (19,20) under the arrow.
                        m.moveTo(5.0f, 18.0f);
                        m.horizontalLineToRelative(14.0f);
                        m.verticalLineToRelative(2.0f);
                        m.lineTo(5.0f, 20.0f);
                        m.close();
                        // All three subpaths go in as one path with one fill, because they were
                        // appended to the same node list before this call.
                        ImageVectorBuilder.addPath(builder, m.nodes, fill);
                        imageVector = builder.build();
                        // Storing the result makes every later call skip the build above.
                        RoundedIcons.download = imageVector;
                    }
                    // "打开网盘" is the accessibility description, so this icon is announced rather
                    // than treated as decoration.
                    IconKt.icon(imageVector, "打开网盘", null, 0L, composer19, 48, 12);
                } else {
                    composer19.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if (composer20.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Same lazy-cache pattern as the download icon, using a separate static field.
                    ImageVector imageVector2 = RoundedIcons.report;
                    if (imageVector2 == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Outlined.Report", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType2 = PathFillType.NonZero;
                        long black;
                        SolidColor fill2 = new SolidColor(black = Color.Black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // Outer octagon: the corners sit 8.27 from an edge, so each side runs from
                        // 8.27 to 15.73 (7.46 long) and the shape spans the box from 3 to 21.
                        pathBuilder.moveTo(15.73f, 3.0f);
                        pathBuilder.horizontalLineTo(8.27f);
                        pathBuilder.lineTo(3.0f, 8.27f);
                        pathBuilder.verticalLineToRelative(7.46f);
                        pathBuilder.lineTo(8.27f, 21.0f);
                        pathBuilder.horizontalLineToRelative(7.46f);
                        pathBuilder.lineTo(21.0f, 15.73f);
                        VerticalToNode verticalTo = new VerticalToNode(8.27f);
                        ArrayList arrayList = pathBuilder.nodes;
                        // The vertical-to node is appended straight to the builder's own node
                        // list, so it lands between the neighbouring builder calls in drawing
                        // order.
                        arrayList.add(verticalTo);
                        pathBuilder.lineTo(15.73f, 3.0f);
                        pathBuilder.close();
                        // Inner octagon at inset 5 with corner points at 9.1 and 14.9, so each
                        // edge is 5.8 long. It sits inside the outer one to form a ring.
                        pathBuilder.moveTo(19.0f, 14.9f);
                        pathBuilder.lineTo(14.9f, 19.0f);
                        pathBuilder.horizontalLineTo(9.1f);
                        pathBuilder.lineTo(5.0f, 14.9f);
                        // Vertical line to y 9.1 at x 5, appended directly like the earlier one to
                        // keep the node order.
                        arrayList.add(new VerticalToNode(9.1f));
                        pathBuilder.lineTo(9.1f, 5.0f);
                        pathBuilder.horizontalLineToRelative(5.8f);
                        pathBuilder.lineTo(19.0f, 9.1f);
                        pathBuilder.verticalLineToRelative(5.8f);
                        pathBuilder.close();
                        // The list holds the builder's nodes, so passing it adds both octagons as
                        // one path.
                        ImageVectorBuilder.addPath(builder2, arrayList, fill2);
                        SolidColor fill3 = new SolidColor(black);
                        ArrayList arrayList2 = new ArrayList<>(32);
                        // A dot: move to (12,16), shift left to (11,16), then two half arcs of
                        // radius 1 across +2 and back -2. This draws a circle of radius 1 centred
                        // at (12,16).
                        arrayList2.add(new MoveToNode(12.0f, 16.0f));
                        arrayList2.add(new RelativeMoveToNode(-1.0f, 0.0f));
                        arrayList2.add(new RelativeArcToNode(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f));
                        arrayList2.add(new RelativeArcToNode(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f));
                        ImageVectorBuilder.addPath(builder2, arrayList2, fill3);
                        SolidColor fill4 = new SolidColor(black);
                        ArrayList arrayList3 = new ArrayList<>(32);
                        // A 2 by 7 bar from (11,7) to (13,14) sits above the dot. The dot and the
                        // bar are separate paths with their own fills.
                        arrayList3.add(new MoveToNode(11.0f, 7.0f));
                        arrayList3.add(new RelativeHorizontalToNode(2.0f));
                        arrayList3.add(new RelativeVerticalToNode(7.0f));
                        arrayList3.add(new RelativeHorizontalToNode(-2.0f));
                        arrayList3.add(CloseNode.INSTANCE);
                        ImageVectorBuilder.addPath(builder2, arrayList3, fill4);
                        imageVector2 = builder2.build();
                        RoundedIcons.report = imageVector2;
                    }
                    // The icon is announced as "反馈" ("feedback").
                    IconKt.icon(imageVector2, "反馈", null, 0L, composer20, 48, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if (composer21.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextComposables.text("发表评论", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if (composer22.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextComposables.text("至少 5 个字", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if (composer23.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextComposables.text("请先登录", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if (composer24.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    // Padding of 11 and 7 is applied to a fresh base modifier, so nothing from the
                    // caller's modifier is carried in.
                    Modifier padded = Modifier.paddingSymmetric(base, 11.0f, 7.0f);
                    VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                    // Children are placed from the start edge and centred vertically.
                    MeasurePolicy measurePolicy = RowLayouts.rowPolicy(Arrangements.START, alignment, composer24, 48);
                    // The composer's compound key hash is folded into an int and stored on the
                    // node below.
                    int hashCode = Long.hashCode(composer24.compoundKeyHash);
                    CompositionLocalMap localMap = composer24.currentCompositionLocalMap();
                    Modifier materialized = ComposeHelpers.materializeModifier(composer24, padded);
                    ComposeNodeFactory constructor = ComposeKeys.constructor;
                    // emits the row layout node inline
                    composer24.startReusableNode();
                    // While the composition is being built for the first time a new node is
                    // created from the factory. Otherwise the node already in the slot table is
                    // reused.
                    if (composer24.inserting) {
                        composer24.createNode(constructor);
                    } else {
                        composer24.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier must be set
                    // after the node is started and before any child is emitted, so the children
                    // attach to this node.
                    NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer24, measurePolicy);
                    NodeUpdater.set(ComposeKeys.setCompositionLocals, composer24, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(ComposeKeys.setCompositeKeyHash, composer24, keyHash);
                    NodeUpdater.update(composer24, ComposeKeys.applyCompositeKeyHash);
                    NodeUpdater.set(ComposeKeys.setModifier, composer24, materialized);
                    // The play-arrow icon is cached in the same way as the other two.
                    ImageVector imageVector3 = RoundedIcons.playArrow;
                    if (imageVector3 == null) {
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Rounded.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType3 = PathFillType.NonZero;
                        SolidColor fill5 = new SolidColor(Color.Black);
                        ArrayList arrayList4 = new ArrayList<>(32);
                        // A rounded triangle: a vertical edge from (8,6.82) down 10.36, a curve
                        // into a diagonal +8.14,-5.18 towards the point, a curve at the point,
                        // then back to (9.54,5.98) and a curve closing at the start.
                        arrayList4.add(new MoveToNode(8.0f, 6.82f));
                        arrayList4.add(new RelativeVerticalToNode(10.36f));
                        arrayList4.add(new RelativeCurveToNode(0.0f, 0.79f, 0.87f, 1.27f, 1.54f, 0.84f));
                        arrayList4.add(new RelativeLineToNode(8.14f, -5.18f));
                        arrayList4.add(new RelativeCurveToNode(0.62f, -0.39f, 0.62f, -1.29f, 0.0f, -1.69f));
                        arrayList4.add(new LineToNode(9.54f, 5.98f));
                        arrayList4.add(new CurveToNode(8.87f, 5.55f, 8.0f, 6.03f, 8.0f, 6.82f));
                        arrayList4.add(CloseNode.INSTANCE);
                        ImageVectorBuilder.addPath(builder3, arrayList4, fill5);
                        imageVector3 = builder3.build();
                        RoundedIcons.playArrow = imageVector3;
                    }
                    // 17 is passed as the icon size and there is no content description, so the
                    // following text carries the meaning.
                    IconKt.icon(imageVector3, null, SizeModifiers.size(base, 17.0f), 0L, composer24, 432, 8);
                    // "查看影片" ("view film"). The labelLarge style is read from the typography
                    // composition local at call time, so it follows the surrounding theme.
                    TextComposables.text("查看影片", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer24.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelLarge, composer24, 6, 0, 131070);
                    // Closes the row node. The icon and text emitted before this line become its
                    // children, in that order.
                    composer24.endNode();
                } else {
                    composer24.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                // Variant 24 emits nothing even when work is requested. Only the skip path does
                // anything.
                if (!composer25.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer25.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                if (composer26.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // "播放速度" ("playback speed"), repeated by variant 28.
                    TextComposables.text("播放速度", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                if (composer27.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // "选集" ("episode selection"), repeated by the default branch.
                    TextComposables.text("选集", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                // Variant 27 is empty in the same way as variant 24.
                if (!composer28.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer28.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                if (composer29.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextComposables.text("播放速度", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Reached for 29 and for any out-of-range variant, so an unexpected value still draws
            // the episode label instead of failing.
            default:
                Composer composer30 = (Composer) obj;
                if (composer30.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TextComposables.text("选集", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
