/*
 * Declares abstract Typeface factories for fonts built from a family entry, from file entries or
 * from a resource file, with a companion object of separate static helpers. The helpers work on
 * packed two-float longs, pointer changes, HTTP header names, values and lists, Vorbis comment
 * headers, cue text sizes, a multi-value map kept in hashed slots, Compose layout nodes, image
 * error fallbacks and SQL statements. Most helpers stand alone. readVorbisCommentHeader calls
 * verifyVorbisHeaderCapturePattern. resolveTextSize treats the sentinel size written by
 * removeEmbeddedFontSizes as unset. The map helpers share MultiValueMap's keys, values and
 * metadata arrays, and keep a ValueSet wherever a key holds more than one value.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.SQLException
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Base64
import android.view.inputmethod.ExtractedText

import io.welmenia.android.core.model.PreparedNetdiskLink

import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.regex.Matcher

abstract class NetdiskLinkUtils{
    init {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * The base version rejects every call. Only an override can return a Typeface here.
     */
    open fun createFromFontInfoWithFallback(
        context: Context?,
        variationSettings: List<*>?
    ): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    abstract fun createFromFontFamilyEntry(
        context: Context?,
        familyEntry: FontFamilyEntry?,
        resources: Resources?
    ): Typeface?

    abstract fun createFromFontFileEntries(
        context: Context?,
        entries: Array<FontFileInfo?>?
    ): Typeface?

    abstract fun createFromResourceFile(
        context: Context?,
        resources: Resources?,
        resourceId: String?
    ): Typeface?

    companion object {
        /** Halves both floats packed into the high and low 32 bits of [packed]. */
        @JvmStatic
        fun halvePackedFloats(packed: Long): Long {
            // For example, halves of 3.0 and 5.0 become 1.5 and 2.5 and are packed again in the
            // same high and low order.
            val first = Float.fromBits((packed shr 32).toInt()) / 2.0f
            val second = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            val firstBits = first.toRawBits().toLong()
            // The low bits are masked after toLong so that a set sign bit cannot spread into the
            // high 32 bits before the OR.
            return (second.toRawBits().toLong() and 0xffffffffL) or (firstBits shl 32)
        }

        @JvmStatic
        fun getDisplayName(owner: ResourceNameContext, id: Int): String {
            // Values up to 0xFFFFFF cannot be resource identifiers.
            if (id <= 16777215) {
                return id.toString()
            }
            return try {
                val context = owner.context
                // An id above the threshold that has no resource makes getResourceName throw
                // NotFoundException. The catch then falls back to the plain number, the same as an
                // id of 5 gives "5".
                context.resources.getResourceName(id)
            } catch (e: Resources.NotFoundException) {
                id.toString()
            }
        }

        @JvmStatic
        fun hierarchy(node: HierarchyNode): NodeSequence {
            return SequenceFactory.generate(node, HierarchyStep(1))
        }

        @JvmStatic
        fun javaClassOf(type: KotlinTypeRef): Class<*> {
            // The cast throws ClassCastException for any KotlinTypeRef that is not a ClassTypeRef.
            return (type as ClassTypeRef).javaType()
        }

        /** Returns the boxed class for primitive types, otherwise the class itself. */
        @JvmStatic
        fun javaObjectClassOf(type: KotlinTypeRef): Class<*> {
            val javaClass: Class<*> = (type as ClassTypeRef).javaType()
            if (javaClass.isPrimitive) {
                when (javaClass.name) {
                    "double" -> return Double::class.javaObjectType
                    "int" -> return Int::class.javaObjectType
                    "byte" -> return Byte::class.javaObjectType
                    "char" -> return Char::class.javaObjectType
                    "long" -> return Long::class.javaObjectType
                    "void" -> return Void::class.java
                    "boolean" -> return Boolean::class.javaObjectType
                    "float" -> return Float::class.javaObjectType
                    "short" -> return Short::class.javaObjectType
                    else -> {
                    }
                }
            }
            return javaClass
        }

        /** Last element reached from [start] towards [end] with the given [step]. */
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            // Kotlin's % keeps the sign of the dividend, so each remainder is moved into 0 until
            // step before it is used. For example, start 0, end 10 and step 3 give endMod 1,
            // startMod 0 and diff 1, so the result is 9, the last of 0, 3, 6, 9.
            if (step > 0) {
                if (start < end) {
                    val endMod = end % step
                    val endPositive = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    val diff = (endPositive - (if (startMod < 0) startMod + step else startMod)) % step
                    return end - (if (diff < 0) diff + step else diff)
                }
            } else {
                // Reaching this point means step is exactly zero. Failures.illegalArgument is
                // called with the message, and 0 is returned if that call comes back.
                if (step >= 0) {
                    Failures.illegalArgument("Step is zero.")
                    return 0
                }
                // For example, start 10, end 1 and step -4 give a negated step of 4, startPositive
                // 2, endMod 1 and diff 1, so the result is 2, the last of 10, 6, 2.
                if (start > end) {
                    val negatedStep = -step
                    val startMod = start % negatedStep
                    val startPositive = if (startMod < 0) startMod + negatedStep else startMod
                    val endMod = end % negatedStep
                    val diff = (startPositive - (if (endMod < 0) endMod + negatedStep else endMod)) % negatedStep
                    return (if (diff < 0) diff + negatedStep else diff) + end
                }
            }
            // An empty progression reaches this line and gets end unchanged: start at or past end
            // for a positive step, or at or below end for a negative one. Equal start and end also
            // return end.
            return end
        }

        @JvmStatic
        fun checkHeaderName(name: String) {
            // Every character must lie from '!' to '~'. Space, control characters and anything
            // non-ASCII are rejected, and an empty name goes to Failures.illegalArgument.
            if (name.length > 0) {
                val length = name.length
                var i = 0
                while (i < length) {
                    val charAt = name[i]
                    if ('!' <= charAt && charAt < '\u007f') {
                        i++
                        continue
                    }
                    // The hex code is padded to two digits. For example, "a b" gives "Unexpected
                    // char 0x20 at 1 in header name: a b", and a tab gives 0x09.
                    val builder = StringBuilder("Unexpected char 0x")
                    SharedUtils.checkRadix(16)
                    val hex = Integer.toString(charAt.code, 16)
                    val message = builder.append(if (hex.length < 2) "0" + hex else hex).append(" at ").append(i)
                        .append(" in header name: ").append(name).toString()
                    throw IllegalArgumentException(message)
                }
                return
            }
            Failures.illegalArgument("name is empty")
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            val length = value.length
            for (i in 0 until length) {
                val charAt = value[i]
                // Unlike a header name, a value may hold tab and space as well as '!' through '~'.
                if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                    val builder = StringBuilder("Unexpected char 0x")
                    SharedUtils.checkRadix(16)
                    val hex = Integer.toString(charAt.code, 16)
                    val message = builder.append(if (hex.length < 2) "0" + hex else hex).append(" at ").append(i)
                        .append(" in ").append(name).append(" value")
                        .append(if (HeaderRules.isSensitive(name)) "" else ": " + value).toString()
                    throw IllegalArgumentException(message)
                }
            }
        }

        @JvmStatic
        fun invalidateOwnerNode(node: InvalidatableNode) {
            NodeLookup.requireLayoutNode(node).invalidate()
        }

        @JvmStatic
        fun isOutermostLookaheadRoot(node: LayoutTreeNode): Boolean {
            // A node counts as outermost when it has a lookahead root and either its parent is
            // missing or has none, or its layout delegate is detached from the parent lookahead
            // pass.
            if (node.lookaheadRoot != null) {
                val parent = node.getParentNode()
                if ((parent?.lookaheadRoot) == null || node.layoutDelegate.detachedFromParentLookaheadPass) {
                    return true
                }
            }
            return false
        }

        /** Touch pointers are allowed to leave the bounds by the extended padding. */
        @JvmStatic
        fun isOutOfBounds(change: PointerChange, size: Long, extendedTouchPadding: Long): Boolean {
            // Only type 1 gets factor 1, so the extended padding widens the bounds for that type
            // alone. Every other type is tested against the bare size.
            val touchFactor = if (change.type == 1) 1 else 0
            val position = change.position
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            val paddingX = Float.fromBits((extendedTouchPadding shr 32).toInt())
            val factor = touchFactor.toFloat()
            val extraX = paddingX * factor
            val extraY = Float.fromBits((extendedTouchPadding and 0xffffffffL).toInt()) * factor
            // Position and padding halves are read as float bits, while size halves are read as
            // ints. For example, with width 100, padding x 10 and x 105, a type 1 pointer is
            // inside and any other type is out.
            return (x > (size shr 32).toInt() + extraX) or (x < -extraX) or (y < -extraY) or
                (y > (size and 0xffffffffL).toInt() + extraY)
        }

        @JvmStatic
        fun launchOperation(
            source: TracingSource,
            name: String,
            executor: Executor,
            block: TaskBody
        ): OperationOutcome {
            // The completer is linked to its future before submission. If execute throws, the
            // exception is set on the future, and the caller gets a failed future in the outcome
            // instead of the exception.
            val unit = UnitValue.instance
            val state = OperationLiveState()
            val completer = FutureCompleter()
            completer.cancellationFuture = CancellationSignalFuture()
            val future = CompleterFuture(completer)
            completer.future = future
            completer.tag = StringJoins::class.java
            try {
                executor.execute(ExecutorTask(source, name, block, state, completer))
                completer.tag = unit
            } catch (e: Exception) {
                future.delegate.setException(e)
            }
            return OperationOutcome(state, future)
        }

        @JvmStatic
        fun multiplyAlpha(alpha: Float, color: Long): Long {
            // A NaN alpha, or one of 1 or more, returns the color unchanged. Otherwise the color's
            // alpha is scaled, so 0.5 applied to alpha 0.8 gives 0.4.
            if (!alpha.isNaN() && !(alpha >= 1.0f)) {
                return ColorBits.copyWithAlpha(ColorBits.alpha(color) * alpha, color)
            }
            return color
        }

        @JvmStatic
        fun parseVorbisComments(comments: List<String>): MetadataEntries? {
            val entries = ArrayList<Any>()
            for (i in comments.indices) {
                val comment = comments[i]
                // The limit of 2 keeps any further '=' in the value, so "TITLE=a=b" gives key
                // TITLE and value "a=b". A comment with no '=' is logged and skipped.
                val keyAndValue = comment.split(Regex("="), 2)
                if (keyAndValue.size != 2) {
                    SharedUtils.warn("VorbisUtil", "Failed to parse Vorbis comment: " + comment)
                } else if (keyAndValue[0] == "METADATA_BLOCK_PICTURE") {
                    try {
                        // A bad Base64 payload or a bad picture block throws a RuntimeException,
                        // which is logged, and only that comment is dropped.
                        val bytes = Base64.decode(keyAndValue[1], 0)
                        entries.add(PictureFrames.fromPictureBlock(ByteReader(bytes)))
                    } catch (e: RuntimeException) {
                        SharedUtils.warnWithError("VorbisUtil", "Failed to parse vorbis picture", e)
                    }
                } else {
                    entries.add(VorbisCommentEntry(keyAndValue[0], keyAndValue[1]))
                }
            }
            // Null is returned when nothing was parsed, and that includes an empty input list.
            return if (entries.isEmpty()) null else MetadataEntries(entries)
        }

        @JvmStatic
        fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long {
            // The offset is computed first. A consumed change still returns 0L, meaning both
            // packed halves are 0.0, unless ignoreConsumed is set.
            val previousPosition = change.previousPosition
            val offset = OffsetMath.minus(change.position, previousPosition)
            if (!ignoreConsumed && change.isConsumed()) {
                return 0L
            }
            return offset
        }

        /** Combines two chars at [index] into one value, the first shifted by 7 bits. */
        @JvmStatic
        fun decodeCharPair(index: Int, source: String): Int {
            // For example, 'A' (65) followed by 'B' (66) gives 65 * 128 + 66 = 8386. index + 1
            // must be inside the string.
            return (source[index].code shl 7) + source[index + 1].code
        }

        @JvmStatic
        @Throws(ContainerParseException::class)
        fun readVorbisCommentHeader(
            data: ByteReader,
            hasMetadataHeader: Boolean,
            hasFramingBit: Boolean
        ): VorbisCommentHeader {
            // Reads happen in stream order: an optional type 3 capture pattern, which throws on
            // mismatch, then the vendor string, a comment count, and that many comments, each with
            // a little-endian unsigned length before it.
            var i = 0
            if (hasMetadataHeader) {
                verifyVorbisHeaderCapturePattern(3, data, false)
            }
            // The vendor string is skipped.
            data.readString(data.readLittleEndianUnsignedInt().toInt(), StandardCharsets.UTF_8)
            val count = data.readLittleEndianUnsignedInt()
            val comments = arrayOfNulls<String>(count.toInt())
            while (i < count) {
                comments[i] = data.readString(data.readLittleEndianUnsignedInt().toInt(), StandardCharsets.UTF_8)
                i++
            }
            // When a framing bit is expected, the low bit of the next byte must be 1, or parsing
            // fails.
            if (hasFramingBit && (data.readUnsignedByte() and 1) == 0) {
                throw ContainerParseException.malformed(null, "framing bit expected to be set")
            }
            return VorbisCommentHeader(12, comments)
        }

        @JvmStatic
        fun removeScopedValue(map: MultiValueMap, key: Any?, value: Any?): Boolean {
            // A key with no entry returns false. A key holding a ValueSet loses the value from the
            // set and is dropped once the set is empty.
            val current = map.getValue(key) ?: return false
            if (current is ValueSet) {
                val removed = current.removeElement(value)
                if (removed && current.isEmpty()) {
                    map.removeKey(key)
                }
                return removed
            }
            // A single stored value is matched with equals here, whereas removeValueFromAll
            // matches single values by identity.
            if (current == value) {
                map.removeKey(key)
                return true
            }
            return false
        }

        /** Clears text size settings and embedded size spans from the cue. */
        @JvmStatic
        fun removeEmbeddedFontSizes(cue: CueDraft) {
            // The size becomes the sentinel that resolveTextSize returns unchanged. Int.MIN_VALUE
            // is neither 0, 1 nor 2, so resolveTextSize would also map that type to the sentinel.
            cue.textSize = -3.4028235E38f
            cue.textSizeType = Int.MIN_VALUE
            var text = cue.text
            if (text is Spanned) {
                // A Spanned text that is not Spannable is copied into a SpannableString so its
                // spans can be removed, and a cue whose text is replaced this way also loses its
                // bitmap. Plain text is left unchanged.
                if (text !is Spannable) {
                    text = SpannableString.valueOf(text)
                    cue.text = text
                    cue.bitmap = null
                }
                val spannable = text as Spannable
                val length = spannable.length
                // Asking for Any spans returns every span. Only absolute and relative size spans
                // are removed, so other styling stays.
                for (span in spannable.getSpans(0, length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        /** Removes [value] from every entry of the map, dropping entries that become empty. */
        @JvmStatic
        fun removeValueFromAll(map: MultiValueMap, value: Any?) {
            // Each metadata long covers 8 slots, one byte each, and slots shr 8 moves to the next
            // slot. The entry index is group * 8 + slot, and a slot whose low byte is below 128
            // holds an entry.
            val metadata = map.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // A group whose word passes this mask test is skipped whole, without looking
                    // at its slots.
                    if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                        // For groups before lastIndex, the inverted difference is non-negative and
                        // the shift gives 0, so all 8 slots are scanned. At lastIndex it gives 1,
                        // so 7 slots are scanned and the return below ends the walk.
                        val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((0xffL and slots) < 128L) {
                                val index = (group shl 3) + slot
                                val stored = map.values[index]
                                val shouldRemove: Boolean
                                if (stored is ValueSet) {
                                    stored.removeElement(value)
                                    shouldRemove = stored.isEmpty()
                                } else {
                                    // A single value is dropped only when it is the very same
                                    // instance. A ValueSet entry is dropped once removing the
                                    // value leaves it empty.
                                    shouldRemove = stored === value
                                }
                                if (shouldRemove) {
                                    map.removeValueAt(index)
                                }
                            }
                            slots = slots shr 8
                        }
                        if (slotCount != 8) {
                            return
                        }
                    }
                    if (group == lastIndex) {
                        return
                    }
                    group++
                }
            }
        }

        @JvmStatic
        fun resolveTextSize(textSizeType: Int, textSize: Float, rawViewHeight: Int, viewHeightMinusPadding: Int): Float {
            // The sentinel passes through unchanged. Type 0 scales by the height minus padding,
            // type 1 by the raw height, type 2 keeps the size, and any other type gives the
            // sentinel. For example, type 0, size 0.05 and height 400 give 20.
            if (textSize == -3.4028235E38f) {
                return -3.4028235E38f
            }
            val multiplier: Float
            if (textSizeType != 0) {
                if (textSizeType != 1) {
                    if (textSizeType != 2) {
                        return -3.4028235E38f
                    }
                    return textSize
                }
                multiplier = rawViewHeight.toFloat()
            } else {
                multiplier = viewHeightMinusPadding.toFloat()
            }
            return textSize * multiplier
        }

        @JvmStatic
        fun throwSQLiteError(errorCode: Int, message: String) {
            // Every call ends by throwing SQLException with the error code and message joined.
            val text = StringBuilder(TextConcat.withNumber(errorCode, "Error code: "))
                .append(", message: " + message).toString()
            throw SQLException(text)
        }

        @JvmStatic
        fun toExtractedText(value: EditorValue): ExtractedText {
            // The whole text is reported, and partialStartOffset -1 with partialEndOffset at the
            // length marks all of it as the changed range.
            val extracted = ExtractedText()
            val text = value.annotatedText.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.selection
            // Taking min and max keeps start at or before end even when the selection runs
            // backwards.
            extracted.selectionStart = TextRanges.min(selection)
            extracted.selectionEnd = TextRanges.max(selection)
            // 1 marks single-line content.
            extracted.flags = if (!StringChecks.containsChar(value.annotatedText.text, '\n')) 1 else 0
            return extracted
        }

        @JvmStatic
        fun errorResult(request: ImageLoadRequest, throwable: Throwable): ImageErrorResult {
            // A MissingDataException tries the request's fallback, then the default fallback, then
            // the request's error image, then the default error image, and uses the first non-null
            // one. Any other throwable skips both fallbacks. The image may still be null.
            var image: LoadedImage?
            if (throwable is MissingDataException) {
                val fallbackFactory = request.fallbackFactory
                val defaults = request.defaults
                image = fallbackFactory.invoke(request) as LoadedImage?
                if (image == null) {
                    image = defaults.fallbackFactory.invoke(request) as LoadedImage?
                }
                if (image == null) {
                    image = request.errorFactory.invoke(request) as LoadedImage?
                    if (image == null) {
                        image = defaults.errorFactory.invoke(request) as LoadedImage?
                    }
                }
            } else {
                image = request.errorFactory.invoke(request) as LoadedImage?
                if (image == null) {
                    image = request.defaults.errorFactory.invoke(request) as LoadedImage?
                }
            }
            return ImageErrorResult(image, request, throwable)
        }

        @JvmStatic
        @Throws(ContainerParseException::class)
        fun verifyVorbisHeaderCapturePattern(headerType: Int, data: ByteReader, quiet: Boolean): Boolean {
            // Seven bytes are needed: one type byte and six letters. When quiet is set, every
            // mismatch returns false instead of throwing.
            if (data.bytesLeft() < 7) {
                if (!quiet) {
                    throw ContainerParseException.malformed(null, "too short header: " + data.bytesLeft())
                }
            } else if (data.readUnsignedByte() != headerType) {
                if (!quiet) {
                    throw ContainerParseException.malformed(null, "expected header type " + Integer.toHexString(headerType))
                }
            } else {
                // Bytes spell "vorbis".
                if (data.readUnsignedByte() == 118 && data.readUnsignedByte() == 111 &&
                    data.readUnsignedByte() == 114 && data.readUnsignedByte() == 98 &&
                    data.readUnsignedByte() == 105 && data.readUnsignedByte() == 115
                ) {
                    return true
                }
                if (!quiet) {
                    throw ContainerParseException.malformed(null, "expected characters 'vorbis'")
                }
            }
            return false
        }

        @JvmStatic
        fun emitLeafLayout(composer: ComposerState, modifier: UiModifier) {
            // The key hash, the materialized modifier and the local map are all read before the
            // node is started.
            val measurePolicy = EmptyMeasurePolicy.instance
            val hashCode = composer.compoundKeyHash.hashCode()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val locals = composer.currentLocalMap()
            val factory = UiNodeOps.nodeFactory
            composer.startReusableNode()
            // While inserting, a new node is created from the factory. Otherwise the node already
            // at this position is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(UiNodeOps.setLocals, composer, locals)
            NodeUpdater.initialize(composer, UiNodeOps.attachHook)
            NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
            NodeUpdater.set(UiNodeOps.setCompositeKeyHash, composer, hashCode)
            composer.endNode(true)
        }

        @JvmStatic
        fun addValue(map: MultiValueMap, key: Any?, value: Any?) {
            // A negative index means the key is absent, and its inverse is the free slot, so -4
            // gives slot 3.
            val index = map.findInsertIndex(key)
            val isNew: Boolean
            if (index < 0) {
                isNew = true
            } else {
                isNew = false
            }
            val existing: Any?
            if (isNew) {
                existing = null
            } else {
                existing = map.values[index]
            }
            var newValue: Any? = value
            // The same instance is kept as it is, and an existing ValueSet gains the value. A
            // different value, even an equal one, turns the entry into a ValueSet holding both
            // values.
            if (existing != null) {
                if (existing is ValueSet) {
                    existing.add(value)
                    newValue = existing
                } else if (existing !== value) {
                    val set = ValueSet()
                    set.add(existing)
                    set.add(value)
                    newValue = set
                } else {
                    newValue = existing
                }
            }
            if (isNew) {
                val slot = index.inv()
                map.keys[slot] = key
                map.values[slot] = newValue
                return
            }
            map.values[index] = newValue
        }

        @JvmStatic
        fun changedToDown(change: PointerChange): Boolean {
            // The Down tests need the pointer to be up before and pressed now, and the Up tests
            // need the reverse. The non-IgnoreConsumed forms also return false for a change that
            // is already consumed.
            return !change.isConsumed() && !change.previousPressed && change.pressed
        }

        @JvmStatic
        fun changedToDownIgnoreConsumed(change: PointerChange): Boolean {
            return !change.previousPressed && change.pressed
        }

        @JvmStatic
        fun changedToUp(change: PointerChange): Boolean {
            return !change.isConsumed() && change.previousPressed && !change.pressed
        }

        @JvmStatic
        fun changedToUpIgnoreConsumed(change: PointerChange): Boolean {
            return change.previousPressed && !change.pressed
        }

        @JvmStatic
        fun checkNonNegative(name: String, value: Long) {
            // Zero is accepted. For example, ("timeout", -1) gives "timeout (-1) must be >= 0".
            if (value < 0L) {
                throw IllegalArgumentException(
                    StringBuilder(name).append(" (").append(value).append(") must be >= 0").toString()
                )
            }
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            // Any level of 1 or more returns at once. Zero or a negative level goes to
            // Failures.illegalArgumentOf.
            if (parallelism >= 1) {
                return
            }
            Failures.illegalArgumentOf(TextConcat.withNumber(parallelism, "Expected positive parallelism level, but got "))
        }

        @JvmStatic
        fun addHeaderLenient(builder: HeaderListBuilder, name: String, value: String) {
            // The name is added without checks and the value is trimmed. entries alternates name
            // and value, the layout that buildHeaders, headerName and headerValue rely on.
            val entries = builder.entries
            entries.add(name)
            entries.add(StringChecks.trim(value).toString())
        }

        @JvmStatic
        fun buildHeaders(builder: HeaderListBuilder): HeaderList {
            return HeaderList(builder.entries.toTypedArray())
        }

        @JvmStatic
        fun headerName(headers: HeaderList, index: Int): String {
            // Name i sits at position 2i and its value at 2i + 1, so index 1 reads positions 2 and
            // 3. An index past the end gives null from getOrNull, which is turned into
            // IndexOutOfBoundsException.
            val name = ArrayLookups.getOrNull(headers.namesAndValues, index * 2) as String?
            if (name == null) {
                throw IndexOutOfBoundsException("name[" + index + "]")
            }
            return name
        }

        @JvmStatic
        fun newHeaderBuilder(headers: HeaderList): HeaderListBuilder {
            // The new builder starts from every name and value pair of the headers, in their
            // stored order.
            val builder = HeaderListBuilder(0)
            val namesAndValues = headers.namesAndValues
            val list = namesAndValues.asList()
            builder.entries.addAll(list)
            return builder
        }

        @JvmStatic
        fun headerValue(headers: HeaderList, index: Int): String {
            val value = ArrayLookups.getOrNull(headers.namesAndValues, index * 2 + 1) as String?
            if (value == null) {
                throw IndexOutOfBoundsException("value[" + index + "]")
            }
            return value
        }

        @JvmStatic
        fun newMultiValueMap(): MultiValueMap {
            return MultiValueMap()
        }


        @JvmStatic
        fun totalUnits(quantity: ScaledQuantity): Long {
            // The product is computed in Long. For example, whole 2, fraction 0.5 and scale 1000
            // give 2000 + 500 = 2500.
            val whole = quantity.wholePart().toLong() * quantity.scale()
            return RuntimeHelpers.roundToLong(quantity.fractionPart() * quantity.scale()) + whole
        }

        @JvmStatic
        fun currentThreadId(): Long {
            return Thread.currentThread().id
        }

        @JvmStatic
        fun layoutBounds(node: CoordinatedNode, inRoot: Boolean, clipBounds: Boolean): BoundsRect {
            // A detached node gets the empty rect. Otherwise the bounds are taken either in the
            // root or relative to the root coordinator, and clipBounds decides whether clipping
            // applies.
            if (!node.node.isAttached) {
                return BoundsRect.empty
            }
            if (!inRoot) {
                val coordinator = NodeLookup.requireCoordinator(node, 8)
                return CoordinateHelpers.findRoot(coordinator).localBoundingBoxOf(coordinator, clipBounds)
            }
            return NodeLookup.requireCoordinator(node, 8).boundsInRoot()
        }

        @JvmStatic
        fun execSQL(connection: SqlConnection, sql: String) {
            // On failure, closeFinally runs with the throwable, and that same throwable is then
            // rethrown. On success, closeFinally runs with null.
            val statement = connection.prepare(sql)
            try {
                statement.step()
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    RuntimeHelpers.closeFinally(statement, e)
                }
            }
            RuntimeHelpers.closeFinally(statement, null)
        }

        /** Looks the key up again when the item at [index] no longer carries it. */
        @JvmStatic
        fun findIndexByKey(index: Int, provider: KeyedItemProvider, key: Any?): Int {
            // A null key or an empty provider keeps the index. So does a key that is not found
            // (-1). For example, index 5 with 3 items and the key at 1 gives 1.
            if (key != null && provider.getItemCount() != 0 &&
                (index >= provider.getItemCount() || key != provider.getKey(index))
            ) {
                val found = provider.getIndex(key)
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        @JvmStatic
        fun findMatch(matcher: Matcher, from: Int, input: CharSequence): MatcherMatch? {
            // Matcher.find(from) resets the matcher before searching from that position and throws
            // when from is outside the input. No match gives null.
            if (!matcher.find(from)) {
                return null
            }
            return MatcherMatch(matcher, input)
        }
    }
}
