// Moved out of SelectionMenuLambda.java (stays out of the build): the constructors of kinds 3, 5 and 6, kinds 1-9
// and 11-16 of handle() and buildMenu() copy compose-foundation/ui internals (scrolling and fling, text-field drawing,
// selection and editing, the text context menu, lifecycle observers, span styles) that are not served here; no app code
// builds them. Kinds 0 (site info sections), 10 (the player view) and the default kind (TMDB season episodes) stay.
    public SelectionMenuLambda(ScrollableNode node, ScrollHost host, NodeBuilder builder, ScrollLayout layout) {
        // Kind 3 keeps the node, the builder and the layout in first, second and third, the same
        // order in which case 3 of handle() casts them back.
        this.kind = 3;
        this.first = node;
        this.second = builder;
        this.third = layout;
    }

    /**
     * Kind 5 holds two ScrollDelta objects, in first and third, with the decay engine between
     * them; case 5 updates the lastValue of both on every event.
     */
    public SelectionMenuLambda(ScrollDelta fc, DecayEngine feVar, ScrollDelta fc2, FlingSpec fifVar) {
        this.kind = 5;
        this.first = fc;
        this.second = feVar;
        this.third = fc2;
    }

    /**
     * Kind 6 takes its arguments in a different order from the one it stores them in: the context
     * goes into third and the handler into second, and case 6 casts them from those slots.
     */
    public SelectionMenuLambda(MenuSection section, Context context, ItemHandler handler) {
        this.kind = 6;
        this.first = section;
        this.third = context;
        this.second = handler;
    }

            /**
             * Value event handler: binds the event to the updater's holder, runs updater.transform
             * over the event's current value, and only when the result differs writes it into both
             * the updater's state and the holder's state, notifies the event and marks the session
             * as changed.
             */
            case 1: {
                final ValueUpdater updater = (ValueUpdater) first;
                final ValueHolder holder = (ValueHolder) second;
                final SessionState session = (SessionState) third;
                ValueEvent event = (ValueEvent) p1;
                Bindings.bind(event, updater.holder);
                ValueState valueState = event.valueState;
                Object transform = updater.transform(valueState.getValue());
                // A transform that returns an equal value changes nothing: no state write, no
                // notification, and session.changed keeps whatever it held before.
                if (!UiHelpers.safeEquals(transform, valueState.getValue())) {
                    updater.holder.state.setValue(transform);
                    holder.state.setValue(transform);
                    event.notifyChanged();
                    session.changed = true;
                }
                return Unit.INSTANCE;
            }

            /**
             * Text field change handler: the new TextFieldValue is always stored, and the plain
             * text is passed to the callback only when it differs from the text remembered in txt.
             */
            case 2: {
                final ItemCallback callback = (ItemCallback) first;
                final MutableValue fieldValue = (MutableValue) second;
                final MutableValue txt = (MutableValue) third;
                TextFieldValue it = (TextFieldValue) p1;
                fieldValue.setValue(it);
                // The comparison has to run before txt is overwritten on the next lines, or it
                // would always see equal strings. Example: txt holds "ab"; typing gives "abc", so
                // the callback receives "abc"; a change that only moves the cursor keeps "ab" and
                // the callback is not called.
                boolean safeEquals = UiHelpers.safeEquals((String) txt.getValue(), it.annotatedText.text);
                AnnotatedText annotatedString = it.annotatedText;
                txt.setValue(annotatedString.text);
                if (!safeEquals) {
                    callback.invoke(annotatedString.text);
                }
                return Unit.INSTANCE;
            }

            /**
             * One scroll animation step: the pixel delta is turned into a scroll value, dispatched
             * through the layout's anchor, and converted back; if less was used than requested,
             * the waiting builder is resumed with a CancellationException.
             */
            case 3: {
                final ScrollableNode scrollableNode = (ScrollableNode) first;
                final NodeBuilder nodeBuilder = (NodeBuilder) second;
                final ScrollLayout scrollLayoutModifier = (ScrollLayout) third;
                float floatValue = (Float) p1;
                // sign is +1 for a reversed node and -1 otherwise, so the requested delta is
                // flipped unless the node is reversed.
                float sign = scrollableNode.reverse
                        ? 1.0f
                        : -1.0f;
                float f2 = sign * floatValue;

                ScrollMetrics metrics = scrollableNode.metrics;
                long fromOffset2 = metrics.toScrollValue(metrics.fromPixels(f2));
                ScrollMetrics delegate = scrollLayoutModifier.anchor;
                // The dispatch result goes through the same scroll-value and pixel conversion and
                // is multiplied by sign again; because sign is ±1, this undoes the first flip, so
                // the value can be compared with floatValue in the original direction.
                float unconsumedOffset = metrics.toPixels(metrics.toScrollValue(delegate.dispatch(
                                delegate.source,
                                fromOffset2,
                                1))) * sign;

                // Magnitudes are compared so that both scroll directions are handled the same way.
                // Example: a request of 10 px of which only 4 px were used gives 4 < 10 and
                // cancels the animation; 10 of 10 lets it go on.
                if (Math.abs(unconsumedOffset) < Math.abs(floatValue)) {
                    String message =
                            "Scroll animation cancelled because scroll was not consumed ("
                            + unconsumedOffset + " < " + floatValue + ")";

                    CancellationException cancellation =
                            new CancellationException(message);

                    cancellation.initCause(null);
                    // Resuming with an exception ends whatever is suspended on the builder with a
                    // cancellation instead of a normal result, and the message carries both
                    // numbers.
                    nodeBuilder.resumeWithException(cancellation);
                }
                return Unit.INSTANCE;
            }

            /**
             * Draws behind a text field: when a layout result exists, one highlight is painted
             * (the composition range if non-empty, otherwise the preview range, otherwise the
             * selection), then the text itself is painted, clipped to the layout size when it
             * overflows.
             */
            case 4: {
                final TextFieldNode textFieldNode = (TextFieldNode) first;
                long selection = ((TextFieldValue) second).selection;
                final TextLayoutMapper selectionLayoutMapper = (TextLayoutMapper) third;
                DrawScope $this$drawBehind = (DrawScope) p1;

                TextLayoutHolder textLayoutResultProxy =
                        textFieldNode.layoutResult();

                if (textLayoutResultProxy != null) {
                    Canvas canvas = $this$drawBehind.getDrawContext().getCanvas();

                    long compositionRange =
                            ((TextRange) textFieldNode.highlightRange.getValue()).packed;

                    long preeditRange =
                            ((TextRange) textFieldNode.previewRange.getValue()).packed;

                    TextLayoutInfo textLayoutInfo =
                            textLayoutResultProxy.result;

                    ParagraphSet paragraphs =
                            textLayoutInfo.paragraphs;

                    LayoutInput layoutInput =
                            textLayoutInfo.input;

                    PaintWrapper paintWrapper =
                            textFieldNode.highlightPaint;

                    long highlightColor =
                            textFieldNode.highlightColor;

                    // Only the first non-collapsed range of the three is painted, so an active
                    // composition hides the preview and the selection highlights.
                    if (!TextRange.isCollapsed(compositionRange)) {
                        paintWrapper.setColor(highlightColor);
                        int startOffset = selectionLayoutMapper.toOffset(TextRange.min(compositionRange));
                        int endOffset = selectionLayoutMapper.toOffset(TextRange.max(compositionRange));
                        // Layout offsets are mapped through selectionLayoutMapper first; a range
                        // that maps to equal start and end offsets draws no path even though it
                        // was not collapsed.
                        if (startOffset != endOffset) {
                            canvas.drawPath(textLayoutInfo.pathForRange(startOffset, endOffset), paintWrapper);
                        }
                    } else if (!TextRange.isCollapsed(preeditRange)) {
                        long styleColor = layoutInput.style.color();
                        Color color = new Color(styleColor);
                        // A style color of 16L is handled like no color: color is set to null and
                        // DEFAULT_COLOR is used below.
                        if (styleColor == 16L) {
                            color = null;
                        }
                        long valueOrElse = color != null
                                ? color.value
                                : Color.DEFAULT_COLOR;
                        // The preview highlight uses the text color with its alpha scaled to 20%.
                        // Example: a fully opaque color (alpha 1.0) becomes alpha 0.2, and a color
                        // at alpha 0.5 becomes 0.1.
                        paintWrapper.setColor(Color.withAlpha(Color.alpha(valueOrElse) * 0.2f, valueOrElse));
                        int startOffset2 = selectionLayoutMapper.toOffset(TextRange.min(preeditRange));
                        int endOffset2 = selectionLayoutMapper.toOffset(TextRange.max(preeditRange));
                        if (startOffset2 != endOffset2) {
                            canvas.drawPath(textLayoutInfo.pathForRange(startOffset2, endOffset2), paintWrapper);
                        }
                    } else if (!TextRange.isCollapsed(selection)) {
                        paintWrapper.setColor(highlightColor);
                        int startOffset3 = selectionLayoutMapper.toOffset(TextRange.min(selection));
                        int endOffset3 = selectionLayoutMapper.toOffset(TextRange.max(selection));
                        if (startOffset3 != endOffset3) {
                            canvas.drawPath(textLayoutInfo.pathForRange(startOffset3, endOffset3), paintWrapper);
                        }
                    }

                    // Clipping applies only when the text overflows its layout and the overflow
                    // setting is not 3; otherwise the text is painted without a clip.
                    boolean clip =
                            textLayoutInfo.hasVisualOverflow() && layoutInput.overflow != 3;

                    if (clip) {
                        Rect drawScopePoint =
                                Rects.fromSize(
                                        0L,
                                        (long) Float.floatToRawIntBits((int) (textLayoutInfo.size >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (textLayoutInfo.size & 0xffffffffL)) & 0xffffffffL);
                        // The canvas is saved before the clip, and each way out of the painting
                        // below restores it once, including when painting throws, so the save and
                        // restore calls stay balanced.
                        canvas.save();
                        Canvas.clipToRect(canvas, drawScopePoint);
                    }

                    SpanStyle spanStyle = layoutInput.style.spanStyle;
                    TextDecorationSet decoration = spanStyle.textDecoration;
                    // Missing decoration, shadow and draw style are replaced by their NONE or
                    // default values, so the paint calls below always receive non-null arguments.
                    if (decoration == null) decoration = TextDecorationSet.NONE;
                    ShadowSettings shadowSettings = spanStyle.shadow;
                    if (shadowSettings == null) shadowSettings = ShadowSettings.NONE;
                    DrawSettings drawSettings = spanStyle.drawStyle;
                    if (drawSettings == null) drawSettings = DefaultDrawSettings.INSTANCE;

                    BrushStyle brushStyle = spanStyle.foreground;
                    try {
                        Brush brush = brushStyle.brush();
                        boolean specified = brushStyle != UnspecifiedBrushStyle.INSTANCE;
                        // A brush style paints through the brush path, with its own alpha when
                        // specified and 1.0 when unspecified; a style without a brush paints a
                        // single color, DEFAULT_COLOR when unspecified.
                        if (brush != null) {
                            ParagraphSet.paintBrush(paragraphs, canvas, brush, specified ? brushStyle.alpha() : 1.0f, shadowSettings, decoration, drawSettings);
                        } else {
                            long textColor = specified ? brushStyle.color() : Color.DEFAULT_COLOR;
                            ParagraphSet.paintColor(paragraphs, canvas, textColor, shadowSettings, decoration, drawSettings);
                        }
                        if (clip) {
                            canvas.restore();
                        }
                    } catch (Throwable th) {
                        if (clip) {
                            canvas.restore();
                        }
                        throw th;
                    }
                }
                return Unit.INSTANCE;
            }

            /**
             * Fling or decay step: the delta is the event's new value minus the last one seen, the
             * decay engine consumes it, both lastValue fields are updated, and the event is
             * notified when more than half a unit was left unconsumed.
             */
            case 5: {
                final ScrollDelta fc = (ScrollDelta) first;
                final DecayEngine feVar = (DecayEngine) second;
                final ScrollDelta fc3 = (ScrollDelta) third;
                ValueEvent it2 = (ValueEvent) p1;
                float floatValue2 = ((Number) it2.valueState.getValue()).floatValue() - fc.lastValue;
                // Example: the value moves from 20 to 30, a delta of 10; if consume returns 9.7
                // the leftover 0.3 is ignored, but if it returns 9 the leftover 1.0 exceeds 0.5
                // and notifyChanged runs.
                float consumeDelta = feVar.consume(floatValue2);
                // lastValue is updated whether or not the delta was fully consumed, so the next
                // event's delta is measured from this event's value.
                fc.lastValue = ((Number) it2.valueState.getValue()).floatValue();
                // The second delta records the source reader's value at the event's offset, which
                // is not the same reading as the one stored in the first.
                fc3.lastValue = ((Number) it2.source.reader.invoke(it2.offset)).floatValue();
                if (Math.abs(floatValue2 - consumeDelta) > 0.5f) {
                    it2.notifyChanged();
                }
                return Unit.INSTANCE;
            }

            /**
             * Builds a context menu from a MenuSection: each MenuItem becomes an item with a label
             * and an optional icon, each SmartActionEntry becomes an item only on API 28 or later
             * with a non-null context, and each MenuDivider becomes a separator; entries of any
             * other type add nothing.
             */
            case 6: {
                final MenuSection menuSection =
                        (MenuSection) first;
                final Context context2 =
                        (Context) third;
                final ItemHandler itemHandler =
                        (ItemHandler) second;

                final ComposeMenu it3 =
                        (ComposeMenu) p1;

                List list =
                        menuSection.items;

                int key2 = list.size();
                for (int i4 = 0; i4 < key2; i4++) {
                    MenuEntry entry = (MenuEntry) list.get(i4);
                    if (entry instanceof MenuItem) {
                        MenuItem menuItem = (MenuItem) entry;
                        LabelContent label = new LabelContent(8, menuItem);
                        // An icon is attached only when the item's c field is non-zero; otherwise
                        // the item is added with a null icon.
                        ComposableLambda composeLambdaElem = menuItem.c != 0
                                ? new ComposableLambda(-1930700965, new IconContent(5, menuItem), true)
                                : null;
                        ComposeMenu.addItem(it3, label, composeLambdaElem,
                                new ItemClickHandler(menuItem, 13, itemHandler), 6);
                    } else if (entry instanceof SmartActionEntry) {
                        // Smart actions read TextClassification icons and RemoteActions, which the
                        // code uses only on API 28 or later; on older devices these entries are
                        // skipped and nothing is added in their place.
                        if (Build.VERSION.SDK_INT >= 28) {
                            SmartActionEntry smartAction = (SmartActionEntry) entry;
                            Context context3 = context2;
                            if (context3 != null) {
                                int i5 = smartAction.index;
                                TextClassification textClassification = smartAction.classification;
                                // A negative index stands for the classification itself: its
                                // label, its icon if any, and a MenuCallback that receives the
                                // context and the classification. A non-negative index picks the
                                // RemoteAction at that index from getActions.
                                if (i5 < 0) {
                                    LabelContent label2 = new LabelContent(25, textClassification);
                                    Drawable icon = textClassification.getIcon();
                                    ComposableLambda composeLambdaElem2 = icon != null
                                            ? new ComposableLambda(-1123224187, new IconContent(6, icon), true)
                                            : null;
                                    ComposeMenu.addItem(it3, label2, composeLambdaElem2,
                                            new MenuCallback(context3, 8, textClassification), 6);
                                } else {
                                    RemoteAction remoteAction =
                                            (RemoteAction) textClassification.getActions().get(i5);
                                    boolean isPrimary = i5 == 0;
                                    LabelContent label3 = new LabelContent(26, remoteAction);
                                    // The first action (index 0) always gets an icon; any later
                                    // action gets one only when shouldShowIcon is true.
                                    ComposableLambda composeLambdaElem3 = (!isPrimary && !remoteAction.shouldShowIcon())
                                            ? null
                                            : new ComposableLambda(-1261173016, new IconContent(7, remoteAction), true);
                                    ComposeMenu.addItem(it3, label3, composeLambdaElem3,
                                            new ActionClickHandler(12, remoteAction), 6);
                                }
                            }
                        }
                    } else if (entry instanceof MenuDivider) {
                        it3.entries.add(MenuEntries.SEPARATOR);
                    }
                }
                return Unit.INSTANCE;
            }

            /**
             * Adds the item state to the list holder at once and returns a DeferredAction built
             * from the factory, the same state and the holder, so whoever runs it works on the
             * entry just added.
             */
            case 7: {
                final ListHolder listHolder = (ListHolder) first;
                final ListItemState listItemState = (ListItemState) second;
                final ItemFactory itemFactory = (ItemFactory) third;

                listHolder.add(listItemState);
                return new DeferredAction(itemFactory, listItemState, listHolder);
            }

            /**
             * Adds an Observer, built from the source, a fresh ErrorHolder and the callback, to
             * the lifecycle right away, and returns a DeferredAction (mode 2) that carries the
             * lifecycle, that same observer and the holder they share.
             */
            case 8: {
                LifecycleHost lifecycle =
                        (LifecycleHost) first;
                Source source =
                        (Source) second;
                ItemCallback itemCallback =
                        (ItemCallback) third;

                ErrorHolder errorHolder =
                        new ErrorHolder();
                Observer observer =
                        new Observer(source, errorHolder, itemCallback, 1);

                lifecycle.lifecycle().addObserver(observer);

                return new DeferredAction(lifecycle, observer, errorHolder, 2);
            }

            /**
             * Clips drawn content horizontally to a band around a width read from floatProvider,
             * widened by 4 dp on each side and kept within the draw scope; when that width is zero
             * or less, the content is drawn without any clip.
             */
            case 9: {
                FloatProvider floatProvider = (FloatProvider) first;
                PaddingInsets horizontalSized = (PaddingInsets) second;
                HorizontalAlignment horizontalAlignment = (HorizontalAlignment) third;
                ContentScope drawBehind = (ContentScope) p1;
                long value = ((SizeValue) floatProvider.get()).packed;
                // The packed size keeps the width as float bits in the high 32 bits and the height
                // in the low 32 bits; the low half is read at the height line below.
                float intBitsToFloat = Float.intBitsToFloat((int) (value >> 32));
                if (intBitsToFloat > 0.0f) {
                    float roundToPx = drawBehind.toPx(4.0f);
                    CanvasScope drawScope = drawBehind.canvasScope;
                    float startRounded = drawBehind.toPx(horizontalSized.start(drawBehind.getLayoutDirection()));
                    float roundedEnd = drawBehind.toPx(horizontalSized.end(drawBehind.getLayoutDirection()));
                    // The band's left edge is computed by placing the rounded width within the
                    // space left after the start and end insets and then shifting it by the start
                    // inset.
                    float maskLeft = horizontalAlignment.align(
                            MathRounding.roundToInt(intBitsToFloat),
                            MathRounding.roundToInt(Float.intBitsToFloat((int) (drawScope.size() >> 32)) - startRounded - roundedEnd),
                            drawBehind.getLayoutDirection()) + startRounded;
                    float halfWidth = intBitsToFloat / 2.0f;
                    float center = maskLeft + halfWidth;
                    // Example: a 300 px scope, 16 px insets on both sides, a 100 px width
                    // centered, and 4 dp = 10 px give 268 px of space, an aligned position of 84
                    // and a maskLeft of 100, so the center is 150 and the band runs from 90 to 210
                    // px.
                    float left = center - halfWidth - roundToPx;
                    if (left < 0.0f) {
                        left = 0.0f;
                    }
                    float right = center + halfWidth + roundToPx;
                    float scopeWidth = Float.intBitsToFloat((int) (drawScope.size() >> 32));
                    if (right > scopeWidth) {
                        right = scopeWidth;
                    }
                    float intBitsToFloat4 = Float.intBitsToFloat((int) (value & 0xffffffffL));
                    // The vertical clip runs from minus half the height to plus half, so the band
                    // is centered on y = 0 rather than starting at the top.
                    float top = -intBitsToFloat4 / 2.0f;
                    float bottom = intBitsToFloat4 / 2.0f;
                    DrawingContext drawingContext = drawScope.drawContext;
                    long previousSize = drawingContext.getSize();
                    // The canvas is saved before the clip, and the finally block restores both the
                    // canvas and the saved size even when drawContent throws.
                    drawingContext.getCanvas().save();
                    try {
                        ((DrawingContext) ((TransformHost) drawingContext.transformHost).context).getCanvas().clipRect(left, top, right, bottom, 0);
                        drawBehind.drawContent();
                    } finally {
                        DrawingContexts.restore(drawingContext, previousSize);
                    }
                } else {
                    drawBehind.drawContent();
                }
                return Unit.INSTANCE;
            }

            /**
             * Registers a key at most once: a new key is removed from the pending set, mapped to
             * the entry, and answered with a DeferredAction (mode 3) over the registry, key and
             * entry; a key that is already present goes to Preconditions.fail with a message
             * naming it.
             */
            case 11: {
                final Registry registry = (Registry) first;
                RegistryEntry entry = (RegistryEntry) third;
                ObjectMap keys = registry.keys;
                Object obj = second;
                if (!keys.contains(obj)) {
                    registry.pending.remove(obj);
                    keys.put(obj, entry);
                    return new DeferredAction(registry, obj, entry, 3);
                }
                Preconditions.fail("Key ", obj, " was used multiple times ");
                // If Preconditions.fail returns, the duplicate key yields null and the existing
                // mapping stays as it was.
                return null;
            }

            /**
             * Pointer-driven selection: the selection is updated only when the editor is enabled,
             * its text is non-empty, and its node has a layout result; only then is the pointer
             * change consumed and the session marked as changed.
             */
            case 12: {
                final SelectionCommand selectionCommand = (SelectionCommand) first;
                final SelectionMode selectionMode = (SelectionMode) second;
                SessionState session2 = (SessionState) third;
                SelectableItem change = (SelectableItem) p1;
                long position = change.position;
                TextFieldState editor = (TextFieldState) selectionCommand.editor;
                boolean handled = false;
                // For an empty or disabled field the change is left unconsumed and
                // session2.changed is not modified.
                if (editor.isEnabled() && editor.value().annotatedText.text.length() != 0) {
                    TextFieldNode node = editor.node;
                    if (node != null && node.layoutResult() != null) {
                        selectionCommand.updateSelection(
                                editor.value(),
                                position,
                                false,
                                selectionMode);
                        handled = true;
                    }
                }
                if (handled) {
                    change.consume();
                    session2.changed = true;
                }
                return Unit.INSTANCE;
            }

            /**
             * Maps spans one call at a time: the flag left by the previous call decides whether
             * this span, if it is a SpanStyle span with exactly k3's start and end, is replaced by
             * one carrying spanStyle2 (or an empty default style when that is null); every other
             * span is returned as it is.
             */
            case 13: {
                SessionState session3 = (SessionState) first;
                final Span k3 = (Span) second;
                final SpanStyle spanStyle2 = (SpanStyle) third;
                final Span it4 = (Span) p1;

                Span value2;
                if (session3.changed) {
                    Object obj2 = it4.value;
                    int i11 = it4.end;
                    int i12 = it4.start;
                    if ((obj2 instanceof SpanStyle) && i12 == k3.start && i11 == k3.end) {
                        SpanStyle newStyle = spanStyle2 != null
                                ? spanStyle2
                                : new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                        null, 65535);
                        value2 = new Span(i12, i11, newStyle);
                    } else {
                        value2 = it4;
                    }
                } else {
                    value2 = it4;
                }
                // The flag is reassigned after it has been read, so it affects the next call.
                // Example: a call on a span equal to k3 sets it to true, and the following call
                // replaces a SpanStyle span only if that span also covers k3's exact range.
                session3.changed = k3.equals(it4);
                return value2;
            }

            /**
             * Maps a list to a TextFieldValue through the adapter, tells the listener stored in
             * the ErrorHolder (if any) with a null old value, and then passes the same value to
             * the callback, in that order.
             */
            case 14: {
                ObjectAdapter serialDescriptor =
                        (ObjectAdapter) first;
                final ItemCallback getValue = (ItemCallback) second;
                final ErrorHolder observableSetField = (ErrorHolder) third;
                List newList = (List) p1;
                Listener listener = (Listener) observableSetField.value;
                final TextFieldValue mapped = serialDescriptor.mapList(newList);
                if (listener != null) {
                    listener.onValueChange(null, mapped);
                }
                getValue.invoke(mapped);
                return Unit.INSTANCE;
            }

            case 15: {
                final EditCommand editCommand = (EditCommand) first;
                EditorController editorController = (EditorController) second;
                SessionState sessionState = (SessionState) third;
                final EditorEngine editorEngine = (EditorEngine) p1;
                // Dispatches an edit command by its ordinal to the editor engine; ordinals 27 to
                // 42 repeat earlier moves and then call finishEdit, while 43 to 47 cover
                // collapsing to the end, newline, tab, undo and redo.
                switch (editCommand.ordinal()) {
                    // Ordinal 0 moves left from a caret; with a range selected it collapses it
                    // instead, to the smaller offset when isBackward is true and to the larger one
                    // otherwise. Example: a forward selection of 2..5 becomes a caret at 5. Empty
                    // text leaves everything unchanged.
                    case 0: {
                        SelectionState mutableVector = editorEngine.selectionState;
                        mutableVector.cachedX = null;
                        AnnotatedText textStateText = editorEngine.text;
                        String str = textStateText.text;
                        if (str.length() > 0) {
                            if (TextRange.isCollapsed(editorEngine.selection)) {
                                editorEngine.moveLeft();
                            } else if (editorEngine.isBackward()) {
                                int i4 = TextRange.min(editorEngine.selection);
                                editorEngine.setSelection(i4, i4);
                            } else {
                                int i5 = TextRange.max(editorEngine.selection);
                                editorEngine.setSelection(i5, i5);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Ordinal 1 mirrors ordinal 0: it moves right from a caret, and a selected
                    // range collapses to the larger offset when backward and to the smaller one
                    // otherwise.
                    case 1: {
                        SelectionState selectionState = editorEngine.selectionState;
                        selectionState.cachedX = null;
                        AnnotatedText annotatedString2 = editorEngine.text;
                        String str3 = annotatedString2.text;
                        if (str3.length() > 0) {
                            if (TextRange.isCollapsed(editorEngine.selection)) {
                                editorEngine.moveRight();
                            } else if (editorEngine.isBackward()) {
                                int i6 = TextRange.max(editorEngine.selection);
                                editorEngine.setSelection(i6, i6);
                            } else {
                                int i7 = TextRange.min(editorEngine.selection);
                                editorEngine.setSelection(i7, i7);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    case 2: {
                        SelectionState selectionState2 = editorEngine.selectionState;
                        selectionState2.cachedX = null;
                        AnnotatedText annotatedString3 = editorEngine.text;
                        String str5 = annotatedString3.text;
                        String str6 = annotatedString3.text;
                        if (str5.length() > 0) {
                            // Ordinal 2 jumps to the next word offset when backward and to the
                            // previous one otherwise, while ordinal 3 does the reverse; a null
                            // offset from the engine leaves the selection where it is.
                            if (editorEngine.isBackward()) {
                                selectionState2.cachedX = null;
                                if (str6.length() > 0) {
                                    Number range = editorEngine.nextWordOffset();
                                    if (range != null) {
                                        int i8 = range.intValue();
                                        editorEngine.setSelection(i8, i8);
                                    }
                                }
                            } else {
                                selectionState2.cachedX = null;
                                if (str6.length() > 0) {
                                    Number range2 = editorEngine.previousWordOffset();
                                    if (range2 != null) {
                                        int i9 = range2.intValue();
                                        editorEngine.setSelection(i9, i9);
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    case 3: {
                        SelectionState selectionState3 = editorEngine.selectionState;
                        selectionState3.cachedX = null;
                        AnnotatedText currentText = editorEngine.text;
                        String textValue = currentText.text;
                        String textValue2 = currentText.text;
                        if (textValue.length() > 0) {
                            if (editorEngine.isBackward()) {
                                selectionState3.cachedX = null;
                                if (textValue2.length() > 0) {
                                    Number range3 = editorEngine.previousWordOffset();
                                    if (range3 != null) {
                                        int i10 = range3.intValue();
                                        editorEngine.setSelection(i10, i10);
                                    }
                                }
                            } else {
                                selectionState3.cachedX = null;
                                if (textValue2.length() > 0) {
                                    Number range4 = editorEngine.nextWordOffset();
                                    if (range4 != null) {
                                        int i11 = range4.intValue();
                                        editorEngine.setSelection(i11, i11);
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Ordinals 4 to 7 pass straight to the engine's up, down, word-left and
                    // word-right moves, without clearing cachedX or checking for empty text.
                    case 4: {
                        editorEngine.moveUp();
                        return Unit.INSTANCE;
                    }
                    case 5: {
                        editorEngine.moveDown();
                        return Unit.INSTANCE;
                    }
                    case 6: {
                        editorEngine.moveWordLeft();
                        return Unit.INSTANCE;
                    }
                    case 7: {
                        editorEngine.moveWordRight();
                        return Unit.INSTANCE;
                    }
                    // Ordinals 8 and 9 pick a word move from the direction: 8 moves a word left
                    // when backward and right otherwise, and 9 does the reverse; empty text makes
                    // both do nothing.
                    case 8: {
                        SelectionState selectionState4 = editorEngine.selectionState;
                        selectionState4.cachedX = null;
                        AnnotatedText annotatedString4 = editorEngine.text;
                        String str7 = annotatedString4.text;
                        if (str7.length() > 0) {
                            if (editorEngine.isBackward()) {
                                editorEngine.moveWordLeft();
                            } else {
                                editorEngine.moveWordRight();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    case 9: {
                        SelectionState selectionState5 = editorEngine.selectionState;
                        selectionState5.cachedX = null;
                        AnnotatedText annotatedString5 = editorEngine.text;
                        String str9 = annotatedString5.text;
                        if (str9.length() > 0) {
                            if (editorEngine.isBackward()) {
                                editorEngine.moveWordRight();
                            } else {
                                editorEngine.moveWordLeft();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Ordinals 10 and 11 use the paragraph layout, with -1 for the start and 1 for
                    // the end; when no paragraph layout exists the caret stays put.
                    case 10: {
                        AnnotatedText annotatedString6 = editorEngine.text;
                        String str11 = annotatedString6.text;
                        if (str11.length() > 0) {
                            TextLayoutInfo paragraphInfo = editorEngine.paragraph;
                            if (paragraphInfo != null) {
                                int lineStart = editorEngine.lineStart(paragraphInfo, -1);
                                editorEngine.setSelection(lineStart, lineStart);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    case 11: {
                        AnnotatedText annotatedString7 = editorEngine.text;
                        String str13 = annotatedString7.text;
                        if (str13.length() > 0) {
                            TextLayoutInfo paragraphInfo2 = editorEngine.paragraph;
                            if (paragraphInfo2 != null) {
                                int lineEnd = editorEngine.lineStart(paragraphInfo2, 1);
                                editorEngine.setSelection(lineEnd, lineEnd);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Ordinals 12 and 48 are accepted and do nothing.
                    case 12:
                    case 48: {
                        return Unit.INSTANCE;
                    }
                    // Ordinals 13 and 14 work like 10 and 11 but go through the line holder and
                    // lineOffset; they too do nothing without a line or with empty text.
                    case 13: {
                        AnnotatedText annotatedString8 = editorEngine.text;
                        String str15 = annotatedString8.text;
                        if (str15.length() > 0) {
                            TextLayoutHolder lineInfo = editorEngine.line;
                            if (lineInfo != null) {
                                int lineStart2 = editorEngine.lineOffset(lineInfo, -1);
                                editorEngine.setSelection(lineStart2, lineStart2);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    case 14: {
                        AnnotatedText annotatedString9 = editorEngine.text;
                        String str17 = annotatedString9.text;
                        if (str17.length() > 0) {
                            TextLayoutHolder lineInfo2 = editorEngine.line;
                            if (lineInfo2 != null) {
                                int lineStart3 = editorEngine.lineOffset(lineInfo2, 1);
                                editorEngine.setSelection(lineStart3, lineStart3);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Ordinal 15 puts the caret at offset 0 and ordinal 16 at the end of the text.
                    // Example: with text "hello" ordinal 16 sets the selection to 5..5; empty text
                    // leaves it as it is.
                    case 15: {
                        SelectionState mutableTextState = editorEngine.selectionState;
                        mutableTextState.cachedX = null;
                        AnnotatedText str19 = editorEngine.text;
                        String str20 = str19.text;
                        int i12 = str20.length();
                        if (i12 > 0) {
                            editorEngine.setSelection(0, 0);
                        }
                        return Unit.INSTANCE;
                    }
                    case 16: {
                        SelectionState valueStates = editorEngine.selectionState;
                        valueStates.cachedX = null;
                        AnnotatedText anotherState = editorEngine.text;
                        String inputState = anotherState.text;
                        if (inputState.length() > 0) {
                            int integerState = anotherState.text.length();
                            editorEngine.setSelection(integerState, integerState);
                        }
                        return Unit.INSTANCE;
                    }
                    // Ordinals 17 to 19 go to the controller's handler: perform(false), undo and
                    // redo, with no engine state touched here.
                    case 17: {
                        TextEditor focusLostPointer = editorController.handler;
                        focusLostPointer.perform(false);
                        return Unit.INSTANCE;
                    }
                    case 18: {
                        editorController.handler.undo();
                        return Unit.INSTANCE;
                    }
                    case 19: {
                        editorController.handler.redo();
                        return Unit.INSTANCE;
                    }
                    // Ordinals 20 to 25 each build a RangeFinder whose mode is the ordinal plus
                    // one (21 to 26) and apply the commands it collects; a null list applies
                    // nothing.
                    case 20: {
                        RangeFinder finder = new RangeFinder(21);
                        List results = editorEngine.collectCommands(finder);
                        if (results != null) {
                            editorController.applyCommands(results);
                        }
                        return Unit.INSTANCE;
                    }
                    case 21: {
                        RangeFinder finder2 = new RangeFinder(22);
                        List results2 = editorEngine.collectCommands(finder2);
                        if (results2 != null) {
                            editorController.applyCommands(results2);
                        }
                        return Unit.INSTANCE;
                    }
                    case 22: {
                        RangeFinder finder3 = new RangeFinder(23);
                        List range2 = editorEngine.collectCommands(finder3);
                        if (range2 != null) {
                            editorController.applyCommands(range2);
                        }
                        return Unit.INSTANCE;
                    }
                    case 23: {
                        RangeFinder currentlyComposedStepper = new RangeFinder(24);
                        List result = editorEngine.collectCommands(currentlyComposedStepper);
                        if (result != null) {
                            editorController.applyCommands(result);
                        }
                        return Unit.INSTANCE;
                    }
                    case 24: {
                        RangeFinder finder5 = new RangeFinder(25);
                        List matchedRange = editorEngine.collectCommands(finder5);
                        if (matchedRange != null) {
                            editorController.applyCommands(matchedRange);
                        }
                        return Unit.INSTANCE;
                    }
                    case 25: {
                        RangeFinder finder6 = new RangeFinder(26);
                        List finalRange = editorEngine.collectCommands(finder6);
                        if (finalRange != null) {
                            editorController.applyCommands(finalRange);
                        }
                        return Unit.INSTANCE;
                    }
                    // Ordinal 26 selects the whole text. Example: "hello" gives 0..5; empty text
                    // is left unselected.
                    case 26: {
                        SelectionState currentlySelected = editorEngine.selectionState;
                        currentlySelected.cachedX = null;
                        AnnotatedText stringForChecking = editorEngine.text;
                        String value = stringForChecking.text;
                        int textLength = value.length();
                        if (textLength > 0) {
                            editorEngine.setSelection(0, stringForChecking.text.length());
                        }
                        return Unit.INSTANCE;
                    }
                    // From ordinal 27 on, each move also calls finishEdit, and it does so even
                    // when the text is empty and the move itself was skipped, as in 29 to 36.
                    case 27: {
                        editorEngine.moveLeft();
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 28: {
                        editorEngine.moveRight();
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 29: {
                        AnnotatedText previousString = editorEngine.text;
                        String updateString = previousString.text;
                        if (updateString.length() > 0) {
                            TextLayoutInfo paragraph = editorEngine.paragraph;
                            if (paragraph != null) {
                                int paragraphStart = editorEngine.lineStart(paragraph, -1);
                                editorEngine.setSelection(paragraphStart, paragraphStart);
                            }
                        }
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 30: {
                        AnnotatedText compareString = editorEngine.text;
                        String newString = compareString.text;
                        if (newString.length() > 0) {
                            TextLayoutInfo middle = editorEngine.paragraph;
                            if (middle != null) {
                                int paragraphEnd = editorEngine.lineStart(middle, 1);
                                editorEngine.setSelection(paragraphEnd, paragraphEnd);
                            }
                        }
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 31: {
                        AnnotatedText compareEndString = editorEngine.text;
                        String newEndString = compareEndString.text;
                        if (newEndString.length() > 0) {
                            TextLayoutHolder lineStart = editorEngine.line;
                            if (lineStart != null) {
                                int lineStartOffset = editorEngine.lineOffset(lineStart, -1);
                                editorEngine.setSelection(lineStartOffset, lineStartOffset);
                            }
                        }
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 32: {
                        AnnotatedText compareMiddleString = editorEngine.text;
                        String newMiddleString = compareMiddleString.text;
                        if (newMiddleString.length() > 0) {
                            TextLayoutHolder lineEnd = editorEngine.line;
                            if (lineEnd != null) {
                                int lineEndOffset = editorEngine.lineOffset(lineEnd, 1);
                                editorEngine.setSelection(lineEndOffset, lineEndOffset);
                            }
                        }
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 33: {
                        SelectionState state = editorEngine.selectionState;
                        state.cachedX = null;
                        AnnotatedText stateString = editorEngine.text;
                        String stateToken = stateString.text;
                        if (stateToken.length() > 0) {
                            editorEngine.setSelection(0, 0);
                        }
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 34: {
                        SelectionState selectionState6 = editorEngine.selectionState;
                        selectionState6.cachedX = null;
                        AnnotatedText annotatedString10 = editorEngine.text;
                        String str22 = annotatedString10.text;
                        if (str22.length() > 0) {
                            int i13 = annotatedString10.text.length();
                            editorEngine.setSelection(i13, i13);
                        }
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 35: {
                        SelectionState token2 = editorEngine.selectionState;
                        token2.cachedX = null;
                        AnnotatedText pastString = editorEngine.text;
                        String value2 = pastString.text;
                        String updated = pastString.text;
                        if (value2.length() > 0) {
                            if (editorEngine.isBackward()) {
                                token2.cachedX = null;
                                if (updated.length() > 0) {
                                    Number builder = editorEngine.previousWordOffset();
                                    if (builder != null) {
                                        int result2 = builder.intValue();
                                        editorEngine.setSelection(result2, result2);
                                    }
                                }
                            } else {
                                token2.cachedX = null;
                                if (updated.length() > 0) {
                                    Number selectable = editorEngine.nextWordOffset();
                                    if (selectable != null) {
                                        int offset = selectable.intValue();
                                        editorEngine.setSelection(offset, offset);
                                    }
                                }
                            }
                        }
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 36: {
                        SelectionState nextState = editorEngine.selectionState;
                        nextState.cachedX = null;
                        AnnotatedText prevString = editorEngine.text;
                        String prevToken = prevString.text;
                        String stateValue = prevString.text;
                        if (prevToken.length() > 0) {
                            if (editorEngine.isBackward()) {
                                nextState.cachedX = null;
                                if (stateValue.length() > 0) {
                                    Number nextRange = editorEngine.nextWordOffset();
                                    if (nextRange != null) {
                                        int nextOffset = nextRange.intValue();
                                        editorEngine.setSelection(nextOffset, nextOffset);
                                    }
                                }
                            } else {
                                nextState.cachedX = null;
                                if (stateValue.length() > 0) {
                                    Number stateRange = editorEngine.previousWordOffset();
                                    if (stateRange != null) {
                                        int stateOffset = stateRange.intValue();
                                        editorEngine.setSelection(stateOffset, stateOffset);
                                    }
                                }
                            }
                        }
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 37: {
                        editorEngine.moveUp();
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 38: {
                        editorEngine.moveDown();
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 39: {
                        editorEngine.moveWordLeft();
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 40: {
                        editorEngine.moveWordRight();
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 41: {
                        SelectionState startState = editorEngine.selectionState;
                        startState.cachedX = null;
                        AnnotatedText startString = editorEngine.text;
                        String startToken = startString.text;
                        if (startToken.length() > 0) {
                            if (editorEngine.isBackward()) {
                                editorEngine.moveWordLeft();
                            } else {
                                editorEngine.moveWordRight();
                            }
                        }
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    case 42: {
                        SelectionState startNextState = editorEngine.selectionState;
                        startNextState.cachedX = null;
                        AnnotatedText nextString = editorEngine.text;
                        String nextToken = nextString.text;
                        if (nextToken.length() > 0) {
                            if (editorEngine.isBackward()) {
                                editorEngine.moveWordRight();
                            } else {
                                editorEngine.moveWordLeft();
                            }
                        }
                        editorEngine.finishEdit();
                        return Unit.INSTANCE;
                    }
                    // Ordinal 43 collapses the selection to its end offset and, unlike the
                    // ordinals around it, does not call finishEdit.
                    case 43: {
                        SelectionState nextState2 = editorEngine.selectionState;
                        nextState2.cachedX = null;
                        AnnotatedText nextString2 = editorEngine.text;
                        String nextToken2 = nextString2.text;
                        if (nextToken2.length() > 0) {
                            long selection = editorEngine.selection;
                            int stableFlags = TextRange.STABLE_FLAGS;
                            // the lower 32 bits hold the selection end
                            int end = (int) (selection & 0xffffffffL);
                            editorEngine.setSelection(end, end);
                        }
                        return Unit.INSTANCE;
                    }
                    // When multiline is false a newline segment is applied through applyCommands;
                    // otherwise nothing is inserted and session.changed is set from whether the
                    // layout's line-break rules allow the controller's action code.
                    case 44: {
                        if (!editorController.multiline) {
                            editorController.applyCommands(UiHelpers.singletonListOf(new StringSegment("\n", 1)));
                            return Unit.INSTANCE;
                        }
                        TextLayout textLayout = editorController.state.textLayout;
                        sessionState.changed = textLayout.layoutInput.lineBreaks.isAllowed(editorController.actionCode);
                        return Unit.INSTANCE;
                    }
                    // Ordinal 45 applies a tab segment in the same way when multiline is false;
                    // otherwise it sets session.changed to false and inserts nothing.
                    case 45: {
                        if (!editorController.multiline) {
                            editorController.applyCommands(UiHelpers.singletonListOf(new StringSegment("\t", 1)));
                            return Unit.INSTANCE;
                        }
                        sessionState.changed = false;
                        return Unit.INSTANCE;
                    }
                    // Undo: the current value is pushed onto the history, then the head node is
                    // moved to the tail, its text length is subtracted from count, and the node
                    // behind it is sent to onUpdate. Example: head "abc", next "ab", count 5 gives
                    // count 2, "abc" on the tail and onUpdate("ab").
                    case 46: {
                        UndoStack undoStack = editorController.history;
                        TextFieldValue textFieldValue = TextFieldValue.create(editorEngine.originalValue, editorEngine.text, editorEngine.selection, 4);
                        undoStack.push(textFieldValue);
                        UndoStack undoStack2 = editorController.history;
                        UndoNode headNode = undoStack2.head;
                        TextFieldValue revision = null;
                        if (headNode != null) {
                            UndoNode previousNode = (UndoNode) headNode.next;
                            if (previousNode != null) {
                                undoStack2.head = previousNode;
                                int oldCount = undoStack2.count;
                                TextFieldValue currentStyle = (TextFieldValue) headNode.value;
                                int decrement = currentStyle.annotatedText.text.length();
                                undoStack2.count = oldCount - decrement;
                                TextFieldValue prevStyle = (TextFieldValue) headNode.value;
                                UndoNode currentTail = undoStack2.tail;
                                undoStack2.tail = new UndoNode(currentTail, prevStyle);
                                revision = (TextFieldValue) previousNode.value;
                            }
                        }
                        // With no head, or a head with no node behind it, there is nothing to go
                        // back to and onUpdate is not called.
                        if (revision == null) {
                            return Unit.INSTANCE;
                        }
                        editorController.onUpdate.invoke(revision);
                        return Unit.INSTANCE;
                    }
                    // Redo reverses an undo: the tail node goes back onto the head, its text
                    // length is added to count, and its value is sent to onUpdate. Example: tail
                    // "abc" with count 2 gives count 5 and onUpdate("abc"); an empty tail does
                    // nothing.
                    case 47: {
                        UndoStack stack = editorController.history;
                        UndoNode undoneNode = stack.tail;
                        TextFieldValue replay = null;
                        if (undoneNode != null) {
                            UndoNode newTail = (UndoNode) undoneNode.next;
                            stack.tail = newTail;
                            TextFieldValue redoStyle = (TextFieldValue) undoneNode.value;
                            UndoNode currentHead = stack.head;
                            stack.head = new UndoNode(currentHead, redoStyle);
                            int accumulatedCount = stack.count;
                            int increment = redoStyle.annotatedText.text.length();
                            stack.count = increment + accumulatedCount;
                            replay = (TextFieldValue) undoneNode.value;
                        }
                        if (replay == null) {
                            return Unit.INSTANCE;
                        }
                        editorController.onUpdate.invoke(replay);
                        return Unit.INSTANCE;
                    }
                    // Any ordinal without a branch above ends in throwUnreachable.
                    default: {
                        CoroutineIntrinsics.throwUnreachable();
                        return null;
                    }
                }
            }
            case 16:
                return buildMenu(p1);
    /**
     * Builds a text field's context menu between two dividers: cut, copy, paste, select all and
     * one Autofill-kind item, each added only when its condition holds. Labels come from the
     * Android string resources, and cut, copy and paste run through MenuCallback on the given
     * coroutine scope.
     */
    private final Object buildMenu(Object obj) {
        TextFieldState textFieldState = (TextFieldState) first;
        LaunchScope coroutineScope = (LaunchScope) second;
        Context context = (Context) third;
        MenuScope menuScope = (MenuScope) obj;
        MenuItemList items = menuScope.items;

        MenuDivider divider = MenuDivider.INSTANCE;
        items.add(divider);
        MenuKind autofillKind = MenuKind.Autofill;
        // Cut needs a non-empty selection, an editable field, no PasswordTransformation and a
        // clipboard.
        boolean isEnabled = !TextRange.isCollapsed(textFieldState.value().selection) && textFieldState.isEditable() && !(textFieldState.visualTransformation instanceof PasswordTransformation) && textFieldState.clipboard != null;

        CutAction cutAction = new CutAction(textFieldState, null, 1);
        MenuCallback cutCallback = new MenuCallback(coroutineScope, 9, cutAction);
        Resources resources = context.getResources();

        MenuItemOption cutItem = new MenuItemOption(cutCallback, 14, null);
        if (isEnabled) {
            items.add(new MenuItem(MenuIcons.cut, resources.getString(android.R.string.cut), android.R.attr.actionModeCutDrawable, cutItem));
        }
        MenuKind kind2 = MenuKind.Autofill;
        // Copy has the same conditions as cut except that the field does not have to be editable,
        // so read-only text can still be copied.
        boolean isCopyEnabled = !TextRange.isCollapsed(textFieldState.value().selection) && !(textFieldState.visualTransformation instanceof PasswordTransformation) && textFieldState.clipboard != null;

        CutAction copyAction = new CutAction(textFieldState, null, 2);
        MenuCallback copyCallback = new MenuCallback(coroutineScope, 9, copyAction);
        Resources resources2 = context.getResources();

        MenuItemOption copyItem = new MenuItemOption(copyCallback, 14, null);
        if (isCopyEnabled) {
            items.add(new MenuItem(MenuIcons.copy, resources2.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, copyItem));
        }
        MenuKind kind3 = MenuKind.Autofill;
        // Paste needs an editable field, a clipboard, and clipboardStatus holding true.
        boolean isPasteEnabled = textFieldState.isEditable() && ((Boolean) textFieldState.clipboardStatus.getValue()).booleanValue() && textFieldState.clipboard != null;

        CutAction pasteAction = new CutAction(textFieldState, null, 3);
        MenuCallback pasteCallback = new MenuCallback(coroutineScope, 9, pasteAction);
        Resources resources3 = context.getResources();

        MenuItemOption pasteItem = new MenuItemOption(pasteCallback, 14, null);
        if (isPasteEnabled) {
            items.add(new MenuItem(MenuIcons.paste, resources3.getString(android.R.string.paste), android.R.attr.actionModePasteDrawable, pasteItem));
        }
        MenuKind kind4 = MenuKind.Autofill;
        // Select all is offered only when the selection does not already span the whole text.
        // Example: all five characters of "hello" selected hides it, and empty text (length 0
        // against length 0) hides it as well.
        boolean isSelectAllEnabled = TextRange.length(textFieldState.value().selection) != textFieldState.value().annotatedText.text.length();

        EditorAction selectAllAction = new EditorAction(textFieldState, 0);
        EditorAction selectAllCallback = new EditorAction(textFieldState, 1);
        Resources resources4 = context.getResources();

        // The select-all item carries two EditorActions for the same field, mode 1 as its callback
        // and mode 0 as its extra action.
        MenuItemOption selectAllItem = new MenuItemOption(selectAllCallback, 14, selectAllAction);
        if (isSelectAllEnabled) {
            items.add(new MenuItem(MenuIcons.selectAll, resources4.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, selectAllItem));
        }
        MenuKind communicationKind = MenuKind.Autofill;
        // The last item needs an editable field with a collapsed caret; its icon, label and
        // drawable all come from MenuKind.Autofill.
        boolean isCommunicationEnabled = textFieldState.isEditable() && TextRange.isCollapsed(textFieldState.value().selection);

        EditorAction communicationAction = new EditorAction(textFieldState, 2);
        Resources resources5 = context.getResources();

        MenuItemOption communicationItem = new MenuItemOption(communicationAction, 14, null);
        if (isCommunicationEnabled) {
            items.add(new MenuItem(communicationKind.icon, resources5.getString(communicationKind.labelRes), communicationKind.drawableRes, communicationItem));
        }
        // The closing divider is added even when no item passed its check, which leaves two
        // dividers next to each other.
        items.add(divider);
        return Unit.INSTANCE;
    }

