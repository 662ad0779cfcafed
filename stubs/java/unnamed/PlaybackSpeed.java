package unnamed;

/** Stand-in for media3's PlaybackParameters: speed and pitch. */
public final class PlaybackSpeed {
    public final float speed;
    public final float pitch;

    public PlaybackSpeed(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
