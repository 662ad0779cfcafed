package unnamed

/** The small pieces the screen hosts (CommunityScreens, CollectionScreens, ...) compose with. */
internal object HostParts {
    /** A value kept in the composition across recompositions. */
    @Suppress("UNCHECKED_CAST")
    fun <T> remember(composer: Composer, init: () -> T): T {
        var value = composer.rememberedValue()
        if (value === ComposerUtils.EMPTY) {
            value = init()
            composer.updateRememberedValue(value)
        }
        return value as T
    }

    fun row(composer: Composer, content: () -> Unit) {
        val row = composer.startLeaf(-52) { LayoutNode() }
        row.policy = MeasurePolicy(MeasurePolicy.ROW, 0)
        row.modifier = SizeModifiers.FILL_MAX_WIDTH
        content()
        composer.endNode()
    }

    fun text(text: String, composer: Composer, bold: Boolean = false) {
        TextComposables.text(text, null, 0L, 0L, if (bold) FontWeight.Bold else null, 0L, 0L, 0, false, 0, 0, null,
            composer, 0, 0, if (bold) 131006 else 262142)
    }

    /** A text button; its label is a string or one of the code's label composables (CommentActionContent). */
    fun button(label: Any, composer: Composer, onClick: () -> Any?) {
        ButtonComposables.textButton({ onClick() }, null, { _: Any?, c: Any?, _: Any? -> label(label, c as Composer); Unit }, composer)
    }

    fun label(label: Any, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        if (label is String) text(label, composer) else (label as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }

    /** A text field with its label above it; keyboardOptions may be KeyboardOptions.PASSWORD. */
    fun field(label: Any, state: MutableValue<String>, composer: Composer, keyboardOptions: Any? = null) {
        OutlinedTextField.show(state.value, ItemCallback { state.value = it as String; Unit }, null, false, null,
            { c: Any?, _: Any? -> label(label, c as Composer); Unit }, null, keyboardOptions, null, true, 0, 0, null, null, composer, 0, 0, 0)
    }
}
