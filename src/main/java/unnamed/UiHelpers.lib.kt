/*
 * Standalone static helpers with almost no shared state between them: list builders, padding
 * modifiers built from masks, a cookie-style date parser, a deadline-ordered timeout queue,
 * continuation claiming through Unsafe, arithmetic on packed floats and text ranges, accessibility
 * page actions, and small comparison and hex helpers. The timeout queue is the one piece with
 * shared state. scheduleTimeout inserts nodes into the list rooted at WatchdogTimeout.head and
 * signals WatchdogTimeout.condition. awaitTimeout waits on that condition and removes due nodes.
 * scheduleTimeout must create the head before awaitTimeout runs, because awaitTimeout dereferences
 * it with !!. The date parser relies on dateCharacterOffset to split its input into tokens.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.text.TextPaint
import androidx.compose.ui.platform.LocalContext
import androidx.media3.exoplayer.ExoPlayer
import io.welmenia.android.MainActivity
import io.welmenia.android.core.model.AdItem
import io.welmenia.android.core.model.CommentItem
import io.welmenia.android.core.model.MovieDetail
import io.welmenia.android.core.model.MovieListItem
import io.welmenia.android.core.model.ProgressRecord
import io.welmenia.android.core.model.ResourceItem
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import sun.misc.Unsafe

object UiHelpers {
    var iconData: IconData? = null

    /**
     * Android attribute ids listed in a fixed order; the position of each id in its array is its
     * index.
     */
    val vectorAttrs = intArrayOf(
        android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
        android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
        android.R.attr.viewportWidth, android.R.attr.viewportHeight
    )
    val groupAttrs = intArrayOf(
        android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
        android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
        android.R.attr.translateX, android.R.attr.translateY
    )
    val pathAttrs = intArrayOf(
        android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
        android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
        android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
        android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
        android.R.attr.fillType
    )
    val clipPathAttrs = intArrayOf(android.R.attr.name, android.R.attr.pathData)

    val surfaceContainerHighestColor = ColorToken.SurfaceContainerHighest
    val cornerMediumShape = ShapeToken.CornerMedium
    val surfaceVariantColor = ColorToken.SurfaceVariant
    val disabledAlpha = 0.38f
    val smallDimension = 6.0f
    val strokeWidthThin = 1f
    val lock = Any()
    val defaultShape = PresetShape(2)
    val cornerFullShape = ShapeToken.CornerFull
    val mediumDimension = 8.0f
    val largeDimension = 24.0f

    /**
     * Returns -1 for an empty list.
     */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    /** Claims a reusable continuation state from [continuation], or creates a new one. */
    @JvmStatic
    fun tryCompleteState(continuation: ContinuationRef): ContinuationState? {
        // A continuation of any other type cannot be reused, so it gets a fresh
        // ContinuationState(1, …).
        if (continuation !is BaseContinuation) {
            return ContinuationState(1, continuation)
        }
        val offset = BaseContinuation.CONTINUATION_OFFSET
        var unsafe: Unsafe
        var claimed: ContinuationState?
        outer@ while (true) {
            unsafe = UnsafeHolder.unsafe
            val state = unsafe.getObjectVolatile(continuation, offset)
            val claimedSymbol = ReusableSymbols.REUSABLE_CLAIMED
            if (state == null) {
                // The claimed marker is stored so that later callers see the slot as taken. This
                // caller then falls through to a fresh state at the end.
                unsafe.putObjectVolatile(continuation, offset, claimedSymbol)
                claimed = null
                break
            }
            if (state is ContinuationState) {
                // The CAS is retried only while the slot still holds the same state. If the slot
                // changes, the outer loop rereads it.
                do {
                    unsafe = UnsafeHolder.unsafe
                    if (unsafe.compareAndSwapObject(continuation, BaseContinuation.CONTINUATION_OFFSET, state, claimedSymbol)) {
                        claimed = state
                        break@outer
                    }
                } while (unsafe.getObjectVolatile(continuation, offset) === state)
                continue
            }
            if (state !== claimedSymbol && state !is Throwable) {
                StateErrors.fail(state, "Inconsistent state ")
                return null
            }
        }
        if (claimed != null) {
            val stateOffset = ContinuationState.STATE_OFFSET
            val state = unsafe.getObjectVolatile(claimed, stateOffset)
            var reusable: ContinuationState? = null
            // A state that completed with an idempotent resume is not reused: its child is
            // detached, and a fresh state is built below.
            if (state is CompletedContinuation && state.idempotentResume != null) {
                claimed.detachChild()
            } else {
                // The decision and the state are reset to active before the claimed state is
                // handed back for reuse.
                unsafe.putIntVolatile(claimed, ContinuationState.DECISION_OFFSET, 536870911)
                unsafe.putObjectVolatile(claimed, stateOffset, ActiveState.INSTANCE)
                reusable = claimed
            }
            if (reusable != null) {
                return reusable
            }
        }
        return ContinuationState(2, continuation)
    }

    @JvmStatic
    fun mantissaBits(d: Double): Long {
        // Returns the significand with its implicit leading bit. For example, 1.0 has raw fraction
        // 0 and exponent 0, so the result is 1 shl 52 = 0x10000000000000. When the exponent is
        // -1023 (zero or subnormal), the 52 fraction bits are shifted left by one instead. NaN and
        // infinities reach illegalArgument, and 0 is returned only if that call returns.
        if (isNormalValue(d)) {
            val exponent = Math.getExponent(d)
            val rawBits = d.toRawBits() and 0xfffffffffffffL
            if (exponent == -1023) {
                return rawBits shl 1
            }
            return rawBits or 0x10000000000000L
        }
        CommonOps.illegalArgument("not a normal value")
        return 0L
    }

    @JvmStatic
    fun scheduleTimeout(timeout: WatchdogTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
        // The sentinel head and the daemon watchdog thread are created lazily, the first time a
        // timeout is scheduled.
        if (WatchdogTimeout.head == null) {
            WatchdogTimeout.head = WatchdogTimeout()
            val watchdogThread: Thread = WatchdogThread("Okio Watchdog")
            watchdogThread.isDaemon = true
            watchdogThread.start()
        }
        val nanoTime = System.nanoTime()
        val then: Long
        // When both a timeout and a deadline are set, the earlier one wins. For example, a 5 s
        // timeout with a deadline 2 s away gives now + 2 s.
        if (timeoutNanos != 0L && hasDeadline) {
            then = Math.min(timeoutNanos, timeout.deadlineNanoTime() - nanoTime) + nanoTime
            timeout.timeoutAt = then
        } else if (timeoutNanos != 0L) {
            then = timeoutNanos + nanoTime
            timeout.timeoutAt = then
        } else {
            // At least one of a non-zero timeout or a deadline is required; with neither, an
            // AssertionError is thrown.
            if (!hasDeadline) {
                throw AssertionError()
            }
            then = timeout.deadlineNanoTime()
            timeout.timeoutAt = then
        }
        // Nodes stay sorted by due time. Times are compared as differences from nanoTime, which
        // stays correct even when the raw nanoTime values wrap.
        val remainingNanos = then - nanoTime
        var previous = WatchdogTimeout.head!!
        var next: WatchdogTimeout?
        while (true) {
            next = previous.next
            if (next == null || remainingNanos < next.timeoutAt - nanoTime) {
                break
            }
            previous = next
        }
        timeout.next = next
        previous.next = timeout
        // A signal is sent only when the new node is first in the list, because only then does the
        // watchdog's earliest wake-up time change.
        if (previous === WatchdogTimeout.head) {
            WatchdogTimeout.condition.signal()
        }
    }

    @JvmStatic
    fun applyScope(composer: UiComposer, block: Action2) {
        block.invoke(composer, 1)
    }

    @JvmStatic
    suspend fun invokeSafely(collector: FlowSink, action: suspend (FlowSink, Throwable?) -> Unit, cause: Throwable?) {
        try {
            // If the action throws an exception other than cause, cause is attached to it as
            // suppressed, so the first failure is not lost. The new exception is then rethrown.
            action(collector, cause)
        } catch (e: Throwable) {
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }

    /**
     * True for every finite value, including zero and subnormals, whose exponent is reported as
     * -1023. False only for NaN and infinities, whose exponent is 1024.
     */
    @JvmStatic
    fun isNormalValue(d: Double): Boolean = Math.getExponent(d) <= 1023

    @JvmStatic
    fun <T> singletonListOf(o: T): List<T> = Collections.singletonList(o)

    /**
     * Arrays.asList is backed by os and has a fixed size, so writes go through to the array.
     */
    @JvmStatic
    fun listOfNonEmpty(vararg os: Any?): List<Any?> = if (os.isNotEmpty()) Arrays.asList(*os) else emptyList()

    @JvmStatic
    fun arrayListOf(vararg os: Any?): ArrayList<Any?> =
        if (os.isEmpty()) ArrayList() else ArrayList(ArrayCollection(os, true))

    /**
     * Sizes 0 and 1 are replaced by immutable lists. Longer lists are returned as the same
     * instance.
     */
    @JvmStatic
    fun <T> toSingleOrEmpty(list: List<T>): List<T> {
        return when (list.size) {
            0 ->
                emptyList()
            1 ->
                singletonListOf(list[0])
            else ->
                list
        }
    }

    @JvmStatic
    fun paddingWithInsets(modifier: UiModifier, insets: PaddingInsets): UiModifier = modifier.then(PaddingWithInsets(insets))

    @JvmStatic
    fun paddingAll(modifier: UiModifier, f: Float): UiModifier = modifier.then(EdgePadding(f, f, f, f))

    @JvmStatic
    fun paddingSymmetric(modifier: UiModifier, f: Float, f1: Float): UiModifier = modifier.then(EdgePadding(f, f1, f, f1))

    /**
     * Mask bit 1 zeroes f and bit 2 zeroes f1. For example, i = 2 gives paddingSymmetric(modifier,
     * f, 0). f goes into EdgePadding's first and third slots, and f1 into its second and fourth.
     */
    @JvmStatic
    fun paddingSymmetricDefaults(modifier: UiModifier, f: Float, f1: Float, i: Int): UiModifier {
        return paddingSymmetric(
            modifier,
            if ((i and 1) != 0) 0.0f else f,
            if ((i and 2) != 0) 0.0f else f1
        )
    }

    @JvmStatic
    fun paddingEdges(modifier: UiModifier, f: Float, f1: Float, f2: Float, f3: Float): UiModifier =
        modifier.then(EdgePadding(f, f1, f2, f3))

    /**
     * Mask bits 1, 2, 4 and 8 each zero one argument in order. For example, i = 5 zeroes f and f2
     * and keeps f1 and f3.
     */
    @JvmStatic
    fun paddingEdgesDefaults(modifier: UiModifier, f: Float, f1: Float, f2: Float, f3: Float, i: Int): UiModifier =
        paddingEdges(
            modifier,
            if ((i and 1) != 0) 0.0f else f,
            if ((i and 2) != 0) 0.0f else f1,
            if ((i and 4) != 0) 0.0f else f2,
            if ((i and 8) != 0) 0.0f else f3
        )

    @JvmStatic
    fun parseHttpDate(limit: Int, s: String): Long {
        // Splits s[0, limit) into runs of date characters. Each run is tried as a time, then a day
        // of month, then a month, then a year. The first match of each kind is kept, and later
        // matches of the same kind are ignored.
        var pos = dateCharacterOffset(s, 0, limit, false)
        val matcher = CookiePatterns.TIME_PATTERN.matcher(s)
        var year = -1
        var hour = -1
        var dayOfMonth = -1
        var month = -1
        var minute = -1
        var second = -1
        while (pos < limit) {
            // end is the next delimiter after pos. The matcher region covers just this token, and
            // matches() must consume all of it.
            val end = dateCharacterOffset(s, pos + 1, limit, true)
            matcher.region(pos, end)
            if (hour == -1 && matcher.usePattern(CookiePatterns.TIME_PATTERN).matches()) {
                hour = Integer.parseInt(matcher.group(1))
                minute = Integer.parseInt(matcher.group(2))
                second = Integer.parseInt(matcher.group(3))
            } else if (dayOfMonth == -1 && matcher.usePattern(CookiePatterns.DAY_OF_MONTH_PATTERN).matches()) {
                dayOfMonth = Integer.parseInt(matcher.group(1))
            } else {
                val monthPattern = CookiePatterns.MONTH_PATTERN
                if (month == -1 && matcher.usePattern(monthPattern).matches()) {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    // The month number is the matched name's offset inside the month pattern's own
                    // text divided by four. The result therefore depends on how that pattern
                    // string is laid out.
                    month = monthPattern.pattern().indexOf(monthString) / 4
                } else if (year == -1 && matcher.usePattern(CookiePatterns.YEAR_PATTERN).matches()) {
                    year = Integer.parseInt(matcher.group(1))
                }
            }
            pos = dateCharacterOffset(s, end + 1, limit, false)
        }
        // Two-digit years are expanded: 94 becomes 1994 and 5 becomes 2005. Any year still below
        // 1601 is rejected below.
        if (year in 70..99) {
            year += 1900
        }
        if (year in 0..69) {
            year += 2000
        }
        // Each failed check reports through CommonOps.illegalArgument. 0 is returned only if that
        // call returns.
        if (year < 1601) {
            CommonOps.illegalArgument("Failed requirement.")
            return 0L
        }
        if (month == -1) {
            CommonOps.illegalArgument("Failed requirement.")
            return 0L
        }
        if (dayOfMonth !in 1..31) {
            CommonOps.illegalArgument("Failed requirement.")
            return 0L
        }
        if (hour !in 0..23) {
            CommonOps.illegalArgument("Failed requirement.")
            return 0L
        }
        if (minute !in 0..59) {
            CommonOps.illegalArgument("Failed requirement.")
            return 0L
        }
        if (second !in 0..59) {
            CommonOps.illegalArgument("Failed requirement.")
            return 0L
        }
        // The date is built in UTC. The Calendar fields are YEAR (1), MONTH (2, zero-based, so
        // month - 1 is stored), DAY_OF_MONTH (5), HOUR_OF_DAY (11), MINUTE (12), SECOND (13) and
        // MILLISECOND (14). Because the calendar is not lenient, an impossible date such as day 31
        // of a 30-day month throws when timeInMillis is read.
        val calendar: Calendar = GregorianCalendar(TimeZoneHolder.UTC)
        with(calendar) {
            this.isLenient = false
            set(1, year)
            set(2, month - 1)
            set(5, dayOfMonth)
            set(11, hour)
            set(12, minute)
            set(13, second)
            set(14, 0)
        }
        return calendar.timeInMillis
    }

    @JvmStatic
    fun checkFromToIndex(i: Int, i1: Int) {
        // Passes when 0 <= i1 <= i, where i is the size and i1 is the toIndex; fromIndex is fixed
        // at 0. A negative i1 reports that fromIndex (0) exceeds it, and an i1 above i reports
        // that it exceeds the size.
        if (i1 >= 0) {
            if (i1 <= i) {
                return
            }
            ComposeHelpers.checkIndexes(i1, i, ") is greater than size (", "toIndex (")
            return
        }
        CommonOps.illegalArgument(CompactHelpers.rangeMessage(i1, "fromIndex (0) is greater than toIndex (", ")."))
    }

    /**
     * Drops the stack frames up to and including the last one that belongs to the given class.
     */
    @JvmStatic
    fun trimStackTrace(e: RuntimeException, s: String) {
        val stackTrace = e.stackTrace
        val length = stackTrace.size
        // Keeps the last matching frame. For example, frames [A, X, X, B] with class X leave [B].
        // With no match, lastIndex stays -1 and the whole trace is kept.
        var lastIndex = -1
        for (i in 0 until length) {
            if (s == stackTrace[i].className) {
                lastIndex = i
            }
        }
        e.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex + 1, length)
    }

    @JvmStatic
    fun setAlphaFraction(paint: TextPaint, alpha: Float) {
        var value = alpha
        // NaN leaves the paint unchanged. Other values are clamped to 0..1 and scaled to 0..255,
        // so 0.5 becomes round(127.5) = 128.
        if (!value.isNaN()) {
            if (value < 0.0f) {
                value = 0.0f
            }
            paint.alpha = Math.round((if (value > 1.0f) 1.0f else value) * 255.0f)
        }
    }

    /** Shrinks both packed float dimensions by [amount], clamping at zero. */
    @JvmStatic
    fun shrinkSize(amount: Float, packed: Long): Long {
        // The high 32 bits hold the width float and the low 32 bits hold the height. For example,
        // 10 × 3 shrunk by 4 gives 6 × 0.
        val width = Math.max(0.0f, Float.fromBits((packed shr 32).toInt()) - amount)
        val height = Math.max(0.0f, Float.fromBits((packed and 0xffffffffL).toInt()) - amount)
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Both multiplications are done in Long and truncated to Int, so overflow wraps. hashOf mixes
     * 0 for null.
     */
    @JvmStatic
    fun mixHash(i: Int): Int = (Integer.rotateLeft((i * -862048943L).toInt(), 15) * 461845907L).toInt()

    @JvmStatic
    fun hashOf(o: Any?): Int = mixHash(o?.hashCode() ?: 0)

    @JvmStatic
    fun backgroundWithShape(modifier: UiModifier, vf: AlignmentPair, yi: ShapeSpec, zi: ShapeState, y: ShapeOwner): UiModifier =
        modifier.then(BackgroundShape(vf, yi, zi, y))

    @JvmStatic
    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    @JvmStatic
    fun throwReifiedUnsupported() {
        throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
    }

    @JvmStatic
    fun throwUninitialized(propertyName: String) {
        val message = InlineHelpers.concat("lateinit property ", propertyName, " has not been initialized")
        val exception = LateinitException(message)
        // The frames of this class are trimmed, so the trace starts at the caller that touched the
        // property.
        trimStackTrace(exception, UiHelpers::class.java.name)
        throw exception
    }

    @JvmStatic
    fun attachDiagnostics(e: Throwable, provider: Action0): Boolean {
        val apiLevel = RuntimeInfo.apiLevel
        var failure: Throwable? = null
        val suppressed: List<*>
        // Existing suppressed exceptions are read through the reflected method when
        // RuntimeInfo.apiLevel is below 19, and through Throwable.suppressed otherwise.
        if (apiLevel != null && apiLevel < 19) {
            val method: Method? = Reflection.getSuppressedMethod
            suppressed = if (method != null) {
                val result = method.invoke(e)
                if (result != null) {
                    (result as Array<*>).asList()
                } else {
                    emptyList<Any>()
                }
            } else {
                emptyList<Any>()
            }
        } else {
            suppressed = e.suppressed.asList()
        }
        val size = suppressed.size
        var attached = false
        // If a DiagnosticException is already attached, the method returns false without calling
        // the provider, so at most one is ever added.
        for (i in 0 until size) {
            if (suppressed[i] is DiagnosticException) {
                return false
            }
        }
        var info: DiagnosticInfo? = null
        var completed = true
        try {
            info = provider.invoke() as DiagnosticInfo?
            if (info != null) {
                val silent = info.silent
                val entries = info.entries
                // A silent info only has each entry cast. A failing cast is caught below and added
                // as suppressed, and attached stays false.
                if (silent) {
                    for (i in 0 until entries.size) {
                        entries[i] as DiagnosticEntry
                    }
                } else if (!entries.isEmpty()) {
                    attached = true
                }
            }
        } catch (e2: Throwable) {
            failure = e2
            completed = false
        }
        // A non-silent info with entries is wrapped and attached. If the provider threw, the
        // provider's own exception is attached instead and the result is false.
        if (completed) {
            try {
                if (attached) {
                    failure = DiagnosticException(Objects.requireNonNull(info))
                }
            } catch (e2: Throwable) {
                failure = e2
            }
        }
        if (failure != null) {
            e.addSuppressed(failure)
        }
        return attached
    }

    /** Shifts a packed text range to account for the [deleted] range. */
    @JvmStatic
    fun adjustRange(range: Long, deleted: Long): Long {
        // Let the range be [s, e) and the deleted span be [ds, de). If the deleted span covers the
        // range, the range collapses to ds. If it lies inside the range, the end shrinks: [2,8)
        // minus [4,6) gives [2,6). Partial overlap at the tail cuts the end to ds: [2,5) minus
        // [4,9) gives [2,4). Partial overlap at the head: [5,10) minus [3,7) gives [3,6). A range
        // wholly after the deleted span shifts left: [10,12) minus [3,7) gives [6,8). A range
        // wholly before it is unchanged.
        var start = RangeOps.start(range)
        var end = RangeOps.end(range)
        val deletedStart = RangeOps.start(deleted)
        val rangeEnd = RangeOps.end(range)
        if ((deletedStart < rangeEnd) and (RangeOps.start(range) < RangeOps.end(deleted))) {
            if ((RangeOps.start(deleted) <= RangeOps.start(range)) and (RangeOps.end(range) <= RangeOps.end(deleted))) {
                start = RangeOps.start(deleted)
                end = start
            } else if ((RangeOps.start(range) <= RangeOps.start(deleted)) and (RangeOps.end(deleted) <= RangeOps.end(range))) {
                end -= RangeOps.length(deleted)
            } else {
                val overlapStart = RangeOps.start(deleted)
                if (start >= RangeOps.end(deleted) || overlapStart > start) {
                    end = RangeOps.start(deleted)
                } else {
                    start = RangeOps.start(deleted)
                    end -= RangeOps.length(deleted)
                }
            }
        } else if (end > RangeOps.start(deleted)) {
            start -= RangeOps.length(deleted)
            end -= RangeOps.length(deleted)
        }
        return StateOps.packRange(start, end)
    }

    @JvmStatic
    fun horizontalPadding(f: Float, i: Int): PaddingSpec {
        // Mask bit 1 zeroes the value. The value then fills the first and third slots, and the
        // other two slots are 0.
        var value = f
        if ((i and 1) != 0) {
            value = 0.0f
        }
        return PaddingSpec(value, 0.0f, value, 0.0f)
    }

    @JvmStatic
    fun listPadding(f: Float, i: Int): PaddingSpec {
        // The defaults are 16, 72 and 16, and the caller's f is the fourth value. Mask bits 1, 2,
        // 4 and 8 each zero one slot.
        val start = if ((i and 1) != 0) 0.0f else 16.0f
        val top = if ((i and 2) != 0) 0.0f else 72.0f
        val end = if ((i and 4) != 0) 0.0f else 16.0f
        val bottom = if ((i and 8) != 0) 0.0f else f
        return PaddingSpec(start, top, end, bottom)
    }

    @JvmStatic
    fun addPageActions(info: NodeInfo, node: SemanticsNodeRef) {
        val config = node.config
        val props = config.props
        val roleKey = SemanticsKeys.ROLE
        val roleValue = config.props.get(roleKey)
        val role = roleValue as NodeRole?
        if (ViewOps.isNodeEnabled(node) && (role == null || role.value != 8)) {
            val pageUp = props.get(NodeActions.PAGE_UP) as ActionInfo?
            if (pageUp != null) {
                info.addAction(PageAction(null, android.R.id.accessibilityActionPageUp, pageUp.label, null))
            }
            val pageDown = props.get(NodeActions.PAGE_DOWN) as ActionInfo?
            if (pageDown != null) {
                info.addAction(PageAction(null, android.R.id.accessibilityActionPageDown, pageDown.label, null))
            }
            val pageLeft = props.get(NodeActions.PAGE_LEFT) as ActionInfo?
            if (pageLeft != null) {
                info.addAction(PageAction(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null))
            }
            val pageRight = props.get(NodeActions.PAGE_RIGHT) as ActionInfo?
            if (pageRight != null) {
                info.addAction(PageAction(null, android.R.id.accessibilityActionPageRight, pageRight.label, null))
            }
        }
    }

    /**
     * A null f1 gives false. Otherwise the comparison is a primitive float ==, so NaN never equals
     * anything and 0.0 equals -0.0.
     */
    @JvmStatic
    fun floatEquals(f: Float, f1: Float?): Boolean = f1 != null && f == f1.toFloat()

    @JvmStatic
    fun objectEquals(o: Any?, o1: Any?): Boolean {
        if (o == null) {
            return o1 == null
        }
        return o.equals(o1)
    }

    @JvmStatic
    fun arrayListFrom(vararg os: Any?): ArrayList<Any?> =
        if (os.isEmpty()) ArrayList() else ArrayList(ArrayCollection(os, true))

    @JvmStatic
    @Throws(InterruptedException::class)
    fun awaitTimeout(): WatchdogTimeout? {
        // The head must already exist, which scheduleTimeout ensures. With an empty queue, the
        // method waits up to the idle timeout. It returns the head itself only if the queue is
        // still empty after the full idle period; otherwise it returns null.
        val head = WatchdogTimeout.head!!
        val node = head.next
        if (node == null) {
            val startNanos = System.nanoTime()
            WatchdogTimeout.condition.await(WatchdogTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            val currentHead = WatchdogTimeout.head!!
            if (currentHead.next == null && System.nanoTime() - startNanos >= WatchdogTimeout.IDLE_TIMEOUT_NANOS) {
                return WatchdogTimeout.head
            }
            return null
        }
        val nanoTime = System.nanoTime()
        val waitNanos = node.timeoutAt - nanoTime
        // If the first node is not due yet, the method waits for its remaining time and returns
        // null, so the caller checks again. A due node is unlinked from the front, its state is
        // set to 2, and it is returned.
        if (waitNanos > 0L) {
            WatchdogTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
            return null
        }
        val currentHead = WatchdogTimeout.head!!
        currentHead.next = node.next
        node.next = null
        node.state = 2
        return node
    }

    /**
     * Returns the match index, or -(insertion point + 1). For example, searching [1, 3, 5] for 4
     * ends with low = 2 and returns -3. compareValues orders null first.
     */
    @JvmStatic
    fun binarySearch(list: ArrayList<*>, comparable: Comparable<*>?): Int {
        val size = list.size
        checkFromToIndex(list.size, size)
        var high = size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val comparison = compareValues(list[mid] as Comparable<*>?, comparable)
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            high = mid - 1
        }
        return -(low + 1)
    }

    @JvmStatic
    fun finishMap(builder: HashMapBuilder): HashMapBuilder {
        // The builder is marked read-only. An empty builder is replaced by the shared EMPTY
        // instance.
        builder.checkMutable()
        builder.readOnly = true
        if (builder.length > 0) {
            return builder
        }
        return HashMapBuilder.EMPTY
    }

    @JvmStatic
    fun endPadding(insets: PaddingInsets, direction: DirectionMode): Float {
        // In Ltr the end is the right padding and the start is the left; in the other direction
        // they swap.
        if (direction === DirectionMode.Ltr) {
            return insets.calculateRightPadding(direction)
        }
        return insets.calculateLeftPadding(direction)
    }

    @JvmStatic
    fun startPadding(insets: PaddingInsets, direction: DirectionMode): Float {
        if (direction === DirectionMode.Ltr) {
            return insets.calculateLeftPadding(direction)
        }
        return insets.calculateRightPadding(direction)
    }

    @JvmStatic
    fun checkScrollableConstraints(constraints: Long, orientation: ScrollAxis) {
        // A max size of Int.MAX_VALUE along the scroll axis means the size is unbounded, so
        // illegalState is reported. The cross axis is not checked.
        if (orientation == ScrollAxis.Vertical) {
            if (ConstraintsOps.maxHeight(constraints) == Int.MAX_VALUE) {
                ErrorOps.illegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                return
            }
        } else if (ConstraintsOps.maxWidth(constraints) == Int.MAX_VALUE) {
            ErrorOps.illegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            return
        }
    }

    @JvmStatic
    fun compareInts(i: Int, i1: Int): Int {
        if (i < i1) {
            return -1
        }
        if (i == i1) {
            return 0
        }
        return 1
    }

    @JvmStatic
    fun compareLongs(l: Long, l1: Long): Int {
        if (l < l1) {
            return -1
        }
        if (l == l1) {
            return 0
        }
        return 1
    }

    @JvmStatic
    fun newMapBuilder(): HashMapBuilder = HashMapBuilder(10)

    /** Returns the first index in [startIndex, endIndex) whose character is (or, when [invert], is not) a date delimiter. */
    @JvmStatic
    fun dateCharacterOffset(input: String, startIndex: Int, endIndex: Int, invert: Boolean): Int {
        for (i in startIndex until endIndex) {
            val c = input[i]
            val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' || c in '0'..'9' ||
                    c in 'a'..'z' || c in 'A'..'Z' || c == ':'
            // With invert false, this returns the first date character (the start of a token).
            // With invert true, it returns the first delimiter (the end of a token). For example,
            // "06 Nov" searched from 0 with invert true returns 2. Date characters are digits,
            // letters, ':', controls other than tab, and anything from DEL up; everything else is
            // a delimiter.
            if (dateCharacter == !invert) {
                return i
            }
        }
        return endIndex
    }

    @JvmStatic
    fun hexDigit(c: Char): Int {
        // Digits map to their value, and letters a–f or A–F map to 10–15: 'a' is 97 - 87 = 10 and
        // 'F' is 70 - 55 = 15. Any other character throws.
        if (c in '0'..'9') {
            return c.code - 48
        }
        if (c in 'a'..'f') {
            return c.code - 87
        }
        if (c < 'A' || c > 'F') {
            throw IllegalArgumentException("Unexpected hex digit: $c")
        }
        return c.code - 55
    }
}
