/*
 * Runs one of several suspendable jobs picked by kind: opening share links, saving a cache limit,
 * and several UI-state tasks, all on one resumable state machine. The five untyped fields hold
 * each kind's captured values. They are also reused to carry locals across a suspension, while
 * stage tells invokeSuspend where to continue. invoke calls create to build a fresh instance with
 * the same kind and captured fields, then starts it by calling invokeSuspend with qr3.a. Inside
 * invokeSuspend, each branch saves what it needs and returns u90.COROUTINE_SUSPENDED whenever a
 * callee does, then re-enters at the saved stage when resumed.
 */
package unnamed

import android.content.Context
import io.welmenia.android.core.model.ResourceItem
import io.welmenia.android.core.model.SearchExtraItem
import io.welmenia.android.core.model.ShareResource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Each branch casts the fields it reads, so each kind depends on its constructor placing values in
 * those exact fields. A non-null value of the wrong type fails with a ClassCastException only when
 * that branch runs.
 */
class MultiStepCoroutine(
    @JvmField var receiver: Any?,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField val fourth: Any?,
    continuation: n80?,
    @JvmField val kind: Int
) : ne3(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point, 0 for a fresh instance. Each branch sets it just before a call that may
     * suspend. A value the branch never sets sends it to ss.m and a null result.
     */
    @JvmField
    var stage = 0

    /**
     * Puts the callback in receiver, the context in first, the handler in third and the item in
     * fourth. second stays null so kinds 4 and 8 can keep the callback there across a suspension.
     */
    constructor(callback: Function1<Any?, Any?>?, context: Context?, handler: lc0?, item: Any?, continuation: n80?, kind: Int) :
        this(callback, context, null, handler, item, continuation, kind)

    /**
     * Reorders its arguments into the kind-9 layout: target goes to receiver, animatable to third
     * and hideAnimation to fourth. first and second stay null for the branch to use while
     * suspended.
     */
    constructor(animatable: k13?, target: Any?, hideAnimation: mo3?, continuation: n80?) :
        this(target, null, null, animatable, hideAnimation, continuation, 9)

    /**
     * Leaves receiver and first null. Kind 7 and the fallback use this form, and their create then
     * sets receiver to the incoming value.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, continuation: n80?, kind: Int) :
        this(null, null, second, third, fourth, continuation, kind)

    /**
     * Leaves receiver null, for kinds that either read no receiver (kind 1) or have create assign
     * it right after construction (kinds 0, 5 and 12).
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: n80?, kind: Int) :
        this(null, first, second, third, fourth, continuation, kind)

    /**
     * Builds kind 11 with only the block in fourth. Kind 2 also builds one of these around its p3
     * source, and create later places the incoming value in third.
     */
    constructor(block: Function0<Any?>?, continuation: n80?) :
        this(null, null, null, null, block, continuation, 11)

    /**
     * Builds a fresh instance for completion, with stage back at 0 and the captured fields copied.
     * Kinds 0, 5, 7, 12 and the fallback put value in receiver, and kind 11 puts it in third. Kind
     * 1 keeps no receiver, and the remaining kinds copy their own receiver and ignore value.
     */
    override fun create(value: Any?, completion: n80?): n80 {
        val kind = this.kind
        val fourth = this.fourth
        when (kind) {
            0 -> {
                val lambda = MultiStepCoroutine(first as bb?, second as Function1<Any?, Any?>?, third as ia?, fourth as to1?, completion, 0)
                lambda.receiver = value
                return lambda
            }

            1 -> return MultiStepCoroutine(first as Context?, second as lc0?, third as ShareResource?, fourth as o22?, completion, 1)

            2 -> return MultiStepCoroutine(receiver as yo1?, first as o22?, second as uj3?, third as fj3?, fourth as fc1?, completion, 2)

            3 -> return MultiStepCoroutine(receiver as tp?, first as oj3?, second as yo1?, third as dk3?, fourth as g92?, completion, 3)

            // second is not copied, so it starts null and is free for the callback that kind 4
            // saves before suspending.
            4 -> return MultiStepCoroutine(receiver as Function1<Any?, Any?>?, first as Context?, third as lc0?, fourth as ResourceItem?, completion, 4)

            5 -> {
                val lambda = MultiStepCoroutine(first as t30?, second as o22?, third as ve2?, fourth as o22?, completion, 5)
                lambda.receiver = value
                return lambda
            }

            6 -> return MultiStepCoroutine(receiver as pb1?, first as cq2?, second as j63?, third as kp2?, fourth as wa1?, completion, 6)

            7 -> {
                val lambda = MultiStepCoroutine(second as uq2?, third as tq2?, fourth as uc?, completion, 7)
                lambda.receiver = value
                return lambda
            }

            8 -> return MultiStepCoroutine(receiver as Function1<Any?, Any?>?, first as Context?, third as lc0?, fourth as SearchExtraItem?, completion, 8)

            // Passes the fields back in the order the kind-9 constructor expects, which puts each
            // one in the same field as before.
            9 -> return MultiStepCoroutine(third as k13?, receiver, fourth as mo3?, completion)

            10 -> return MultiStepCoroutine(receiver as Int?, first as o22?, second as Context?, third as o22?, fourth as o22?, completion, 10)

            11 -> {
                val lambda = MultiStepCoroutine(fourth as Function0<Any?>?, completion)
                lambda.third = value
                return lambda
            }

            12 -> {
                val lambda = MultiStepCoroutine(first as il2?, second as ri3?, third as b10?, fourth as zm2?, completion, 12)
                lambda.receiver = value
                return lambda
            }

            else -> {
                // Any kind outside 0 to 12 is rebuilt with kind 13, which lands in this same
                // fallback branch of both create and invokeSuspend.
                val lambda = MultiStepCoroutine(second as un3?, third as b03?, fourth as fs2?, completion, 13)
                lambda.receiver = value
                return lambda
            }
        }
    }

    /**
     * Each call starts a new instance from create rather than running this one. Kinds 0 and 11
     * return the suspended marker whatever invokeSuspend gave back; the rest return its result.
     * The argument is cast to uw0 for kind 5, vw0 for kind 11, zz2 for the fallback, and
     * CoroutineScope otherwise.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val kind = this.kind
        val suspended = u90.COROUTINE_SUSPENDED
        val unit = qr3.a
        return when (kind) {
            0 -> {
                (create(value as CoroutineScope?, continuation as n80?) as MultiStepCoroutine).invokeSuspend(unit)
                suspended
            }

            5 -> (create(value as uw0?, continuation as n80?) as MultiStepCoroutine).invokeSuspend(unit)

            11 -> {
                (create(value as vw0?, continuation as n80?) as MultiStepCoroutine).invokeSuspend(unit)
                suspended
            }

            in 1..12 -> (create(value as CoroutineScope?, continuation as n80?) as MultiStepCoroutine).invokeSuspend(unit)

            else -> (create(value as zz2?, continuation as n80?) as MultiStepCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Every branch has the same shape. Stage 0 runs the setup, and a nonzero stage reads back the
     * values saved in fields before continuing with the resumed input.
     */
    override fun invokeSuspend(input: Any?): Any? {
        val kind = this.kind
        when (kind) {
            // This branch never finishes normally. The first run returns the suspended marker even
            // if collector.a returned without suspending. A resume at stage 1 throws, either from
            // ub1.I or a new y10, and bridge.c is cleared before that error leaves.
            0 -> {
                val bridge = third as ia
                val collector = first as bb
                val suspended = u90.COROUTINE_SUSPENDED
                val label = stage
                val failure: Throwable
                if (label != 0) {
                    if (label != 1) {
                        ss.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    failure = try {
                        ub1.I(input)
                        throw y10()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ub1.I(input)
                    val scope = receiver as CoroutineScope?
                    val flow = fourth as to1?
                    val view = af1(collector.k)
                    val session = ap1(collector.k, au1(flow), view)
                    // Only when lc3.a is true is an extra block launched on scope, given the
                    // bridge and the same view the session wraps.
                    if (lc3.a) {
                        i14.N(scope, null, null, z(bridge, view, null, 2), 3)
                    }
                    // The optional callback sees the session before it is stored on the bridge and
                    // before collection starts.
                    val onCreated = second as Function1<Any?, Any?>?
                    onCreated?.invoke(session)
                    // Set before collector.a so the bridge holds the session for the whole
                    // collection. The throwing exits below clear it; the suspending return does
                    // not.
                    bridge.c = session
                    failure = try {
                        stage = 1
                        // If collector.a throws, the error is kept in failure and rethrown only
                        // after bridge.c is cleared.
                        collector.a(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                // The session is only attached while the collector is running.
                bridge.c = null
                throw failure
            }

            1 -> {
                // Opens the shared link and shows the outcome as status text.
                val resource = third as ShareResource
                // Declared var because a resume reloads it from receiver, the only place it
                // survives the suspension.
                var status = fourth as o22
                val suspended = u90.COROUTINE_SUSPENDED
                val label = stage
                val message: Any?
                if (label != 0) {
                    if (label != 1) {
                        ss.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    status = receiver as o22
                    ub1.I(input)
                    message = input
                } else {
                    ub1.I(input)
                    // The in-progress text is set before openShareLink is called, so it is visible
                    // while that call is suspended.
                    status.value = "正在打开…"
                    val context = first as Context?
                    val handler = second as lc0?
                    val url = resource.url
                    val extractCode = resource.extract_code
                    receiver = status
                    stage = 1
                    // Passes 0 and 16 as they stand. Kind 4 passes the item id with 32, and kind 8
                    // passes 0 with 48, to the same call.
                    message = ShareLinks.openShareLink(context, handler, url, extractCode, 0, this, 16)
                    if (message === suspended) {
                        return suspended
                    }
                }
                // A null message shows the fixed done text; any non-null string from openShareLink
                // is shown as returned.
                status.value = (message as String?) ?: "已打开"
                return qr3.a
            }

            // Collects a flow built from first's state. fv1.p(scope) is called whether collection
            // finishes, throws during setup, or throws when resumed; only a suspension or an
            // unknown stage leaves without it.
            2 -> {
                val scope = receiver as yo1
                val suspended = u90.COROUTINE_SUSPENDED
                val label = stage
                if (label != 0) {
                    if (label != 1) {
                        ss.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ub1.I(input)
                    } catch (e: Throwable) {
                        fv1.p(scope)
                        throw e
                    }
                } else {
                    ub1.I(input)
                    try {
                        // p3 gets the first field and 28 as they stand. Its result becomes the
                        // block of a kind-11 instance, so the flow is driven by that branch of
                        // this same class.
                        val source = p3(first as o22?, 28)
                        val producer = MultiStepCoroutine(source, null)
                        val flow = pw2(0, producer)
                        // The collector receives the scope and the three remaining captured
                        // values, none of which is read again in this branch.
                        val collector = qv(scope, second as uj3?, third as fj3?, fourth as fc1?, 1)
                        stage = 1
                        // A normal finish falls through to the fv1.p call after the try, so that
                        // call is not repeated inside it.
                        if (flow.a(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        fv1.p(scope)
                        throw e
                    }
                }
                fv1.p(scope)
                return qr3.a
            }

            // Gets a box from layout.b at an offset derived from digitCount and hands it to job.a.
            // Worked case for a five-long text: offset 2 is used as is, offset 5 becomes 4, and
            // with empty text offset 0 takes the built box.
            3 -> {
                val unit = qr3.a
                val suspended = u90.COROUTINE_SUSPENDED
                val label = stage
                if (label != 0) {
                    if (label != 1) {
                        ss.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ub1.I(input)
                } else {
                    ub1.I(input)
                    val job = receiver as tp
                    val digitCount = first as oj3
                    val nodeAccessor = second as yo1
                    val text = third as dk3
                    val baselineAccessor = fourth as g92
                    val layoutInput = nodeAccessor.a
                    val layout = text.a
                    // stage is set before the offset is computed, so job.a below already runs with
                    // stage 1.
                    stage = 1
                    // digitCount.b passes through mk3.e and then baselineAccessor.u to give the
                    // offset checked against the text length next.
                    var offset = baselineAccessor.u(mk3.e(digitCount.b))
                    val bounds: ar2
                    if (offset < layout.a.a.l.length) {
                        bounds = layout.b(offset)
                    } else if (offset != 0) {
                        // An offset that is not below the length but is nonzero is decreased by
                        // one before layout.b is called.
                        offset--
                        bounds = layout.b(offset)
                    } else {
                        // Empty text: use a one-pixel-wide box as tall as a single line.
                        val size = ei3.b(layoutInput.c as vk3?, layoutInput.d as mi0?, layoutInput.e as bz0?)
                        // Only the low 32 bits of size are used, as the height. The width is fixed
                        // at 1 and the corner sits at the origin.
                        bounds = ar2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = job.a(bounds, this)
                    // The inner if yields outcome when it is the marker and unit otherwise, so
                    // this test is the same as outcome === suspended.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            4 -> {
                // Opens the resource's link and reports the outcome to the callback.
                var callback = receiver as Function1<Any?, Any?>
                val resourceItem = fourth as ResourceItem
                val suspended = u90.COROUTINE_SUSPENDED
                val label = stage
                val message: Any?
                if (label != 0) {
                    if (label != 1) {
                        ss.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the callback comes back from second, where it was stored just
                    // before suspending.
                    callback = second as Function1<Any?, Any?>
                    ub1.I(input)
                    message = input
                } else {
                    ub1.I(input)
                    // The callback gets the in-progress text first and is called a second time
                    // with the outcome below.
                    callback.invoke("正在打开…")
                    val context = first as Context?
                    val handler = third as lc0?
                    val url = resourceItem.url
                    val extractCode = resourceItem.extract_code
                    // Unlike kinds 1 and 8, this call passes the item's id in place of 0.
                    val id = resourceItem.id
                    second = callback
                    stage = 1
                    message = ShareLinks.openShareLink(context, handler, url, extractCode, id, this, 32)
                    if (message === suspended) {
                        return suspended
                    }
                }
                // As in kind 1, null gives the fixed done text.
                callback.invoke((message as String?) ?: "已打开")
                return qr3.a
            }

            // Collects gestures with an le collector over the list state, dialog flag and drag
            // state, then finishes with previousValue. With three entries, drawerHandle.g first
            // gets jy.v0's result and then entry 1. With one entry or none, nothing is passed and
            // previousValue stays null.
            5 -> {
                val dragState = third as ve2
                val confirmDialogVisible = fourth as o22
                val drawerHandle = first as t30
                val currentValueState = second as o22
                val suspended = u90.COROUTINE_SUSPENDED
                val label = stage
                var previousValue: r32?
                var cancelled = false
                if (label != 0) {
                    if (label != 1) {
                        ss.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // previousValue was stored in receiver before suspending, since the local does
                    // not survive the suspension.
                    previousValue = receiver as r32?
                    try {
                        ub1.I(input)
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                } else {
                    ub1.I(input)
                    val gestures = receiver as uw0
                    // The list is read from the state each time, so the later checks see its size
                    // at that moment, not at the start.
                    if ((currentValueState.value as List<*>).size > 1) {
                        dragState.h(0.0f)
                        previousValue = jy.v0(currentValueState.value as List<*>) as r32
                        drawerHandle.g(previousValue)
                        drawerHandle.g(
                            (currentValueState.value as List<*>)[(currentValueState.value as List<*>).size - 2] as r32?
                        )
                    } else {
                        previousValue = null
                    }
                    try {
                        val collector = le(currentValueState, confirmDialogVisible, dragState)
                        receiver = previousValue
                        stage = 1
                        if (gestures.a(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // On a normal finish with more than one entry, the dialog flag is cleared before
                // drawerHandle.e gets previousValue and false.
                if (!cancelled) {
                    try {
                        if ((currentValueState.value as List<*>).size > 1) {
                            confirmDialogVisible.value = false
                            drawerHandle.e(previousValue!!, false)
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // After a cancellation the flag is still cleared when more than one entry remains.
                // drawerHandle.e is skipped, and the branch returns unit instead of rethrowing.
                if (cancelled && (currentValueState.value as List<*>).size > 1) {
                    confirmDialogVisible.value = false
                }
                return qr3.a
            }

            // Builds one eq2 session from the captured fields and returns what session.a returns.
            // A resume at stage 1 returns the resumed input, and an unknown stage returns null
            // after ss.m.
            6 -> {
                val suspended = u90.COROUTINE_SUSPENDED
                val label = stage
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ub1.I(input)
                        outcome = input
                    } else {
                        ss.m("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ub1.I(input)
                    // textFieldState fills two argument positions, and the fourth field
                    // contributes only whether it is non-null.
                    val textFieldState = receiver as pb1?
                    val session = eq2(
                        textFieldState,
                        (first as cq2).c.a,
                        0,
                        textFieldState,
                        second as j63?,
                        third as kp2?,
                        (fourth as wa1?) != null
                    )
                    stage = 1
                    val started = session.a(this)
                    // Both arms yield started, so outcome is just the result of session.a.
                    outcome = if (started === suspended) suspended else started
                }
                return outcome
            }

            7 -> {
                // Runs the recomposer while its job and snapshot observer stay registered.
                val suspended = u90.COROUTINE_SUSPENDED
                val label = stage
                val runningJob: zh1
                val unregister: f5
                var failure: Throwable? = null
                if (label == 0) {
                    ub1.I(input)
                    val composerProvider = receiver as CoroutineScope
                    // The job derived from the scope's d() is what the recomposer state records,
                    // and what the end of the branch compares against.
                    runningJob = e91.D(composerProvider.d())
                    val recomposerState = second as uq2
                    // All three checks and the assignment run under the state's lock, so two
                    // callers cannot both see d as null and both record a job.
                    synchronized(recomposerState.c) {
                        val cause = recomposerState.e
                        if (cause != null) {
                            throw cause
                        }
                        // A compareTo result at or below zero covers ShuttingDown and every
                        // constant declared before it, so any of those states throws.
                        if ((recomposerState.u.value as rq2).compareTo(rq2.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposerState.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        // The cleanup at the end clears d only while it still holds this job, so a
                        // job recorded by another run is left in place.
                        recomposerState.d = runningJob
                        if (recomposerState.y() != null) {
                            r40.a("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // The observer wraps the recomposer state and is added to k83.h under k83.c.
                    // The f5 built from it is kept so unregister.e() can be called at the end.
                    val observer = o3(17, second as uq2)
                    k83.b(k83.a)
                    synchronized(k83.c) {
                        k83.h = jy.y0(k83.h, observer)
                    }
                    unregister = f5(21, observer)
                    val key = (second as uq2).y
                    var current: tg2
                    var updated: tg2
                    // Adds this recomposer to the shared registry, retrying until the swap succeeds.
                    do {
                        // Worked case: with A alone, A fills both of the first two tg2 positions
                        // and links to (kp2.V, kp2.V). Adding B keeps A first, puts B second,
                        // relinks A to (kp2.V, B) and links B to (A, kp2.V). If the key is already
                        // present, updated is current and the loop ends without calling
                        // registry.j.
                        val registry = uq2.z
                        current = registry.value as tg2
                        val none = kp2.V
                        val links = current.m
                        updated = if (links.containsKey(key)) {
                            current
                        } else if (current.isEmpty()) {
                            tg2(key, key, links.a(key, qq1(none, none)))
                        } else {
                            val last = current.l
                            val link = links.get(last) as qq1
                            tg2(current.k, key, links.a(last, qq1(link.a, key)).a(key, qq1(last, none)))
                        }
                    } while (current !== updated && !registry.j(current, updated))
                    var outcome: Any? = null
                    try {
                        val owner = second as uq2
                        // The compositions are fetched under the owner's lock, but the loop over
                        // them runs after that lock is released.
                        val compositions = synchronized(owner.c) {
                            owner.D()
                        }
                        val count = compositions.size
                        for (i in 0 until count) {
                            // Only entries of type oq2 are used. Each is passed with null to its
                            // composition's s, and a null composition is skipped.
                            for (entry in (compositions[i] as e50).p.m) {
                                val invalidation = if (entry is oq2) entry else null
                                if (invalidation != null) {
                                    val composition = invalidation.a
                                    composition?.s(invalidation, null)
                                }
                            }
                        }
                        // b0 gets the third and fourth fields along with null and 20, passed as
                        // they stand.
                        val block = b0(third as tq2?, fourth as uc?, null, 20)
                        // runningJob and unregister go into receiver and first so a stage-1 resume
                        // can run the same cleanup.
                        receiver = runningJob
                        first = unregister
                        stage = 1
                        outcome = jl.v(block, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // A failure from the counted loop or from jl.v skips this return and goes to
                    // the cleanup, which rethrows it at the end.
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        ss.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    unregister = first as f5
                    runningJob = receiver as zh1
                    try {
                        ub1.I(input)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Reached after jl.v completes or throws, on the first run or on resume. In each
                // case the observer is dropped and the job cleared if still current, and yc1.H
                // gets the recomposer's key before any failure is rethrown.
                unregister.e()
                val recomposerState = second as uq2
                synchronized(recomposerState.c) {
                    if (recomposerState.d === runningJob) {
                        recomposerState.d = null
                    }
                    if (recomposerState.y() != null) {
                        r40.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                yc1.H((second as uq2).y)
                if (failure != null) {
                    throw failure
                }
                return qr3.a
            }

            8 -> {
                // Opens the search result's link and reports the outcome to the callback.
                val resourceItem = fourth as SearchExtraItem
                // Same shape as kind 4, but the fourth field is a SearchExtraItem, 0 is passed in
                // place of an id, and the last argument is 48.
                var callback = receiver as Function1<Any?, Any?>
                val suspended = u90.COROUTINE_SUSPENDED
                val label = stage
                val message: Any?
                if (label != 0) {
                    if (label != 1) {
                        ss.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    callback = second as Function1<Any?, Any?>
                    ub1.I(input)
                    message = input
                } else {
                    ub1.I(input)
                    callback.invoke("正在打开…")
                    val context = first as Context?
                    val handler = third as lc0?
                    val url = resourceItem.url
                    val extractCode = resourceItem.extract_code
                    second = callback
                    stage = 1
                    message = ShareLinks.openShareLink(context, handler, url, extractCode, 0, this, 48)
                    if (message === suspended) {
                        return suspended
                    }
                }
                // A null message again gives the fixed done text.
                callback.invoke((message as String?) ?: "已打开")
                return qr3.a
            }

            // Works toward initialContext through up to five suspending steps: mutex.e, a frame
            // wait, animatable.x, animatable.r and animatable.w. stage records which of them is
            // pending. Resuming at stage 5 only calls u(0f) and returns.
            9 -> {
                val targetVector = k13.t
                val unit = qr3.a
                val hideAnimation = fourth as mo3
                var velocity = k13.s
                val initialContext = receiver
                val animatable = third as k13
                val suspended = u90.COROUTINE_SUSPENDED
                val label = stage
                // Only stages 0 to 5 exist in this branch; anything else goes to ss.m.
                if (label < 0 || label > 5) {
                    ss.m("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ub1.I(input)
                if (label == 5) {
                    animatable.u(0.0f)
                    return unit
                }
                // Each resume point continues from the step where it suspended.
                if (label <= 3) {
                    // Stage 2 means the frame wait has just finished, so the x step must still
                    // run. Stages 0 and 1 decide seek themselves below.
                    var seek = label == 2
                    if (label <= 1) {
                        val mutex: c32
                        val locked: k13
                        if (label == 0) {
                            val current = animatable.b.value
                            // receiver must be non-null here, or !! throws. When it differs from
                            // the current value, the animatable and hideAnimation are reset, and b
                            // takes initialContext before the lock step.
                            if (initialContext!! != current) {
                                animatable.p()
                                animatable.u(0.0f)
                                hideAnimation.p(initialContext)
                                hideAnimation.n(0L)
                                animatable.k(current)
                                animatable.b.value = initialContext
                            }
                            mutex = animatable.k
                            // mutex and animatable are kept in first and second so a stage-1
                            // resume reads the same objects back.
                            first = mutex
                            second = animatable
                            stage = 1
                            if (mutex.e(this) === suspended) {
                                return suspended
                            }
                            locked = animatable
                        } else {
                            locked = second as k13
                            mutex = first as c32
                        }
                        // mutex.b(null) sits in finally, so it runs even if reading locked.d
                        // throws.
                        val settled = try {
                            locked.d
                        } finally {
                            mutex.b(null)
                        }
                        // Only when d differs from initialContext does the branch wait for a frame
                        // and then run x; otherwise it goes straight to the checks below.
                        if (initialContext!! != settled) {
                            first = null
                            second = null
                            stage = 2
                            val frame: Any?
                            if (animatable.m == Long.MIN_VALUE) {
                                val onFrame = animatable.p
                                frame = ya1.o(context).a(onFrame, this)
                            } else {
                                frame = animatable.n(this)
                            }
                            if (frame === suspended) {
                                return suspended
                            }
                            seek = true
                        }
                    }
                    if (seek) {
                        stage = 3
                        if (animatable.x(this) === suspended) {
                            return suspended
                        }
                    }
                    val currentState = animatable.c
                    val progress = animatable.i
                    // When gh1.m is true for c's value and initialContext, the branch ends here
                    // without the r and w steps.
                    if (gh1.m(currentState.value, initialContext)) {
                        return unit
                    }
                    // The running record is rebuilt only while progress is below 1.
                    if (progress.g() < 1.0f) {
                        var running = animatable.o
                        if (running == null || !gh1.m(null, running.b)) {
                            val spec: lt3? = if (running != null) running.b else null
                            if (spec != null) {
                                val playTime = running!!.a
                                val startVector = running.e
                                var endVelocity = running.f
                                if (endVelocity == null) {
                                    endVelocity = velocity
                                }
                                // With a spec, velocity comes from spec.o, given the record's
                                // time, its start vector, the target, and the stored end velocity
                                // (or k13.s when none is stored).
                                velocity = spec.o(playTime, startVector, targetVector, endVelocity) as we
                            } else if (running != null && running.a != 0L) {
                                val frameDuration = running.g
                                // Without a spec, a nonzero a gives velocity 1/seconds. For
                                // example, g of 250_000_000 gives 0.25 seconds and a velocity of
                                // 4. A g of Long.MIN_VALUE falls back to animatable.f, and a zero
                                // or negative time keeps k13.s.
                                val seconds = (if (frameDuration == Long.MIN_VALUE) animatable.f else frameDuration) / 1e9f
                                if (!(seconds <= 0.0f)) {
                                    velocity = we(1.0f / seconds)
                                }
                            }
                            if (running == null) {
                                running = d13()
                            }
                            val vector = running.e
                            running.b = null
                            running.c = false
                            running.d = progress.g()
                            vector.e(progress.g(), 0)
                            val duration = animatable.f
                            running.g = duration
                            running.a = 0L
                            running.f = velocity
                            // h covers the remaining share of the duration. With progress 0.25 and
                            // duration 400_000_000, fv1.J gets 300000000.0.
                            running.h = fv1.J((1.0 - progress.g()) * duration)
                            animatable.o = running
                        }
                    }
                    // The fields are cleared before the r step, since nothing saved in them is
                    // read after stage 1.
                    first = null
                    second = null
                    stage = 4
                    if (animatable.r(this) === suspended) {
                        return suspended
                    }
                }
                // k gets initialContext before the w step. u(0f) runs after w, whether w completed
                // directly or through a stage-5 resume.
                animatable.k(initialContext)
                stage = 5
                if (animatable.w(this) === suspended) {
                    return suspended
                }
                animatable.u(0.0f)
                return unit
            }

            10 -> {
                // Saves the cache size limit in the background and reports the applied value.
                val status = fourth as o22
                // gbText is the requested value and is compared with the saved result below;
                // receiver must hold an Int.
                val gbText = receiver as Int?
                val isSaving = first as o22
                val suspended = u90.COROUTINE_SUSPENDED
                val label = stage
                if (label != 0) {
                    if (label != 1) {
                        ss.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ub1.I(input)
                    // isSaving is set true only on the first run. Both exits below set it back to
                    // false, while a suspension leaves it true.
                    l60.n(isSaving, true)
                }
                try {
                    try {
                        val saved: Any?
                        if (label != 0) {
                            ub1.I(input)
                            saved = input
                        } else {
                            // ma0 gets the context, the requested value, null and 8, and runs
                            // through i14.i0 with cf0.m.
                            val task = ma0(second as Context?, gbText, null, 8)
                            stage = 1
                            saved = i14.i0(cf0.m, task, this)
                            if (saved === suspended) {
                                return suspended
                            }
                        }
                        // The result must be a Number; its Int value is written to the third field
                        // as text.
                        val limit = (saved as Number).toInt()
                        (third as o22).value = limit.toString()
                        val builder: StringBuilder
                        // A request of 50 saved as 50 gives the set message, and a request of 2000
                        // whose task returns 1024 gives the range message ending in 1024 GB. A
                        // null request throws here and is caught below as an Exception.
                        if (gbText!! == limit) {
                            builder = StringBuilder("缓存上限已设置为 ")
                            builder.append(limit)
                        } else {
                            builder = StringBuilder("缓存上限需在 10 至 1024 GB 之间，已调整为 ")
                            builder.append(limit)
                        }
                        status.value = builder.append(" GB").toString()
                    } catch (throwable: Exception) {
                        status.value = h11.a("缓存上限保存失败，请稍后重试", throwable)
                    }
                } catch (throwable: Throwable) {
                    l60.n(isSaving, false)
                    throw throwable
                }
                l60.n(isSaving, false)
                return qr3.a
            }

            11 -> {
                // Emits the block's value again after each applied change that alters it.
                val persistentChart = fourth as Function0<Any?>
                val suspended = u90.COROUTINE_SUSPENDED
                val label = stage
                val collector: vw0
                val ds: zo1
                val channel: jv
                // The first run creates the zo1 helper, stores an a63 in its k, and makes a
                // channel from oc0.a with 1, 6 and null.
                if (label == 0) {
                    ub1.I(input)
                    collector = third as vw0
                    ds = zo1()
                    ds.k = a63()
                    channel = oc0.a(1, 6, null)
                } else {
                    if (label != 1 && label != 2 && label != 3) {
                        ss.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the channel, helper and collector come back from second, first and
                    // third.
                    channel = second as jv
                    ds = first as zo1
                    collector = third as vw0
                }
                try {
                    var job: Any?
                    if (label == 0) {
                        // The first value from ds.u is emitted unconditionally. Later values are
                        // emitted only when gh1.m(next, job) is false.
                        job = ds.u(channel, persistentChart)
                        third = collector
                        first = ds
                        second = channel
                        receiver = job
                        stage = 1
                        if (collector.d(job, this) === suspended) {
                            return suspended
                        }
                    } else {
                        job = receiver
                        ub1.I(input)
                    }
                    // A resume at stage 1 or 3 still waits on the channel before reading again. A
                    // resume at stage 2 has already finished that wait and goes straight to the
                    // loop.
                    if (label != 2) {
                        third = collector
                        first = ds
                        second = channel
                        receiver = job
                        stage = 2
                        if (channel.k(this) === suspended) {
                            return suspended
                        }
                    }
                    // Each pass reads ds.u again and emits when needed, then saves everything in
                    // fields with stage 2. It loops only while channel.k returns without
                    // suspending.
                    do {
                        val next = ds.u(channel, persistentChart)
                        if (!gh1.m(next, job)) {
                            third = collector
                            first = ds
                            second = channel
                            receiver = next
                            stage = 3
                            if (collector.d(next, this) === suspended) {
                                return suspended
                            }
                            job = next
                        }
                        third = collector
                        first = ds
                        second = channel
                        receiver = job
                        stage = 2
                    } while (channel.k(this) !== suspended)
                    // This branch never returns a value: it leaves only by suspending or by
                    // throwing.
                    return suspended
                } catch (throwable: Throwable) {
                    // On any throwable, j is called with the channel on ds.k if present, and jm2.b
                    // is called when ds.k is null. Then e() runs on ds.k and k is cleared before
                    // the error is rethrown.
                    val handle = ds.k as g40?
                    handle?.j(channel)
                    val snapshot = ds.k as g40?
                    if (snapshot == null) {
                        jm2.b("Called dispose on a manager that has been disposed of")
                    }
                    snapshot!!.e()
                    ds.k = null
                    throw throwable
                }
            }

            // Builds a gn0 block from the scope and the second to fourth fields and passes it with
            // the first field to fh1.q. Resuming at stage 1 just returns unit.
            12 -> {
                val suspended = u90.COROUTINE_SUSPENDED
                val label = stage
                if (label != 0) {
                    if (label != 1) {
                        ss.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ub1.I(input)
                } else {
                    ub1.I(input)
                    val composerProvider = receiver as CoroutineScope?
                    val onDismiss = first as il2?
                    val block = gn0(composerProvider, second as ri3?, third as b10?, fourth as zm2?, null)
                    stage = 1
                    if (fh1.q(onDismiss, block, this) === suspended) {
                        return suspended
                    }
                }
                return qr3.a
            }

            else -> {
                // Handles kind 13 and any other kind. Each pass maps the sample's position through
                // extractState to an index and updates previousWidth.a with it through node. The
                // branch ends when the sample's c is true; otherwise it waits on jl.v over
                // previousWidth.f and repeats.
                val extractState = third as b03
                val frameState = fourth as fs2
                val previousWidth = second as un3
                val suspended = u90.COROUTINE_SUSPENDED
                val label = stage
                var outcome: Any?
                var holder: fs2
                val node: zz2
                if (label != 0) {
                    if (label != 1) {
                        ss.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, holder and node come back from first and receiver, and the
                    // awaited value is handled by the loop below.
                    holder = first as fs2
                    node = receiver as zz2
                    ub1.I(input)
                    outcome = input
                } else {
                    ub1.I(input)
                    node = receiver as zz2
                    val optionIndex = extractState.i(extractState.e((frameState.k as sn3).a))
                    val size = previousWidth.a
                    // The update nests d, h, node.a with 1, then e and g on the same size object.
                    // It is repeated after each new sample below.
                    size.g(size.e(node.a(1, size.h(size.d(optionIndex)))))
                    if ((frameState.k as sn3).c) {
                        // A sample already marked c ends the branch here without any suspension.
                        return qr3.a
                    }
                    val changes = previousWidth.f
                    receiver = node
                    first = frameState
                    stage = 1
                    // z is built with previousWidth.f, null and 27, passed as they stand.
                    outcome = jl.v(z(changes, null, 27), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    holder = frameState
                }
                while (true) {
                    // The awaited value replaces frameState.k, since holder and frameState are the
                    // same object on every pass.
                    holder.k = outcome
                    val sample = frameState.k as sn3
                    val trackers = previousWidth.e
                    // Example: for x = 1.5f and y = -2f, the high 32 bits hold 1.5f.toRawBits()
                    // and the low 32 bits hold (-2f).toRawBits(). The two calls below then give
                    // 1.5 and -2, each with this time, to the l and m trackers.
                    val time = sample.b
                    val position = sample.a
                    // The position packs x in the high and y in the low 32 bits.
                    (trackers.l as tt3).a(Float.fromBits((position shr 32).toInt()), time)
                    (trackers.m as tt3).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    // un3.e may return a further sample. If so, it is given to the same trackers
                    // and merged into frameState.k with a, so the index below uses the merged
                    // sample.
                    val pending = un3.e(previousWidth.f)
                    if (pending != null) {
                        val pendingTrackers = previousWidth.e
                        val pendingTime = pending.b
                        val pendingPosition = pending.a
                        (pendingTrackers.l as tt3).a(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                        (pendingTrackers.m as tt3).a(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
                        frameState.k = (frameState.k as sn3).a(pending)
                    }
                    val nextIndex = extractState.i(extractState.e((frameState.k as sn3).a))
                    val nextSize = previousWidth.a
                    nextSize.g(nextSize.e(node.a(1, nextSize.h(nextSize.d(nextIndex)))))
                    if ((frameState.k as sn3).c) {
                        return qr3.a
                    }
                    val nextChanges = previousWidth.f
                    receiver = node
                    first = frameState
                    stage = 1
                    outcome = jl.v(z(nextChanges, null, 27), this)
                    if (outcome === suspended) {
                        // Leaving the loop returns the suspended marker, and the next resume
                        // re-enters with stage 1.
                        break
                    }
                    holder = frameState
                }
                return suspended
            }
        }
    }
}
