/*
 * Stateless modifier node whose string form is "<Head>".
 */
package unnamed;

public final class HeadToken extends ModifierNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
