package unnamed;

/** Stand-in for the receivers of Compose content lambdas (LazyItemScope for a lazy list's rows): no members. */
public interface ContentScope {
}
