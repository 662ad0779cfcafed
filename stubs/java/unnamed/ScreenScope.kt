package unnamed

import kotlinx.coroutines.CoroutineScope

/** rememberCoroutineScope's scope under the names part of the code declares it by (see Effects.rememberCoroutineScope). */
interface ScreenScope : CoroutineScope

typealias UiScope = ScreenScope
