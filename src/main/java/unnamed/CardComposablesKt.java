/*
 * Builds one card node through the composer: a padded, full-width column whose texts are emitted
 * between the node's start and end calls.
 */
package unnamed;

/** The community lists' card: title, subtitle and description in a column; a tap runs onClick. */
public final class CardComposablesKt {
    private CardComposablesKt() {
    }

    public static void itemCard(String title, String subtitle, String description, ClickCallback onClick, ItemCallback onUserClick,
            String username, ItemCallback onOpen, String resourceType, String url, Composer composer, int changed, int defaults) {
        LayoutNode card = composer.startLeaf(-40, LayoutNode::new);
        card.policy = new MeasurePolicy(MeasurePolicy.COLUMN, 0);
        Modifier padded = Modifier.padding(SizeModifiers.FILL_MAX_WIDTH, 16f, 10f, 16f, 10f);
        // A null onClick leaves the card padded but not clickable.
        card.modifier = onClick == null ? padded : Modifier.clickable(padded, onClick);
        TextComposables.text(title, null, 0L, 0L, FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131006);
        TextComposables.text(subtitle, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        // An empty description emits no third text, so no blank row shows.
        if (!description.isEmpty()) {
            TextComposables.text(description, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        // Closes the node opened by startLeaf; the texts emitted above become its children, so
        // this must come last.
        composer.endNode();
    }
}
