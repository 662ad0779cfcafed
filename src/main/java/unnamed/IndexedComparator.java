package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The TMDB orders, numbered as OrderComparator's kinds 21 and 23 (that file stays out of the build):
 * kind 21 puts videos of type exactly "Trailer" first; kind 23 puts the latest credits first.
 */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (this.kind == 21) {
            return ComparisonsKt.compareValues(!((VideoInfo) first).type.equals("Trailer") ? 1 : 0, !((VideoInfo) second).type.equals("Trailer") ? 1 : 0);
        }
        // Arguments are swapped, so the highest year comes first.
        return ComparisonsKt.compareValues(((MediaItem) second).year, ((MediaItem) first).year);
    }
}
