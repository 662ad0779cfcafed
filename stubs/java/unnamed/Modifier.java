package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's Modifier: the few layout facts the app sets (fill, size, padding, background,
 * click, weight), applied to the node's Android view. Each call returns a changed copy.
 */
public class Modifier implements UiModifier, ez1, FillModifier {
    boolean fillWidth;
    boolean fillHeight;
    float width = -1;
    float height = -1;
    float weight;
    float[] padding;
    Long background;
    Function0 onClick;
    /** BoxScope.align: the child's own gravity in its Box (-1: the Box's). */
    int align = -1;

    Modifier copy() {
        Modifier copy = new Modifier();
        copy.fillWidth = fillWidth;
        copy.fillHeight = fillHeight;
        copy.width = width;
        copy.height = height;
        copy.weight = weight;
        copy.padding = padding;
        copy.background = background;
        copy.onClick = onClick;
        copy.align = align;
        return copy;
    }

    /** Modifier.then: the other modifier's facts over this one's. */
    public Modifier then(Modifier other) {
        Modifier copy = copy();
        copy.fillWidth |= other.fillWidth;
        copy.fillHeight |= other.fillHeight;
        if (other.width >= 0) copy.width = other.width;
        if (other.height >= 0) copy.height = other.height;
        if (other.weight > 0) copy.weight = other.weight;
        if (other.padding != null) copy.padding = other.padding;
        if (other.background != null) copy.background = other.background;
        if (other.onClick != null) copy.onClick = other.onClick;
        if (other.align >= 0) copy.align = other.align;
        return copy;
    }

    @Override
    public Modifier then(UiModifier other) {
        return then((Modifier) other);
    }

    /** horizontalScroll(state): the stand-in lays every child out in the row, so nothing scrolls. */
    public static Modifier horizontalScroll(Modifier modifier, Object scrollState, boolean reverseScrolling) {
        return modifier;
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        Modifier copy = modifier.copy();
        copy.background = color;
        return copy;
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        Modifier copy = modifier.copy();
        copy.padding = new float[]{start, top, end, bottom};
        return copy;
    }

    /** padding(horizontal, vertical). */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        Modifier copy = modifier.copy();
        copy.onClick = onClick;
        return copy;
    }

    public static Modifier weight(Modifier modifier, float weight) {
        Modifier copy = modifier.copy();
        copy.weight = weight;
        return copy;
    }
}
