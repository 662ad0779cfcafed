package unnamed;

/** A content lambda's receiver under the name ComposeLambdaCase case 5 casts it to (see ContentScope). */
public interface LayoutScope {
}
