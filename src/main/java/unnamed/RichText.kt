package unnamed

/**
 * The site's rich text, as the changelog entry's body shows it (ComposeLambdaCase case 2): the HTML the site writes
 * as plain text (HtmlUtils.htmlToText), each web address in it a link tagged "ddys-link"; a click on one goes through
 * SwitchLambda2 kind 17, which hands its address to onLinkClick.
 */
object RichText {
    /** A web address: it ends at white space, a quote or an angle bracket, or CJK punctuation. */
    private val LINK = Regex("""https?://[^\s<>"'\u3000-\u303f\uff00-\uffef]+""")

    /** defaults: bit 2 set means no modifier was given, bit 4 no maxLines (no limit). */
    @JvmStatic
    fun show(text: String, onLinkClick: ItemCallback, modifier: Modifier?, style: TextStyle?, maxLines: Int, composer: Composer,
             changed: Int, defaults: Int) {
        val annotated = annotate(text)
        TextComposables.clickableText(annotated, if (defaults and 4 != 0) null else modifier, style,
            if (defaults and 16 != 0) Int.MAX_VALUE else maxLines, SwitchLambda2(annotated, 17, onLinkClick), composer)
    }

    /** The text as it shows, with one "ddys-link" annotation (a LinkSpan of its address) over each web address. */
    @JvmStatic
    fun annotate(text: String): AnnotatedText {
        val plain = HtmlUtils.htmlToText(text)
        val links = LINK.findAll(plain).map { Span(it.range.first, it.range.last + 1, LinkSpan(it.value), "ddys-link") }.toList()
        return AnnotatedText(plain, links)
    }
}
