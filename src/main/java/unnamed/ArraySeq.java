package unnamed;

import java.util.Collections;

/** Guava's RegularImmutableList under the name part of the code uses: EMPTY is the empty ImmutableList. */
public final class ArraySeq<E> extends ImmutableSeq<E> {
    public static final ArraySeq EMPTY = new ArraySeq<>();

    private ArraySeq() {
        super(Collections.emptyList());
    }
}
