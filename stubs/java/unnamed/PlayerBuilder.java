package unnamed;

import android.content.Context;

/** Stand-in for media3's ExoPlayer.Builder: single use (built), with the media source factory the app sets. */
public final class PlayerBuilder {
    public final Context context;
    public boolean built;
    public Object sourceFactorySupplier;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
