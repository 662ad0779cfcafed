package unnamed

/** A changelog entry's summary section (SwitchLambda2 kind 6; its class is not in the source): the summary's text. */
class SummaryContent(private val summary: String, kind: Int) : ComposeFunction3 {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        TextComposables.text(summary, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 262142)
        return Unit
    }
}
