package unnamed;

/** A no-argument click callback of the app's composables. */
public interface ClickCallback extends Callback0 {
}
