package unnamed;

/** A content lambda's receiver under the name part of the code casts it to (see ContentScope). */
public interface BoxLayoutScope {
}
