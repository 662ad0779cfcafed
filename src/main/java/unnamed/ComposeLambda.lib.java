/*
 * Holds four values and a kind tag set by its constructors, and on each call casts the values back
 * and runs the branch for that kind inside a Compose composition. Kind 1 remembers a DragHandler
 * and a DragSession, ties a disposable effect to a view host when an item is present, and passes
 * the session and a remembered drag callback to DragComposables.content. Kind 4 reads a label,
 * rejects a blank one and draws it with LabelRenderers.DEFAULT. The default branch wraps the
 * target modifier with cursor drawing only when four focus, selection and brush conditions hold.
 * Remember slots are positional, so each branch's sequence of rememberedValue calls must not
 * change between compositions.
 */
package unnamed;

/*
 * Moved unchanged out of ComposeLambda.java: kind 1 (a foundation drag handler over a view host), kind 4 (a labelled
 * content host) and the default branch (text-field cursor drawing) are compose-foundation internals that are not
 * served here; no app code builds them. Out of the build.
 */
final class ComposeLambdaLib {
    public ComposeLambda(DetailLambda first, Modifier second, ChangeHandler third, MutableValue fourth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        // The ChangeHandler goes into fourth and the MutableValue into third, crosswise to the
        // parameter order. Case 1 reads them back from exactly those slots, so both places must
        // change together.
        this.fourth = third;
        this.third = fourth;
    }

    public ComposeLambda(SuspendFunction2 first, LabelHost second, ComposeFunction3 third, ClickCallback fourth) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

