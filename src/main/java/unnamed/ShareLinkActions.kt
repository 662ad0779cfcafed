package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Submits the share form (PlaybackSourcePanel) as a new share: createLink with the title, the link, the note and the
 * extract code, trimmed. While it runs, busy is set and another submit does nothing; onAction then gets the site's
 * answer, or the failure.
 */
private fun submitShare(scope: CoroutineScope, busy: MutableValue<Any?>, url: MutableValue<Any?>, title: MutableValue<Any?>, api: MediaApi,
                        note: MutableValue<Any?>, code: MutableValue<Any?>, onAction: ItemCallback) {
    if (busy.value == true) return
    busy.value = true
    scope.launch {
        val outcome: Any? = try {
            api.createLink((title.value as String).trim(), (url.value as String).trim(), (note.value as String).trim(), (code.value as String).trim())
        } catch (e: Exception) {
            e
        }
        busy.value = false
        onAction.invoke(outcome)
    }
}

/**
 * The share form's submit buttons: PlaybackSourcePanel's kind 0 builds it with the title after the link (its button
 * needs both), its other kind with the title after the api (its button needs the link alone).
 */
@Suppress("UNCHECKED_CAST")
class ButtonAction private constructor(
    private val scope: CoroutineScope, private val busy: MutableValue<*>, private val url: MutableValue<*>, private val title: MutableValue<*>,
    private val api: MediaApi, private val note: MutableValue<*>, private val code: MutableValue<*>, private val onAction: ItemCallback, kind: Int,
) : ClickCallbackHolder {
    constructor(scope: CoroutineScope, busy: MutableValue<*>, url: MutableValue<*>, title: MutableValue<*>, api: MediaApi, note: MutableValue<*>,
                code: MutableValue<*>, onAction: ItemCallback) : this(scope, busy, url, title, api, note, code, onAction, 0)

    constructor(scope: CoroutineScope, busy: MutableValue<*>, url: MutableValue<*>, api: MediaApi, title: MutableValue<*>, note: MutableValue<*>,
                code: MutableValue<*>, onAction: ItemCallback) : this(scope, busy, url, title, api, note, code, onAction, 1)

    override fun invoke(): Any {
        submitShare(scope, busy as MutableValue<Any?>, url as MutableValue<Any?>, title as MutableValue<Any?>, api, note as MutableValue<Any?>,
            code as MutableValue<Any?>, onAction)
        return Unit
    }
}

/**
 * The share form's keyboard done action on the link field (kind 2) and on the note field (kind 3): submits the form as
 * its button does, once the title and the link are filled.
 */
@Suppress("UNCHECKED_CAST")
class ResolverCallback(
    private val scope: CoroutineScope, private val busy: MutableValue<*>, private val title: MutableValue<*>, private val url: MutableValue<*>,
    private val api: MediaApi, private val note: MutableValue<*>, private val code: MutableValue<*>, private val onAction: ItemCallback, kind: Int,
) : ItemCallback {
    override fun invoke(scope: Any?): Any {
        if (!(title.value as String).isBlank() && !(url.value as String).isBlank()) {
            submitShare(this.scope, busy as MutableValue<Any?>, url as MutableValue<Any?>, title as MutableValue<Any?>, api, note as MutableValue<Any?>,
                code as MutableValue<Any?>, onAction)
        }
        return Unit
    }
}
