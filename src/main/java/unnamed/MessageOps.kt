/*
 * Shows a transient message bar. A non-blank message is drawn as white text on a dark full-width
 * surface, and a launched effect then waits three seconds before calling onClear.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The detail's message line (its MessageOps.showMessage): a non-blank message shows over the screen's foot, then clears itself. */
object MessageOps {
    @JvmStatic
    fun showMessage(message: String, onClear: Function0<*>, composer: Composer, changed: Int) {
        // A blank message still opens and closes an empty group under its own key, so both
        // branches keep a distinct group in composition.
        if (message.isBlank()) {
            composer.startReplaceGroup(-1200411573)
            composer.endReplaceGroup()
            return
        }
        composer.startReplaceGroup(-1200411574)
        SurfaceComposables.surface(Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16f, 8f, 16f, 8f), Shape.RECTANGLE,
            Color.of(0xFF323232L), Color.White, 0f, 0f, null, { c: Any?, _: Any? ->
                TextComposables.text(message, Modifier.padding(BaseModifier.INSTANCE, 16f, 12f, 16f, 12f), Color.White, 0L, null, 0L, 0L,
                    0, false, 0, 0, null, c as Composer, 0, 0, 0x3FFFA)
                Unit
            }, composer, 0, 0)
        val clear: suspend CoroutineScope.() -> Unit = {
            delay(3000L)
            onClear()
        }
        // The effect is keyed on message, so a new message cancels and restarts the three-second
        // wait, while an unchanged message leaves it running.
        Effects.launchedEffect(clear as Function2<*, *, *>, composer, message)
        composer.endReplaceGroup()
    }
}
