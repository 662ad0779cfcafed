package unnamed;

/** material3's Typography under the name PlaybackSourcePanel casts it to (Typography extends it): caption is bodySmall. */
public class PlaybackKeyOwner {
    public final TextStyle caption = new TextStyle(12, FontWeight.Normal, Color.Unspecified);
}
