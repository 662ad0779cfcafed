package unnamed;

/** An about-page section (Section) under its obfuscated name. */
public interface u {
}
