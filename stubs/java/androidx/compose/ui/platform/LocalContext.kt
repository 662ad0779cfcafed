@file:JvmName("LocalContextKt")

package androidx.compose.ui.platform

/** Compose's LocalContext as Kotlin code imports it (see AndroidCompositionLocals_androidKt). */
val LocalContext: unnamed.LocalKey get() = AndroidCompositionLocals_androidKt.getLocalContext()
