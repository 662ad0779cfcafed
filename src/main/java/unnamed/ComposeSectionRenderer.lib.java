// Moved out of ComposeSectionRenderer.java (stays out of the build): modes 5, 12 and 14 are kotlinx-coroutines
// completion handlers (a cancellation callback, a pending handle's completion, a DisposableHandle), 7 is
// compose-foundation's text selection update, 8 a gesture tracker's pointer record, 15 an alignment-line layout and
// 16 the selection magnifier modifier; they copy library internals that are not served here and no app code in the
// build builds these modes.
    public ComposeSectionRenderer(PendingHandle handle, PendingToken token) {
        // Mode 12 selects the branch that clears this handle's STATE and then completes it. The
        // handle is kept as the target that the branch casts back.
        mode = 12;
        target = handle;
    }

            case 5:
                {
                    // Case 5 passes the first argument, as a Throwable, to the callback held as
                    // target, then returns unit. The third argument is cast but never read.
                    ThrowableCallback callback = (ThrowableCallback) target;
                    Throwable error = (Throwable) first;
                    TaskContext context = (TaskContext) third;
                    callback.invoke(error);
                    return unit;
                }
            case 7:
                {
                    TextFieldController controller = (TextFieldController) target;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean isOriginal = (Boolean) third;
                    // Offsets not given in original coordinates are mapped first
                    if (!isOriginal) {
                        start = controller.offsetMapper.mapOffset(start);
                    }
                    if (!isOriginal) {
                        end = controller.offsetMapper.mapOffset(end);
                    }
                    if (controller.enabled) {
                        long selection = controller.value.selection;
                        int spanMarker = TextSpan.MARKER;
                        // The current selection is packed into one long, with the start in the
                        // high 32 bits and the end in the low 32 bits. For example, a selection
                        // from 3 to 7 holds (3 << 32) | 7. Offsets 3 and 7 therefore match it and
                        // skip the update.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            HandleState none = HandleState.None;
                            // Both offsets must lie within the text, from 0 to its length
                            // inclusive. For example, with a 5-character text, a range from 2 to 6
                            // fails this check: the toolbar and handles are hidden and the result
                            // is false.
                            if (min >= 0 && Math.max(start, end) <= controller.value.content.text.length()) {
                                // A non-empty range given in mapped coordinates enters selection
                                // mode. A collapsed range, or one given in original coordinates,
                                // hides the toolbar and the handles instead.
                                if (!isOriginal && start != end) {
                                    controller.selectionManager.enterSelectionMode(true);
                                } else {
                                    SelectionManager manager = controller.selectionManager;
                                    manager.setShowToolbar(false);
                                    manager.setHandleState(none);
                                }
                                // The new value keeps the same content and replaces only the
                                // selection with the packed start and end.
                                controller.state.onValueChange.invoke(
                                        new EditValue(controller.value.content, CoreUtils.packRange(start, end), null));
                            } else {
                                SelectionManager manager = controller.selectionManager;
                                manager.setShowToolbar(false);
                                manager.setHandleState(none);
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            case 8:
                {
                    GestureHost host = (GestureHost) target;
                    PointerSample previous = (PointerSample) first;
                    PointerSample current = (PointerSample) second;
                    PointerSize size = (PointerSize) third;
                    long position = current.position;
                    // Only the current sample's position is recorded, tagged as a gesture start.
                    // The previous sample and the size are cast but not used.
                    host.tracker.record(position, GestureKind.START);
                    return unit;
                }
            case 12:
                {
                    PendingHandle handle = (PendingHandle) target;
                    Throwable error = (Throwable) first;
                    UnitResult ignored = (UnitResult) second;
                    TaskContext context = (TaskContext) third;
                    // The handle's STATE is set to null through the field updater before
                    // complete(null) runs.
                    PendingHandle.STATE.set(handle, null);
                    handle.complete(null);
                    return unit;
                }
            case 14:
                {
                    JobHandle job = (JobHandle) target;
                    Throwable error = (Throwable) first;
                    UnitResult ignored = (UnitResult) second;
                    TaskContext context = (TaskContext) third;
                    // The job handle is disposed whatever error, if any, is passed in.
                    job.dispose();
                    return unit;
                }
            case 15:
                {
                    AxisLineNode lineNode = (AxisLineNode) target;
                    MeasureContext scope = (MeasureContext) first;
                    PlacedItem placed = ((MeasureTarget) second).measure(((SizeConstraints) third).packed);
                    // When the two NaN values compare equal, the line sits at the middle of the
                    // placed item across the axis. A vertical orientation uses half the width,
                    // otherwise half the height, so a 40x20 item placed vertically gives 20. If
                    // they do not compare equal, the NaN is converted to pixels instead.
                    int lineOffset = DpValues.areEqual(Float.NaN, Float.NaN)
                            ? lineNode.orientation == Axis.Vertical ? placed.width / 2 : placed.height / 2
                            : scope.toPixels(Float.NaN);
                    int width = placed.width;
                    int height = placed.height;
                    // A single alignment line, FIRST, carries the computed offset.
                    Map lines = Collections.singletonMap(BaselineLines.FIRST, lineOffset);
                    lines.getClass();
                    // The layout takes exactly the measured item's size, and PlaceLambda kind 9
                    // places the item.
                    return scope.layout(width, height, lines, new PlaceLambda(placed, 9));
                }
            case 16:
                {
                    SelectionManager manager = (SelectionManager) target;
                    UiModifier baseModifier = (UiModifier) first;
                    UiComposer composer = (UiComposer) second;
                    ((Integer) third).getClass();
                    // This group must be closed by the end(false) call below. The three
                    // rememberedValue reads inside it must keep the same order on every
                    // composition, because slots are read in sequence.
                    composer.startGroup(1980580247);
                    DensityInfo density = (DensityInfo) composer.consume(UiLocals.LOCAL_DENSITY);
                    Object stored = composer.rememberedValue();
                    // The empty sentinel marks the first composition. On that pass the offset
                    // state is created once, holding a zero packed offset, and then stored.
                    if (stored == empty) {
                        stored = CoreUtils.mutableStateOf(new PackedOffset(0L));
                        composer.updateRememberedValue(stored);
                    }
                    MutableBox offsetState = (MutableBox) stored;
                    boolean managerChanged = composer.changedInstance(manager);
                    Object selectionBlock = composer.rememberedValue();
                    // The selection callback is rebuilt only when the manager instance changes or
                    // on the first composition. It shares offsetState with the density callback.
                    if (managerChanged || selectionBlock == empty) {
                        selectionBlock = new SelectionLambda(manager, 10, offsetState);
                        composer.updateRememberedValue(selectionBlock);
                    }
                    ClickCallback onSelection = (ClickCallback) selectionBlock;
                    boolean densityChanged = composer.changed(density);
                    Object densityBlock = composer.rememberedValue();
                    // The density callback is rebuilt when the density changes, so its conversions
                    // always use the current density.
                    if (densityChanged || densityBlock == empty) {
                        densityBlock = new DensityLambda(density, offsetState, 0);
                        composer.updateRememberedValue(densityBlock);
                    }
                    ItemCallback onDensity = (ItemCallback) densityBlock;
                    MagnifierStyle magnifierStyle = MagnifierSupport.DEFAULT;
                    // The base modifier is wrapped in a composed modifier built from both
                    // callbacks, and that wrapped modifier is what this case returns.
                    UiModifier composed = ModifierUtils.composed(baseModifier, new ModifierLambda(onSelection, 11, onDensity));
                    composer.end(false);
                    return composed;
                }

