package unnamed

/** Kotlin's function types under the names part of the code declares its callbacks by. */
typealias Action0 = Function0<Any?>
typealias Action1 = Function1<Any?, Any?>
typealias Action2 = Function2<Any?, Any?, Any?>
