package unnamed;

/** Guava's UnmodifiableListIterator under the name part of the code uses (ImmutableSeq.EMPTY_CURSOR, the empty one). */
public final class SeqCursor {
    SeqCursor() {
    }
}
