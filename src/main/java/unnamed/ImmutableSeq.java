package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;

/** Guava's ImmutableList under the name part of the code uses (ArraySeq is its empty list, SeqCursor its iterator). */
public class ImmutableSeq<E> extends AbstractList<E> {
    public static final SeqCursor EMPTY_CURSOR = new SeqCursor();
    private final List<E> elements;

    ImmutableSeq(List<E> elements) {
        this.elements = elements;
    }

    public static <E> ImmutableSeq<E> copyOf(Collection<? extends E> elements) {
        return new ImmutableSeq<>(List.copyOf(elements));
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
