package unnamed;

/** Compose's ImageVector under the name ComposeLambda declares it by (ImageVector implements it). */
public interface IconData {
}
