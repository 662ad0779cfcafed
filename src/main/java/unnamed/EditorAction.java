/*
 * Runs one of several editor actions on a shared EditorState, chosen by mode. Mode 0 reports
 * whether the editor is not blocked, mode 1 selects all of the text, and any other mode forwards
 * to the optional onAction callback.
 */
package unnamed;

public final class EditorAction implements ClickCallback {
    public final int mode;
    public final EditorState state;

    public EditorAction(EditorState editorState, int i) {
        this.mode = i;
        this.state = editorState;
    }

    @Override // unnamed.ClickCallback
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        EditorState editorState = this.state;
        // Mode 0 returns a Boolean rather than the unit result, so callers must know which mode
        // they built.
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(!editorState.blocked);
            case 1:
                TextValue currentValue = editorState.currentValue().value;
                // The range runs from 0 to the text length, so for "abc" it covers 0 to 3 and the
                // whole text is selected.
                long range = RangeUtil.packRange(0, editorState.currentValue().value.text.length());
                TextValue selected = EditorState.withSelection(currentValue, range);
                // The listener gets the new value first. The local selection and pending value are
                // updated after it, and update(true) runs last.
                editorState.onValueChange.invoke(selected);
                long selection = selected.selection;
                editorState.selectionRange = new RangeHolder(selection);
                editorState.pendingValue = TextValue.copyDefault(editorState.pendingValue, null, selection, 5);
                editorState.update(true);
                return unit;
            default:
                ClickCallback clickCallback = editorState.onAction;
                if (clickCallback != null) {
                    clickCallback.invoke();
                    return unit;
                }
                return unit;
        }
    }
}
