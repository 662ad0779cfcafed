/*
 * Composes the contact section again when the composer restarts it, with the section, contact and
 * back callback saved at construction.
 */
package unnamed;

import io.welmenia.android.core.model.SiteContact;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** AboutSections.ContactSection's restart lambda: composes the section page again with the same arguments. */
public final class ContactSectionUpdate implements SuspendFunction2 {
    private final Section section;
    private final SiteContact siteContact;
    private final Function0<Object> onBack;
    private final int changed;

    /**
     * The kind argument is not stored and plays no part in recomposing.
     */
    public ContactSectionUpdate(Section section, SiteContact siteContact, Function0<Object> onBack, int changed, int kind) {
        this.section = section;
        this.siteContact = siteContact;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved flags get their low bit set before updateChangedFlags adjusts them; the second
        // invoke argument is ignored.
        AboutSections.ContactSection(section, siteContact, onBack, (t21) composer, MediaTypeFactory.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
