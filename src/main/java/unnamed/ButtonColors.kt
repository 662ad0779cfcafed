package unnamed

import io.welmenia.android.core.model.UpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A holder the minifier merged: the settings' update check content (ComposeLambdaCase case 1), and Compose foundation's
 * box measure policy factory under the name MediaScreenUtils calls (see BoxLayouts).
 */
object ButtonColors {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxLayouts.boxPolicy(alignment, propagateMinConstraints)

    /**
     * 检查更新 (检查中… while it runs: MovieDetailLambda kind 23): fetches the site config again, and an update newer
     * than this build (UpdateCheckEffect's rule) goes to onUpdate; the same version or an older one shows nothing.
     */
    @JvmStatic
    fun Content(api: MediaApi, onUpdate: ItemCallback, composer: Composer, changed: Int) {
        val checking = HostParts.remember(composer) { StateOps.mutableStateOf<Any?>(false) }
        val scope = HostParts.remember(composer) { Effects.rememberCoroutineScope(composer) } as CoroutineScope
        ButtonComposables.filledButton({
            if (checking.value != true) scope.launch {
                checking.value = true
                try {
                    val update: UpdateInfo? = api.client.service.fetchConfig()?.update
                    if (update != null && update.version_code > UpdateCheckEffect.VERSION_CODE) onUpdate.invoke(update)
                } finally {
                    checking.value = false
                }
            }
        }, null, false, null, null, null, null, null, MovieDetailLambda(checking, 23), composer, 0, 508)
    }
}
