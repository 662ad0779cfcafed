/*
 * Three coroutine tasks, each started through run with a caller's scope and reporting only by
 * writing the MutableValue holders it was built with. LatestItemCollector reads its channel until
 * it closes and launches a LatestItemBlock for each item it keeps, without waiting for earlier
 * ones. CategoryLoadTask clears its error holder, runs CategoryLoadBlock in a child scope and
 * turns any failure other than cancellation into described error text. PlayerTask raises the
 * loading flag, fetches a file with BackgroundJob on the IO dispatcher, then stores the file's
 * path or a fixed error message.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.media3.exoplayer.ExoPlayer
import io.welmenia.android.core.model.ProgressRecord
import io.welmenia.android.core.model.SearchExtraItem
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class LatestItemCollector(
    private val channel: ReceiveChannel<Any?>,
    private val target: ItemTarget,
    private val primaryState: MutableValue<Any?>,
    private val secondaryState: MutableValue<Any?>
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        for (item in channel) {
            // Skip ahead to the newest queued item, if there is one.
            val latest = channel.tryReceive().getOrNull() ?: item
            coroutineScope.launch(block = LatestItemBlock(latest, target, primaryState, secondaryState, null, 1))
        }
    }
}

class CategoryLoadTask(
    private val errorState: MutableValue<Any?>,
    private val source: CategorySource,
    private val resultState: MutableValue<Any?>,
    private val detailState: MutableValue<Any?>,
    private val statusState: MutableValue<Any?>
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        errorState.value = null
        // Any other Throwable from the scoped block is caught here and becomes the error text instead
        // of propagating; cancellation is rethrown.
        val error = runCatching {
            // coroutineScope returns only after every child launched inside the block finishes, so
            // a failing child also ends up in error.
            coroutineScope(CategoryLoadBlock(source, resultState, detailState, statusState, null))
        }.exceptionOrNull()
        if (error is CancellationException) throw error
        if (error != null) {
            errorState.value = ErrorTexts.describe("分类加载失败", error)
        }
    }
}

class PlayerTask(
    private val context: Context,
    private val model: SearchExtraItem,
    private val loading: MutableValue<Boolean>,
    private val error: MutableValue<String?>,
    private val subtitlePath: MutableValue<String?>,
    private val visibleState: MutableValue<Boolean?>
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        loading.value = true
        val file: File? = withContext(Dispatchers.IO, BackgroundJob(model.url, context, null, 5) as suspend CoroutineScope.() -> File?)
        // Reset before branching, so the flag drops whether or not a file came back.
        loading.value = false

        if (file == null) {
            error.value = "这条字幕下载失败，或暂不支持压缩包"
        } else {
            subtitlePath.value = file.absolutePath
            StateFlags.set(visibleState, false)
        }
    }
}
