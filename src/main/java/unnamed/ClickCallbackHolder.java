package unnamed;

/** A remembered click action under the name PlaybackSourcePanel casts it to before it is used as the button's ClickCallback. */
public interface ClickCallbackHolder extends ClickCallback {
}
