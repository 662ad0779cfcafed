package androidx.compose.runtime

/** Compose's MutableState and MutableIntState as Kotlin code imports them: the stand-in's state types. */
typealias MutableState<T> = unnamed.MutableValue<T>
typealias MutableIntState = unnamed.MutableIntState
