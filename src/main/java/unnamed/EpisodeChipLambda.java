/*
 * Composes an episode chip's label as a single text taken from the first element of the captured
 * episode pair; only the pair is read when composing.
 */
package unnamed;

import io.welmenia.android.core.model.ProgressRecord;
import kotlin.Pair;

/** An episode chip's label: the episode's name (its "label$url" pair's label). */
public final class EpisodeChipLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ProgressRecord record;
    public final int index;
    public final Pair episode;

    public EpisodeChipLambda(ProgressRecord record, int index, Pair episode) {
        this.record = record;
        this.index = index;
        this.episode = episode;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The pair's first element is cast to String, so a pair whose label is not a String throws
        // ClassCastException here.
        TextComposables.text((String) episode.getFirst(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
