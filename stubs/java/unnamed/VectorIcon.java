package unnamed;

/** Compose's ImageVector under the name some of the code's files give it (ImageVector implements it). */
public interface VectorIcon {
}
