package unnamed;

/** Stand-in for media3's MediaMetadata: the empty metadata. */
public final class MetadataSpec {
    public static final MetadataSpec EMPTY = new MetadataSpec();

    private MetadataSpec() {
    }
}
