package unnamed;

/** The state of an update's download, which ComposeSectionRenderer mode 11 reads for its button's text; its classes are not in the source. */
public interface UpdateStatus {
}
