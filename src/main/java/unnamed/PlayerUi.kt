package unnamed

/**
 * The player screen's composable singletons (its ComposableSingletons, which no file holds) and materializeModifier as
 * PlayerPage calls them: the buttons' labels (the code's own where a file holds one: CommentActionContent's 播放速度 and 选集,
 * SpecFactory29's 重播 亮度 全屏 重试) and the dialogs' titles.
 */
object PlayerUi {
    @JvmStatic
    fun materialize(composer: Composer, modifier: UiModifier): Modifier = ComposeHelpers.materializeModifier(composer, modifier as Modifier)

    private fun label(key: Int, text: String) =
        ComposableLambda(key, { _: Any?, c: Any?, _: Any? -> HostParts.text(text, c as Composer); Unit }, false)

    private fun title(key: Int, text: String) =
        ComposableLambda(key, { c: Any?, _: Any? -> HostParts.text(text, c as Composer, bold = true); Unit }, false)

    private fun content(key: Int, kind: Int) = ComposableLambda(key, CommentActionContent(kind), false)

    @JvmField val sourceListIcon: ComposableBlock = label(-1960, "选集")
    @JvmField val nextIcon: ComposableBlock = label(-1961, "下一集")
    @JvmField val playerActionIcon: ComposableBlock = label(-1962, "重播")
    @JvmField val brightnessToggleIcon: ComposableBlock = label(-1963, "亮度")
    @JvmField val activityIcon: ComposableBlock = label(-1964, "画中画")
    @JvmField val fullscreenIcon: ComposableBlock = label(-1965, "全屏")
    @JvmField val messageActionIcon: ComposableBlock = label(-1966, "重试")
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
