/*
 * Two-argument callback that re-invokes ComposeHelpers.get with the stored detail, MediaApi,
 * HistoryStore and four item callbacks. It passes the first argument as the Composer and ignores
 * the second. Each of its four branches, whatever mode holds, makes the identical call, with flags
 * adjusted through MediaTypeFactory.updateChangedFlags.
 */
package unnamed;

import io.welmenia.android.core.model.MovieDetail;
import kotlin.Unit;

public final class MovieDetailScreen implements BinaryCallback {
    /**
     * Selects a switch branch, but all four branches do the same work, so its value has no effect
     * on the result.
     */
    public final int mode;
    public final MovieDetail detail;
    public final MediaApi palette;
    public final HistoryStore shapes;
    public final ItemCallback onPlay;
    public final ItemCallback onFavorite;
    public final ItemCallback onShare;
    public final ItemCallback onBack;
    /**
     * Passed on with bit 0 forced on; for example, 6 becomes 7 before updateChangedFlags sees it.
     */
    public final int flags;

    public MovieDetailScreen(MovieDetail movieDetail, MediaApi mediaApi, HistoryStore historyStore, ItemCallback onPlay, ItemCallback onFavorite, ItemCallback onShare, ItemCallback onBack, int flags, int mode) {
        this.mode = mode;
        this.detail = movieDetail;
        this.palette = mediaApi;
        this.shapes = historyStore;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.onShare = onShare;
        this.onBack = onBack;
        this.flags = flags;
    }

    /**
     * object must be a Composer; object2 is never read.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = MediaTypeFactory.updateChangedFlags(flags | 1);
                ComposeHelpers.get(this.detail, this.palette, this.shapes, this.onPlay, this.onFavorite, this.onShare, this.onBack, composer, changed);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = MediaTypeFactory.updateChangedFlags(flags | 1);
                ComposeHelpers.get(this.detail, this.palette, this.shapes, this.onPlay, this.onFavorite, this.onShare, this.onBack, composer, changed);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) object;
                int changed = MediaTypeFactory.updateChangedFlags(flags | 1);
                ComposeHelpers.get(this.detail, this.palette, this.shapes, this.onPlay, this.onFavorite, this.onShare, this.onBack, composer, changed);
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = MediaTypeFactory.updateChangedFlags(flags | 1);
                ComposeHelpers.get(this.detail, this.palette, this.shapes, this.onPlay, this.onFavorite, this.onShare, this.onBack, composer, changed);
                return unit;
            }
        }
    }
}
