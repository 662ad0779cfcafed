package unnamed

/** Compose's MutableIntState under the name part of the code casts it to. */
typealias MutableIntValue = MutableIntState
