/*
 * Each emit is routed by kind to one branch, which casts first, second and third back to the types
 * that kind's constructor stored there, so any mismatch fails with a ClassCastException at emit
 * time. Kinds 0 to 3 write to observable state, filter, reload or post events, and any other kind
 * forwards the value through withContextUndispatched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// One collector class serving several behaviours; kind selects which one and first/second/third hold its state.
class ToggleStateCollector : FlowCollector<Any?> {
    /**
     * Kinds outside 0 to 3 fall to the else branch, which expects a context, its thread elements
     * and a suspend lambda in the three slots.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    // Emits each value downstream inside emitContext without dispatching.
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        // Kind 4 has no case of its own in emit, so it takes the else branch.
        kind = 4
        first = emitContext
        // Computed once here and passed to every emit, instead of on each call.
        second = threadContextElements(emitContext)
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // False writes false directly, without evaluating the stored function.
                val enabled = value as Boolean
                val pair = second as StatePair
                (first as StateHolder).value =
                    if (enabled) {
                        ((third as ObservableState).value as (Any?, Any?) -> Any?)
                            .invoke(pair.primary.current(), pair.secondary.value) as Boolean
                    } else {
                        false
                    }
            }
            1 -> {
                // Drops values while the predicate holds, then passes everything through
                val matched = first as Ref.BooleanRef
                // Once set, every later value passes straight through and the predicate is not
                // evaluated again.
                if (matched.element) {
                    (second as FlowCollector<Any?>).emit(value)
                    return
                }
                val predicate = third as suspend (Any?) -> Boolean
                // Values for which the predicate holds are dropped, and the first one for which it
                // fails sets the flag and is emitted.
                if (!predicate(value)) {
                    matched.element = true
                    (second as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                val downstream = first as FlowCollector<Any?>
                // The set's contents are unused, and each emission triggers a fresh load from the
                // source.
                value as Set<*>
                val source = second as DataSource
                val options = third as QueryOptions
                downstream.emit(loadItems(source, true, options))
            }
            3 -> {
                val entry = value as ListEntry
                // With zero or one entry nothing happens, while two or more mark the state
                // expanded and post the entry id.
                if (((third as ObservableState).value as List<*>).size > 1) {
                    (first as ObservableState).value = true
                    (second as EventSink).post(entry.id)
                }
            }
            else -> withContextUndispatched(
                first as CoroutineContext,
                value,
                second as Any,
                third as suspend (Any?) -> Unit,
            )
        }
    }

    /**
     * The caller must supply slot values matching what the branch for kind casts them to.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Slots are filled in the order kind 3 reads them: expanded in first, selection in second,
     * entries in third.
     */
    constructor(entries: ObservableState, expanded: ObservableState, selection: EventSink) {
        kind = 3
        third = entries
        first = expanded
        second = selection
    }
}
