package unnamed

/** Compose's effects, rememberCoroutineScope and aspectRatio under the names part of the code calls (see Effects). */
object EffectOps {
    @JvmStatic
    fun createScope(composer: Composer): ScreenScope = Effects.rememberCoroutineScope(composer) as ScreenScope

    @JvmStatic
    fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) = Effects.launchedEffect(block, composer, key)

    /** LaunchedEffect(key) and LaunchedEffect(key1, key2) under MediaScreenUtils' names. */
    @JvmStatic
    fun rememberEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) = Effects.launchedEffect(block, composer, key)

    @JvmStatic
    fun rememberEffectWithTwoKeys(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        Effects.launchedEffect(block, composer, listOf(key1, key2))

    /** LaunchedEffect(key1, key2). */
    @JvmStatic
    fun launchedEffect2(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) =
        Effects.launchedEffect(block, composer, listOf(key1, key2))

    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) = Effects.disposableEffect(key, effect, composer)

    /** Modifier.aspectRatio: the stand-in measures nothing, so the modifier is kept as it is. */
    @JvmStatic
    fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier
}
