package unnamed;

/** A one-argument callback of the app's composables (an onClick(item), onValueChange(text), ...). */
public interface ItemCallback extends Callback1 {
}
