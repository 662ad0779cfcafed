/*
 * Marker subtype of ActionBase that declares no members of its own.
 */
package unnamed;

public interface SemanticsAction extends ActionBase {
}