            case 1: {
                DetailLambda item = (DetailLambda) firstValue;

                Modifier modifier = (Modifier) secondValue;

                ChangeHandler handler = (ChangeHandler) fourthValue;

                MutableValue state = (MutableValue) thirdValue;

                DpTokens tokens = (DpTokens) scope;
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();

                // This slot has no keys. The DragHandler and its ValueUpdateLambda over the state
                // are built once, when the sentinel comes back, and keep their identity across
                // recompositions.
                Object dragValue = c.rememberedValue();
                if (dragValue == sentinel) {
                    ValueUpdateLambda lambda = new ValueUpdateLambda(state, 12);
                    dragValue = new DragHandler(tokens, lambda);
                    c.updateRememberedValue(dragValue);
                }
                DragHandler dragHandler = (DragHandler) dragValue;
                // This slot also has no keys. The session is built once, around a DragConfig that
                // points at the handler from the first slot and a new PointerTracker.
                Object sessionValue = c.rememberedValue();
                if (sessionValue == sentinel) {
                    DragConfig config = new DragConfig();
                    config.handler = dragHandler;
                    PointerTracker defaultTracker = PointerTrackers.DEFAULT;

                    config.tracker = new PointerTracker();
                    sessionValue = new DragSession(config);
                    c.updateRememberedValue(sessionValue);
                }
                DragSession session = (DragSession) sessionValue;

                // With an item, two replace groups open here and a third opens inside the host
                // lookup; the three endGroup calls close them in reverse order. Without an item,
                // the empty group stands in their place.
                if (item != null) {
                    c.startReplaceGroup(1743490539);
                    c.startReplaceGroup(887527095);
                    ViewHost host = ViewHosts.provided;
                    if (host != null) {
                        c.startReplaceGroup(1345554384);
                    } else {
                        c.startReplaceGroup(1345603457);
                        View view = (View) c.consume(AndroidCompositionLocals_androidKt.f);
                        boolean viewChanged = c.changed(view);
                        Object hostValue = c.rememberedValue();
                        // The host is looked up again when the View changes and on first
                        // composition. A ViewHost already in the view's tag is reused; otherwise a
                        // new ViewHostImpl is written to that tag, so later lookups on the same
                        // View share it.
                        if (viewChanged || hostValue == sentinel) {
                            Object tag = view.getTag(2131230779);
                            ViewHost taggedHost;
                            if (tag instanceof ViewHost) {
                                taggedHost = (ViewHost) tag;
                            } else {
                                taggedHost = null;
                            }

                            if (taggedHost == null) {
                                hostValue = new ViewHostImpl(view);
                                view.setTag(2131230779, hostValue);
                            } else {
                                hostValue = taggedHost;
                            }
                            c.updateRememberedValue(hostValue);
                        }
                        host = (ViewHost) hostValue;
                    }
                    c.endGroup(false);
                    c.endGroup(false);
                    Object[] keys = {item, dragHandler, session, host};
                    // The effect lambda is rebuilt when any of the four keys changes. Item is
                    // compared with changed and the other three with changedInstance, and the same
                    // four objects are passed as the effect keys.
                    boolean keysChanged = c.changed(item) | c.changedInstance(dragHandler) | c.changedInstance(session) | c.changedInstance(host);
                    Object effectValue = c.rememberedValue();
                    if (keysChanged || effectValue == sentinel) {
                        DragEffectLambda effect = new DragEffectLambda(item, dragHandler, session, host, 4);
                        c.updateRememberedValue(effect);
                        effectValue = effect;
                    }
                    Effects.disposableEffect(keys, (ItemCallback) effectValue, c);
                    c.endGroup(false);
                } else {
                    c.startReplaceGroup(1744076749);
                    c.endGroup(false);
                }

                int dragMode = DragDefaults.MODE;
                if (item != null) {
                    Modifier combined = modifier.then(new DetailElement(item));
                    if (combined != null) {
                        modifier = combined;
                    }
                }

                // The drag callback is recreated when the handler or the ChangeHandler changes.
                // DragComposables.content is called here even when item is null.
                boolean handlersChanged = c.changed(dragHandler) | c.changed(handler);
                Object onDragValue = c.rememberedValue();
                if (handlersChanged || onDragValue == sentinel) {
                    onDragValue = new DragLambda(dragHandler, 13, handler);
                    c.updateRememberedValue(onDragValue);
                }
                DragComposables.content(session, modifier, (SuspendFunction2) onDragValue, c, 8);
                return unit;
            }
            case 4: {
                SuspendFunction2 labelFn = (SuspendFunction2) firstValue;
                LabelHost labelHost = (LabelHost) secondValue;
                ComposeFunction3 content3 = (ComposeFunction3) thirdValue;

                ClickCallback click = (ClickCallback) fourthValue;

                ItemScope itemScope = (ItemScope) scope;

                Composer c = (Composer) composer;
                // When the bits under mask 6 are clear, the composer is asked whether itemScope
                // changed, and 4 or intCount is OR-ed into the flags.
                int flags = (Integer) changed;
                if ((flags & 6) == 0) {
                    flags |= c.changed(itemScope) ? 4 : intCount;
                }
                // shouldExecute gets false as its second argument when the bits under 0x13 equal
                // 18, as for flags 18 or 22, and true for flags 4.
                if (c.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    String label = (String) labelFn.invoke(c, 0);
                    if (StringUtils.isBlank(label)) {
                        Checks.fail("Label must not be blank");
                    }
                    labelHost.getClass();

                    // Shifting by 9 and masking with 0x1c00 moves the flag bits 2, 4 and 8 to
                    // 1024, 2048 and 4096. For flags 4 the renderer gets 2048.
                    int shiftedFlags = flags << 9;
                    LabelRenderers.DEFAULT.draw(label, true, itemScope, content3, click, c, shiftedFlags & 0x1c00);

                    return unit;

                } else {
                    c.skipToGroupEnd();
                    return unit;
                }
            }
            default: {
                SolidColor brush = (SolidColor) firstValue;
                FieldState fieldState = (FieldState) secondValue;
                FieldValue fieldValue = (FieldValue) thirdValue;
                long selection = fieldValue.selection;
                OffsetMapper mapper = (OffsetMapper) fourthValue;
                Modifier target = (Modifier) scope;

                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                c.startReplaceGroup(-84507373);
                // The blink state is recreated whenever the cursor-blink local flips.
                boolean blinkEnabled = (Boolean) c.consume(CompositionLocals.CURSOR_BLINK);
                boolean blinkChanged = c.changedBoolean(blinkEnabled);
                Object blinkValue = c.rememberedValue();
                if (blinkChanged || blinkValue == sentinel) {
                    blinkValue = new CursorBlinkState(blinkEnabled);
                    c.updateRememberedValue(blinkValue);
                }
                CursorBlinkState blinkState = (CursorBlinkState) blinkValue;

                // 16L is the packed value of an unspecified color
                boolean hasBrush = brush.value != 16L;

                boolean windowFocused = (Boolean) ((WindowInfoImpl) (WindowInfo) c.consume(CompositionLocals.WINDOW_INFO)).focusState.getValue();
                // The cursor is drawn only if all four conditions hold. A non-collapsed selection
                // or an unspecified brush takes the empty group.
                if (windowFocused && fieldState.hasFocus() && TextRange.isCollapsed(selection) && hasBrush) {
                    c.startReplaceGroup(-707487962);
                    StyledText text = fieldValue.text;

                    TextRange range = new TextRange(selection);
                    boolean stateChanged = c.changedInstance(blinkState);
                    Object blinkEffect = c.rememberedValue();
                    if (stateChanged || blinkEffect == sentinel) {
                        blinkEffect = new CursorBlinkLambda(blinkState, null, 16);
                        c.updateRememberedValue(blinkEffect);
                    }
                    // The effect restarts when the text or the selection range changes.
                    Effects.launchedEffect(text, range, (SuspendFunction2) blinkEffect, c);

                    // The draw lambda captures five inputs and is rebuilt when any of them
                    // changes.
                    boolean drawChanged = c.changedInstance(blinkState) | c.changedInstance(mapper) | c.changed(fieldValue) | c.changedInstance(fieldState) | c.changed(brush);
                    Object drawValue = c.rememberedValue();
                    if (drawChanged || drawValue == sentinel) {
                        drawValue = new CursorDrawLambda(blinkState, mapper, fieldValue, fieldState, brush, 6);
                        c.updateRememberedValue(drawValue);
                    }
                    baseModifier = ButtonComposables.drawWithContent(target, (ItemCallback) drawValue);
                    c.endGroup(false);
                } else {
                    c.startReplaceGroup(-705473241);
                    c.endGroup(false);
                }
                // This closes the outer group opened before the blink lookup. When no cursor is
                // drawn, baseModifier is returned as it stood.
                c.endGroup(false);
                return baseModifier;
            }
}
