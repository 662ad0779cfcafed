package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import io.welmenia.android.core.model.AppConfig
import kotlinx.coroutines.flow.Flow

/**
 * The about page, opened from the account tab. The first commit holds its sections (AboutSections.sections), the
 * order of a section's page (SelectionMenuLambda kind 0: the header, the contact cards for 联系方式, the paragraphs),
 * the contact cards' texts (ComposeLambdaCase case 0: 邮箱, Telegram, X from the site config's contact) and
 * AboutSections.openUrl, but not the Scaffold and Card bodies around them; this shows every section in that order.
 */
object AboutScreen {
    @JvmStatic
    fun content(container: AppContainer, composer: Composer) {
        val config = container.config
        @Suppress("UNCHECKED_CAST")
        val contact = (ComposeOps.collectAsState(config.configFlow as Flow<Any?>, config.configFlow.value, composer, 0, 0).value as AppConfig).contact
        val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
        val column = composer.startLeaf(-32) { LayoutNode() }
        column.policy = MeasurePolicy(MeasurePolicy.COLUMN, 0)
        column.modifier = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 18f, 18f, 18f, 18f)
        for (section in AboutSections.sections as List<Section>) {
            label(section.title, (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).headlineSmall, composer)
            label(section.summary, null, composer)
            if (section.title == "联系方式") {
                contactCard("邮箱", "发送邮件给我们", contact.email, "mailto:" + contact.email, context, composer)
                contactCard("Telegram", "通过 TG 联系我们", contact.telegram, contact.telegram_url, context, composer)
                contactCard("X", "关注我们的动态", contact.twitter, contact.twitter_url, context, composer)
            }
            section.items.forEach { label(it, null, composer) }
        }
        composer.endNode()
    }

    /** A contact card: its title, subtitle and value; tapping the value opens its URL. */
    private fun contactCard(title: String, subtitle: String, text: String, url: String, context: Context, composer: Composer) {
        label("$title · $subtitle", null, composer)
        ButtonComposables.textButton({ AboutSections.openUrl(context, url) }, null, { _: Any?, c: Any?, _: Any? -> label(text, null, c as Composer) }, composer)
    }

    private fun label(text: String, style: TextStyle?, composer: Composer) =
        TextComposables.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 262142)
}
