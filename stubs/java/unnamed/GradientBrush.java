package unnamed;

import java.util.List;

/** Compose's linear gradient brush (start, end, colours) as MovieDetailLambda builds it; the stand-in fills with its first colour. */
public final class GradientBrush {
    public final List<?> colors;

    public GradientBrush(long start, long end, List<?> colors) {
        this.colors = colors;
    }
}
