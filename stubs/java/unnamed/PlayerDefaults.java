package unnamed;

/** Stand-in for the media3 default the code builds while making a player (kind 28), which nothing reads. */
public final class PlayerDefaults {
    public final int kind;

    public PlayerDefaults(int kind) {
        this.kind = kind;
    }
}
