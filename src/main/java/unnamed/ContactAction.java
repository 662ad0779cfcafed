/*
 * Runs one contact card action per click: the kind fixed at construction picks a branch that
 * passes the stored contact's address or handle, with the context, to an AboutSections helper,
 * then returns Unit.
 */
package unnamed;

import android.content.Context;
import io.welmenia.android.core.model.SiteContact;
import kotlin.Unit;

/**
 * The about page's contact cards' actions (ComposeLambdaCase case 0): kinds 0, 2 and 4 open the site's mail address,
 * Telegram and X; kinds 1, 3 and 5 copy them.
 */
public final class ContactAction implements ClickCallback {
    private final SiteContact contact;
    private final Context context;
    private final int kind;

    public ContactAction(SiteContact contact, Context context, int kind) {
        this.contact = contact;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Only the mail case builds its link, by prefixing the address with the mailto
                // scheme; the Telegram and X cases open URLs the contact already holds.
                AboutSections.openUrl(context, "mailto:" + contact.getEmail());
                break;
            case 1:
                AboutSections.copyToClipboard(context, contact.getEmail(), "邮箱");
                break;
            case 2:
                AboutSections.openUrl(context, contact.getTelegram_url());
                break;
            case 3:
                AboutSections.copyToClipboard(context, contact.getTelegram(), "Telegram");
                break;
            case 4:
                AboutSections.openUrl(context, contact.getTwitter_url());
                break;
            // Any kind other than 0 to 4, negative or larger, lands here and copies the X handle.
            default:
                AboutSections.copyToClipboard(context, contact.getTwitter(), "X");
                break;
        }
        return Unit.INSTANCE;
    }
}
