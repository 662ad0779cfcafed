package unnamed;

/** Stand-in for Compose's Arrangement: how a Column or Row places its children along, as an Android gravity. */
public class Arrangement implements VerticalArrangement, HorizontalArrangement, jg {
    final int gravity;

    Arrangement(int gravity) {
        this.gravity = gravity;
    }
}
