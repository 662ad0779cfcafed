package unnamed;

import android.content.Context;
import io.welmenia.android.core.model.SiteContact;
import kotlin.Unit;

/**
 * A section page's body (AboutSections.ContactSection): the list of the section's header, contact cards and
 * paragraphs (SelectionMenuLambda kind 0). MovieSectionRenderer kind 0 is the same body; ContactSection points at
 * it once that file is in the build.
 */
public final class ContactContent implements ComposeFunction3 {
    private final Section section;
    private final SiteContact siteContact;
    private final Context context;

    public ContactContent(Section section, SiteContact siteContact, Context context, int kind) {
        this.section = section;
        this.siteContact = siteContact;
        this.context = context;
    }

    @Override
    public Object invoke(Object insets, Object composer, Object changed) {
        LazyLists.lazyColumn(24960, 490, null, Arrangements.spacedBy(14.0F), null, null, new SelectionMenuLambda(section, siteContact, context, 0),
                (Composer) composer, null, SizeModifiers.FILL_MAX_SIZE, new PaddingValues(18.0F, 18.0F, 18.0F, 18.0F), false);
        return Unit.INSTANCE;
    }
}
