package unnamed;

/** Compose's Alignment.Horizontal under its minified name en; HorizontalAlignment implements it. */
public interface en {
}
