package unnamed;

/** Compose's PathBuilder under the name part of the code constructs it by (see PathBuilder). */
public class IconPathBuilder extends PathBuilder {
    public IconPathBuilder(int defaults) {
        super(defaults);
    }
}
