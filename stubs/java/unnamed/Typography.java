package unnamed;

/** Stand-in for material3's Typography: the text styles the app reads (see TextStyles, which holds them). */
public final class Typography extends PlaybackKeyOwner {
}
