package unnamed;

/** Compose's Arrangement.Vertical under its minified name jg; Arrangement implements it. */
public interface jg {
}
