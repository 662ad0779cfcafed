/*
 * The single untyped field _tracks holds whatever the calling methods expect: a SparseBooleanArray
 * filled by addTrack and wrapped by build, a CueParserFactory for overrideFormat, or a
 * ScrollController for the TimingCallbacks overrides. On the builder path _enabled works as a
 * sealed flag, and elsewhere as an on switch. Each method casts _tracks, so one holding another
 * kind throws ClassCastException.
 */
package unnamed

import android.util.SparseBooleanArray
import java.util.ArrayList

class TrackFilter : TimingCallbacks {

    companion object {
        @JvmField
        val ALLOWED_TYPES = intArrayOf(
            8, 13, 11, 2, 0, 1, 7
        )

        @JvmStatic
        fun addIfAllowed(list: ArrayList<Int>, trackType: Int) {
            // Only types in the table are added, once each; with list [2], adding 2 or 3 leaves it
            // unchanged, and adding 8 gives [2, 8].
            val isTypeAllowed = ALLOWED_TYPES.indexOf(trackType) != -1
            if (isTypeAllowed && !list.contains(trackType)) {
                list.add(trackType)
            }
        }
    }


    @JvmField
    var _tracks: Any? = null

    @JvmField
    var _enabled = false

    constructor() {
        _tracks = SparseBooleanArray()
    }

    constructor(tracks: String, enabled: Boolean) {
        _enabled = enabled
        _tracks = tracks
    }

    constructor(ignored: Int)

    fun addTrack(trackType: Int) {
        Checks.checkState(!_enabled)
        (_tracks as SparseBooleanArray).append(trackType, true)
    }

    fun build(): TrackFlags {
        Checks.checkState(!_enabled)
        // Sealing here makes any later addTrack or build fail the state check.
        _enabled = true
        return TrackFlags(_tracks as SparseBooleanArray)
    }

    fun overrideFormat(format: TrackFormat): TrackFormat {
        return if (_enabled && (_tracks as CueParserFactory).supports(format)) {
            val builder = format.buildUpon()
            val codecs = format.codecs

            builder.sampleMimeType = MimeTypeUtil.normalize("application/x-media3-cues")
            builder.cueReplacementBehavior = (_tracks as CueParserFactory).cueBehavior(format)
            // With sampleMimeType "text/vtt", codecs null gives "text/vtt", and codecs "x" gives
            // "text/vtt x".
            builder.codecs = format.sampleMimeType + if (codecs != null) " $codecs" else ""
            builder.subsampleOffsetUs = Long.MAX_VALUE

            TrackFormat(builder)
        } else {
            format
        }
    }

    override fun getDurationUs(source: Int, consumed: Long, available: Long): Long {
        if (_enabled) {
            val controller = _tracks as ScrollController
            if (!controller.target.isBusy()) {
                // The available amount goes to the axis, is adjusted, consumed by the target,
                // adjusted back and returned as an offset; it is 0 when disabled or busy.
                return controller.toOffset(
                    controller.adjust(controller.target.consume(controller.adjust(controller.toAxis(available))))
                )
            }
        }

        return 0L
    }

    override suspend fun awaitDelay(consumed: Long, available: Long): FlingVelocity {
        var velocity = 0L
        if (_enabled) {
            val controller = _tracks as ScrollController
            if (!controller.flingDisabled) {
                velocity = controller.fling(available).packed
            }
            // velocity stays 0 when fling is disabled, so only available is passed on.
            velocity = FlingVelocity.minus(available, velocity)
        }

        return FlingVelocity(velocity)
    }
}
