package unnamed

/**
 * The player screen's composable singletons (its ComposableSingletons, which no file holds) and materializeModifier as
 * PlayerPage calls them: the buttons' labels (the code's own where a file holds one: SpecFactory29's 重播 亮度 全屏 重试, as VideoPlayer's,
 * CommentActionContent's 播放速度 and 选集) and the dialogs' titles; the other labels are in no file and plain.
 */
object PlayerUi {
    @JvmStatic
    fun materialize(composer: Composer, modifier: UiModifier): Modifier = ComposeHelpers.materializeModifier(composer, modifier as Modifier)

    /** A label no file holds: the plain text. */
    private fun label(key: Int, text: String) =
        ComposableLambda(key, { _: Any?, c: Any?, _: Any? -> HostParts.text(text, c as Composer); Unit }, false)

    private fun title(key: Int, text: String) =
        ComposableLambda(key, { c: Any?, _: Any? -> HostParts.text(text, c as Composer, bold = true); Unit }, false)

    private fun content(key: Int, kind: Int) = ComposableLambda(key, CommentActionContent(kind), false)

    @JvmField val sourceListIcon: ComposableBlock = label(-1960, "选集")
    @JvmField val nextIcon: ComposableBlock = label(-1961, "下一集")
    @JvmField val playerActionIcon: ComposableBlock = ComposableLambda(-1962, SpecFactory29(23), false)
    @JvmField val brightnessToggleIcon: ComposableBlock = ComposableLambda(-1963, SpecFactory29(24), false)
    @JvmField val activityIcon: ComposableBlock = label(-1964, "画中画")
    @JvmField val fullscreenIcon: ComposableBlock = ComposableLambda(-1965, SpecFactory29(25), false)
    @JvmField val messageActionIcon: ComposableBlock = ComposableLambda(-1966, SpecFactory29(26), false)
    @JvmField val brightnessDownIcon: ComposableBlock = label(-1967, "调暗")
    @JvmField val brightnessUpIcon: ComposableBlock = label(-1968, "调亮")
    @JvmField val overlayActivityIcon: ComposableBlock = label(-1969, "画中画")
    @JvmField val overlayNextIcon: ComposableBlock = label(-1970, "下一集")
    @JvmField val settingsIcon: ComposableBlock = label(-1971, "字幕")
    @JvmField val exitFullscreenIcon: ComposableBlock = label(-1972, "退出全屏")
    @JvmField val webSourceListIcon: ComposableBlock = label(-1973, "选集")
    @JvmField val webNextIcon: ComposableBlock = label(-1974, "下一集")
    @JvmField val speedDialogButton: ComposableBlock = content(-1975, 24)
    @JvmField val speedDialogHeader: ComposableBlock = content(-1976, 25)
    @JvmField val sourceDialogHeader: ComposableBlock = content(-1977, 26)
    @JvmField val settingsDialogHeader: ComposableBlock = title(-1978, "字幕")
    @JvmField val webSourceDialogHeader: ComposableBlock = content(-1979, 29)
}
