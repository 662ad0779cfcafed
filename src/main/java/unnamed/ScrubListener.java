/*
 * Turns drag gestures on the cursor handle into selection changes in EditorState. onStart anchors
 * the drag at the handle's decoration-space position. onDrag accumulates deltas and moves a
 * collapsed selection to the text offset under the pointer. onStop and onUp clear the drag
 * markers.
 */
package unnamed;

public final class ScrubListener implements DragObserver {
    public final EditorState state;

    public ScrubListener(EditorState state) {
        this.state = state;
    }

    @Override
    public final void onStop() {
        EditorState editorState = this.state;
        editorState.setDraggingHandle(null);
        editorState.setCurrentDragPosition(null);
    }

    @Override
    public final void onStart(long position, PointerInfo info) {
        EditorState editorState = this.state;
        long handleOffset = Offsets.pack(editorState.getHandlePosition(true));
        FieldState fieldState = editorState.fieldState;
        // With no field state or layout, nothing is set up and no handle is marked as dragging.
        if (fieldState != null) {
            LayoutProxy layout = fieldState.getLayoutResult();
            if (layout != null) {
                // The anchor is stored and the accumulated distance reset to zero, so onDrag
                // computes each position as anchor plus total.
                long dragStart = editorState.dragBeginPosition = layout.toDecorationOffset(handleOffset);
                editorState.setCurrentDragPosition(new PointOffset(dragStart));
                editorState.dragTotalDistance = 0L;
                editorState.setDraggingHandle(HandleType.Cursor);
                editorState.updateFloatingToolbar(false);
            }
        }
    }

    @Override
    public final void onUp() {
        EditorState editorState = this.state;
        editorState.setDraggingHandle(null);
        editorState.setCurrentDragPosition(null);
    }

    @Override
    public final void onDown() {}

    @Override
    public final void onDrag(long delta) {
        EditorState editorState = this.state;
        // Distance accumulates even when no layout is available, so later steps still account for
        // the full drag.
        editorState.dragTotalDistance = PointOffset.plus(editorState.dragTotalDistance, delta);
        FieldState fieldState = editorState.fieldState;
        if (fieldState != null) {
            LayoutProxy layout = fieldState.getLayoutResult();
            if (layout != null) {
                // Example: anchor (100, 40) plus total (30, 0) gives (130, 40). The layout maps
                // that point to a transformed offset, and the mapping turns it into an original
                // offset.
                long dragPosition = PointOffset.plus(editorState.dragBeginPosition, editorState.dragTotalDistance);
                editorState.setCurrentDragPosition(new PointOffset(dragPosition));
                OffsetMapping offsetMapping = editorState.offsetMapping;
                PointOffset current = editorState.getCurrentDragPosition();
                current.getClass();
                int offset = offsetMapping.transformedToOriginal(layout.getOffsetForPosition(current.packed, true));
                // Start and end are the same offset, so the cursor moves without selecting any
                // text.
                long selection = RangeUtils.pack(offset, offset);
                // Only an actual change fires haptics and a value update; moves that land on the
                // same offset do nothing.
                if (!SelectionRange.isSame(selection, editorState.getValue().selection)) {
                    FieldState currentField = editorState.fieldState;
                    // Haptics fire when the field state is absent or the field is focused.
                    if (currentField == null || (Boolean) currentField.isFocused.getValue()) {
                        HapticHandle haptics = editorState.hapticFeedback;
                        if (haptics != null) {
                            ((HapticFeedbackImpl) haptics).perform(9);
                        }
                    }
                    editorState.onValueChange.invoke(EditorState.createValue(editorState.getValue().text, selection));
                    editorState.previousSelection = new SelectionRange(selection);
                }
            }
        }
    }

    @Override
    public final void onCancel() {}
}
