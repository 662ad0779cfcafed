package unnamed;

/** material3's Typography under the name PlaybackSourcePanel casts it to (Typography extends it); it reads caption. */
public class PlaybackKeyOwner extends TypeStyles {
}
