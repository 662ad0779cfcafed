/*
 * Immutable pairing of a label string with an ActionBase, compared by value: equals, hashCode and
 * toString use exactly these two fields, so two instances built from equal parts behave as the
 * same map key.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final ActionBase action;

    public AccessibilityAction(String str, ActionBase actionBase) {
        this.label = str;
        this.action = actionBase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) other;
        // Both fields must match through UiHelpers.safeEquals; the instanceof check above already
        // returns false for null.
        return UiHelpers.safeEquals(this.label, accessibilityAction.label) && UiHelpers.safeEquals(this.action, accessibilityAction.action);
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        ActionBase actionBase = this.action;
        return iHashCode + (actionBase != null ? actionBase.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
