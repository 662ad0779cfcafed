/*
 * Final BooleanLike implementation that passes its boolean straight to the BooleanSource
 * constructor.
 */
package unnamed;

public final class BooleanWrapper extends BooleanSource implements BooleanLike {
    public BooleanWrapper(boolean z) {
        super(z);
    }
}
