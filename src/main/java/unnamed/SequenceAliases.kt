package unnamed

/*
 * kotlin.sequences' internal classes (asSequence, filter/filterNot, map and their iterator) under the names
 * UiHelpers constructs them by, handing on to the stdlib.
 */

/** Iterable.asSequence() (kind 1). */
class IterableSequence(kind: Int, iterable: Iterable<*>) : Sequence<Any?> by iterable.asSequence()

/** FilteringSequence: keeps the values whose test gives sendWhen. */
class FilterSequence(sequence: Sequence<Any?>, sendWhen: Boolean, predicate: Function1<Any?, Any?>) :
    Sequence<Any?> by sequence.filter({ predicate(it) == sendWhen })

/** TransformingSequence (kind 1): each value mapped. */
class MapSequence(sequence: Sequence<Any?>, mapper: Function1<Any?, Any?>, kind: Int) : Sequence<Any?> by sequence.map(mapper)

/** A filtering sequence's iterator. */
class FilterIterator(sequence: Sequence<Any?>) : Iterator<Any?> by sequence.iterator()
