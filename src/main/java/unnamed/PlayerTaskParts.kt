package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * The classes PlayerTask.kt's app bodies name and no file holds, written from those callers: the target and block of
 * LatestItemCollector, the source and block of CategoryLoadTask, and two helpers.
 */

/** What LatestItemCollector hands each newest item to. */
fun interface ItemTarget {
    suspend fun load(item: Any?): Any?
}

/** LatestItemCollector's block (kind 1): while the target loads the item, secondary is true; the result goes to primary. */
class LatestItemBlock(
    private val item: Any?, private val target: ItemTarget, private val primaryState: MutableValue<Any?>,
    private val secondaryState: MutableValue<Any?>, private val completion: Any?, private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        secondaryState.value = true
        try {
            primaryState.value = target.load(item)
        } finally {
            secondaryState.value = false
        }
    }
}

/** Where CategoryLoadTask's categories come from. */
fun interface CategorySource {
    suspend fun categories(): List<*>
}

/**
 * CategoryLoadTask's block: the categories into result, the first one as the detail when none is chosen yet, and status
 * true once they are in.
 */
class CategoryLoadBlock(
    private val source: CategorySource, private val resultState: MutableValue<Any?>, private val detailState: MutableValue<Any?>,
    private val statusState: MutableValue<Any?>, private val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val categories = source.categories()
        resultState.value = categories
        if (detailState.value == null) detailState.value = categories.firstOrNull()
        statusState.value = true
    }
}

/** ErrorMessages.toUserMessage under the name part of the code calls. */
object ErrorTexts {
    @JvmStatic
    fun describe(prefix: String, error: Throwable): String = ErrorMessages.toUserMessage(prefix, error)
}

/** A flag state set, as part of the code spells it. */
object StateFlags {
    @JvmStatic
    fun set(state: MutableValue<*>, value: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableValue<Any?>).value = value
    }
}

/** A subtitle URL's extension when it is one the player takes (srt, ass, ssa, vtt), else null (missing: no extension). */
fun subtitleExtension(path: String, missing: String): String? =
    path.substringAfterLast('/').substringAfterLast('.', missing).takeIf { it in setOf("srt", "ass", "ssa", "vtt") }

/** A downloaded subtitle that is not text: an HTML page or a zip or rar archive. */
fun isUnusableSubtitle(file: java.io.File): Boolean {
    val head = file.inputStream().use { it.readNBytes(64) }.toString(Charsets.UTF_8).trimStart().lowercase()
    return head.startsWith("<!doctype") || head.startsWith("<html") || head.startsWith("pk") || head.startsWith("rar!")
}
