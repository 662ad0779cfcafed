/*
 * Wraps a DensityConverter and forwards every unit conversion to it unchanged, adding a one-shot
 * signal that either markFinished or markClosed completes. A caller suspends in awaitClosed to
 * learn whether closing, rather than finishing, released it, or in awaitAll, which waits for the
 * signal and then clears both flags. The two flags and the PendingSignal are the shared state.
 * Each mark method sets its flag before completing the signal, so a resumed waiter already sees
 * the flag.
 */
package unnamed

class ClosableDensity(density: DensityConverter) : DensityConverter {
    public val delegate: DensityConverter
    public val channel: PendingSignal
    public var closed: Boolean = false
    public var finished: Boolean = false

    init {
        this.delegate = density
        this.channel = PendingSignal()
    }

    override fun getDensity(): Float {
        return this.delegate.getDensity()
    }

    override fun getFontScale(): Float {
        return this.delegate.getFontScale()
    }

    public fun markFinished() {
        this.finished = true
        // The signal is completed only while still pending, so calling both mark methods completes
        // it once.
        if (this.channel.isPending()) {
            this.channel.complete(null)
        }
    }

    public fun markClosed() {
        this.closed = true
        if (this.channel.isPending()) {
            this.channel.complete(null)
        }
    }

    public suspend fun awaitClosed(): Boolean {
        // If either flag is already set, no suspension happens. For example, after markFinished
        // alone this returns false at once.
        if (!this.closed && !this.finished) {
            this.channel.await()
            this.channel.complete(null)
        }
        // The result is true only when markClosed ran, so being released by markFinished alone
        // yields false.
        return this.closed
    }

    public suspend fun awaitAll() {
        this.channel.await()
        // The flags are cleared only after the signal has fired.
        this.closed = false
        this.finished = false
    }

    override fun toDp(iPX: Int): Float {
        return this.delegate.toDp(iPX)
    }

    override fun toDp(fPX: Float): Float {
        return this.delegate.toDp(fPX)
    }

    override fun toDp(j: Long): Float {
        return this.delegate.toDp(j)
    }

    override fun toDpSize(fPX: Float): Long {
        return this.delegate.toDpSize(fPX)
    }

    override fun toDpSize(j: Long): Long {
        return this.delegate.toDpSize(j)
    }

    override fun toPx(fDp: Float): Float {
        return this.delegate.toPx(fDp)
    }

    override fun toPx(j: Long): Float {
        return this.delegate.toPx(j)
    }

    override fun toSize(j: Long): Long {
        return this.delegate.toSize(j)
    }

    override fun toSp(fDp: Float): Long {
        return this.delegate.toSp(fDp)
    }

    override fun roundToPx(fDp: Float): Int {
        return this.delegate.roundToPx(fDp)
    }

    override fun roundToPx(j: Long): Int {
        return this.delegate.roundToPx(j)
    }
}
