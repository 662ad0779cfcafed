package unnamed

import unnamed.HostParts.text
import io.welmenia.android.core.model.AppConfig
import io.welmenia.android.core.model.SiteContact
import kotlinx.coroutines.flow.Flow

/**
 * The about pages, opened from the account tab. The code holds their parts: the sections (AboutSections.sections), the
 * page around a list (AboutSections.PageScaffold, with its back arrow) and a section's page (AboutSections.ContactSection:
 * the section's header, for 联系方式 the contact cards of the site config's contact, then its paragraphs). The list of
 * sections on the first page is in no file; this is that list, one row per section, each opening its page.
 */
@Suppress("UNCHECKED_CAST")
object AboutScreen {
    @JvmStatic
    fun content(navController: NavController, composer: Composer) {
        val back = { navController.popBackStack(); Unit }
        AboutSections.PageScaffold(back, { scope ->
            (AboutSections.sections as List<Section>).forEachIndexed { index, section ->
                ComposeScope.addItem(scope as ComposeScope, index, { _: Any?, c: Any?, _: Any? ->
                    ButtonComposables.textButton({ navController.navigate("about/$index") }, null, { _: Any?, c2: Any?, _: Any? ->
                        val column = (c2 as Composer).startLeaf(-34) { LayoutNode() }
                        column.policy = MeasurePolicy(MeasurePolicy.COLUMN, 0)
                        text(section.title, c2, bold = true)
                        text(section.summary, c2)
                        c2.endNode()
                    }, c as Composer)
                }, 0)
            }
            Unit
        }, composer as t21, 0)
    }

    /** about/{index}: the section's page, with the site config's contact for the contact cards. */
    @JvmStatic
    fun section(index: Int, container: AppContainer, navController: NavController, composer: Composer) {
        val config = container.config
        val contact: SiteContact = (ComposeOps.collectAsState(config.configFlow as Flow<Any?>, config.configFlow.value, composer, 0, 0).value as AppConfig).contact
        AboutSections.ContactSection((AboutSections.sections as List<Section>)[index], contact, { navController.popBackStack(); Unit }, composer as t21, 0)
    }
}
