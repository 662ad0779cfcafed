/*
 * Gives every holder its own new StateStoreImpl, created at construction.
 */
package unnamed;

public final class DefaultStateHolder extends BaseStateHolder {
    public final StateStore state;

    public DefaultStateHolder() {
        super();
        this.state = new StateStoreImpl();
    }
}
