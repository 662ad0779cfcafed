package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.welmenia.android.core.model.CommentItem;
import io.welmenia.android.core.model.MovieListItem;
import io.welmenia.android.core.model.ProgressRecord;
import io.welmenia.android.core.model.RequestItem;
import io.welmenia.android.core.model.ShareDetail;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class MediaScreenUtils {
    public static IconAsset leftStateHolder;
    public static IconAsset rightStateHolder;
    public static final Continuation[] emptyContinuations = new Continuation[0];
    public static final ComposableLambda primarySpec;
    public static final ComposableLambda secondarySpec;
    public static final int[] emptyIntArray;
    public static final long[] emptyLongArray;
    public static final Object[] emptyObjectArray;
    public static final ObjectPool defaultPool;
    public static final ArrayPool smallPool;
    public static final SpecFactory mediumPool;
    public static final LambdaBody thirdSpec;
    public static final FloatRect fallbackBounds;
    public static final ColorRole onSurfaceVariantColor;
    public static final float disabledAlpha;

    static {
        LambdaBody firstBody = new LambdaBody(0);
        primarySpec = new ComposableLambda(636288403, firstBody, false);
        LambdaBody secondBody = new LambdaBody(1);
        secondarySpec = new ComposableLambda(-1357803046, secondBody, false);
        // These arrays have zero length and hold nothing that could be written, so one instance
        // serves every caller.
        emptyIntArray = new int[0];
        emptyLongArray = new long[0];
        emptyObjectArray = new Object[0];
        defaultPool = new ObjectPool();
        smallPool = new ArrayPool(15);
        mediumPool = new SpecFactory(16);
        thirdSpec = new LambdaBody(2);
        // These bounds are used for fake nodes that have no placed parent.
        fallbackBounds = new FloatRect(0.0F, 0.0F, 10.0F, 10.0F);
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        disabledAlpha = 0.38F;
    }

    /**
     * Checks a FLAC frame header at the reader's position: sync code, channel and sample size codes,
     * frame number, block size, sample rate and the trailing CRC-8.
     */
    public static boolean readHeaderIfMatch(BitStreamReader reader, DecodeParams params, int frameStartMarker, DecodeOutput output) {
        // The CRC-8 below covers every header byte from this start position up to, but not
        // including, the CRC byte. The start must therefore be taken before the first read.
        int position = reader.position;
        // The first 32 bits hold a 16-bit marker, then 4-bit block size, sample rate and channel
        // codes, a 3-bit sample size code and one reserved bit. The marker must equal
        // frameStartMarker exactly, so the caller's value also fixes the blocking-strategy bit.
        long headerBits = reader.readUnsignedInt();
        long marker = headerBits >>> 16;
        if (marker == frameStartMarker) {
            // The low marker bit set means frames carry a sample number; clear means they carry a
            // frame number.
            int variableBlockSize = (marker & 1L) == 1L ? 1 : 0;
            int blockSizeCode = (int) (headerBits >> 12 & 0xfL);
            int sampleRateCode = (int) (headerBits >> 8 & 0xfL);
            int channelCode = (int) (headerBits >> 4 & 0xfL);
            int bitsPerSampleCode = (int) (headerBits >> 1 & 7L);
            int reservedBit = (headerBits & 1L) == 1L ? 1 : 0;
            // Channel codes 0-7 mean code + 1 independent channels and must match the stream.
            // Codes 8-10 are stereo decorrelation modes and need exactly two channels, and 11 and
            // above fail. A sample size code of 0 defers to the stream's own value.
            if ((channelCode <= 7 ? channelCode == params.channels - 1 : channelCode <= 10 && params.channels == 2)
                    && (bitsPerSampleCode == 0 || bitsPerSampleCode == params.bitsPerSampleKey) && reservedBit == 0) {
                long frameNumber;
                try {
                    // The frame or sample number is coded with a variable length in UTF-8 style. A
                    // malformed prefix surfaces as NumberFormatException and rejects the header.
                    frameNumber = reader.readUtf8EncodedLong();
                } catch (NumberFormatException e) {
                    return false;
                }
                // With fixed block sizes the coded number counts frames, so it is scaled by the
                // block size. Frame 10 at 4096 samples per block starts at sample 40960.
                output.sampleNumber = variableBlockSize == 0 ? frameNumber * params.maxBlockSizeSamples : frameNumber;
                // This read must come after the frame number. Codes 6 and 7 take their extra byte
                // or bytes from right after it, and any sample-rate bytes follow those.
                int blockSize = readBlockSizeSamples(blockSizeCode, reader);
                // A reserved block size code (-1) or a block longer than the stream maximum
                // rejects the header.
                if (blockSize != -1 && blockSize <= params.maxBlockSizeSamples) {
                    int sampleRate = params.sampleRate;
                    // Code 0 uses the stream rate and 1-11 are fixed rates compared by code. Code
                    // 12 is one byte in kHz (48 gives 48000), 13 is 16 bits in Hz, and 14 is 16
                    // bits in tens of Hz (4410 gives 44100). Code 15 is invalid.
                    if (sampleRateCode != 0) {
                        if (sampleRateCode <= 11) {
                            if (sampleRateCode != params.sampleRateKey) {
                                return false;
                            }
                        } else if (sampleRateCode == 12) {
                            if (reader.readUnsignedByte() * 1000 != sampleRate) {
                                return false;
                            }
                        } else {
                            if (sampleRateCode > 14) {
                                return false;
                            }
                            int rateValue = reader.readUnsignedShort();
                            if ((sampleRateCode == 14 ? rateValue * 10 : rateValue) != sampleRate) {
                                return false;
                            }
                        }
                    }
                    int expectedCrc = reader.readUnsignedByte();
                    int end = reader.position;
                    byte[] data = reader.data;
                    int crcEnd = end - 1;
                    int crc = 0;
                    // position is reused as the loop cursor. It starts at the header's first byte,
                    // so the sync bytes are included in the CRC.
                    for (; position < crcEnd; position++) {
                        crc = CrcTables.crc8Table[crc ^ data[position] & 0xff];
                    }
                    if (expectedCrc == crc) {
                        return true;
                    }
                }
            }
        }
        // On any mismatch the reader stays advanced past whatever was read. A caller that probes
        // again must restore the position itself.
        return false;
    }

    /** Smaller of the width and height ratios between two packed float sizes. */
    public static final float minScale(long srcSize, long dstSize) {
        // Width sits in the high 32 bits and height in the low 32 bits, each as float bits. A 200
        // x 100 source to a 100 x 100 target gives min(0.5, 1.0) = 0.5. A zero source side follows
        // float division, giving Infinity, or NaN for 0/0.
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    /**
     * All four edges are inclusive. A NaN coordinate is never contained.
     */
    public static final boolean contains(FloatRect rect, float x, float y) {
        float left = rect.left;
        if (x <= rect.right && left <= x) {
            float top = rect.top;
            if (y <= rect.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a handler whose messages are asynchronous. From API 28 the public factory is used.
     */
    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createAsync(looper);
        }
        try {
            // Below API 28 the hidden (Looper, Callback, boolean) constructor is reached by
            // reflection, with async set to true.
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            // If the constructor can't be reached, a plain handler on the same looper is returned,
            // and its messages are not asynchronous.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the constructor are rethrown unwrapped. A checked cause is
            // wrapped in RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    public static final CoroutineScope createScope(Composer composer) {
        CoroutineContext context = composer.coroutineContext;
        return new ComposeCoroutineScope(context);
    }

    public static final FontResolver createFontResolver(Context context) {
        Sentinel loader = new Sentinel(1);
        context.getApplicationContext();
        // The font weight adjustment is read only from API 31; earlier versions use 0.
        int adjustment = Build.VERSION.SDK_INT >= 31 ? FontWeightApi31.INSTANCE.adjustmentOf(context) : 0;
        FontWeightInterceptor interceptor = new FontWeightInterceptor(adjustment);
        return new FontResolver(loader, interceptor);
    }

    /** Packs a millisecond value into a duration; the low bit marks the millisecond unit. */
    public static final long encodeMillisDuration(long millis) {
        // The callers here clamp millis to ±4611686018427387903 (2^62 - 1) first, so the shift
        // cannot overflow. For example, 5 ms encodes as 11.
        return (millis << 1) + 1L;
    }

    /**
     * The nanosecond limit is 4611686018427 * 10^6 - 1, so any millis value below 4611686018427 in
     * magnitude converts exactly. For example, 1500 ms becomes 1_500_000_000 ns, encoded as
     * 3_000_000_000.
     */
    public static final long durationFromMillis(long millis) {
        if (-4611686018426L <= millis && millis < 4611686018427L) {
            return durationFromNanos(millis * 1000000L);
        }
        // Larger magnitudes stay in millisecond form, clamped to ±(2^62 - 1) ms.
        return encodeMillisDuration(MathUtils.coerceLong(millis, -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Nanosecond form: shifted left, leaving the low bit 0. There is no range check here, so
     * callers keep |nanos| at or below 4611686018426999999 so the shift keeps the sign.
     */
    public static final long durationFromNanos(long nanos) {
        return nanos << 1;
    }

    public static final EnumEntryList enumEntries(Enum[] entries) {
        return new EnumEntryList(entries);
    }

    /**
     * Maps each visible semantics node id to the node and the part of its touch bounds not covered
     * by nodes visited earlier; the root is stored under -1. An unplaced or detached root yields
     * the shared empty map. The trace section is closed even if the walk throws.
     */
    public static final NodeBoundsMap getAllUncoveredSemanticsNodes(SemanticsRoot owner, ItemCallback skipFilter) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        NodeBoundsMap result;
        try {
            SemanticsElement root = owner.unmergedRoot();
            LayoutNode layoutNode = root.layoutNode;
            if (layoutNode.isPlaced() && layoutNode.isAttached()) {
                FloatRect bounds = root.boundsInRoot();
                NodeBoundsMap nodes = new NodeBoundsMap(48);
                // Starts as the root's bounds. Each node that is important for accessibility cuts
                // its own rect out of this region once it has been visited.
                SharedHolder unaccounted = new SharedHolder(20, false);
                unaccounted.setBounds(IconComposables.toIntRect(bounds));
                // The first holder is scratch space, reused for every node's intersection, so its
                // contents are only valid right after each op.
                collectUncovered(skipFilter, new SharedHolder(20, false), unaccounted, nodes, root, root);
                return nodes;
            }
            result = EmptyMaps.EMPTY;
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /** Collects a subtree that lies inside a clipping scroll container. */
    public static final void collectInClip(ItemCallback skipFilter, SharedHolder current, SharedHolder unaccounted,
            NodeBoundsMap nodes, SemanticsElement root, SemanticsElement node) {
        Region region = (Region) current.value;
        Region remaining = (Region) unaccounted.value;
        LayoutNode layoutNode = node.layoutNode;
        LayoutNode ownerNode = node.layoutNode;
        // Unlike the main walk there is no root exception here, so a placed node is skipped once
        // the clip region is used up.
        if (layoutNode.isPlaced() && ownerNode.isAttached() && !remaining.isEmpty()) {
            FloatRect touchBounds = node.touchBoundsInRoot();
            // An empty touch rect falls back to the outer semantics node's bounds, noting whether
            // an onClick action is present. Without an outer node it uses the inner coordinator's
            // bounding box in root coordinates.
            if (touchBounds.isEmpty()) {
                SemanticsModifierNode outer = node.outerSemanticsNode();
                if (outer == null) {
                    InnerCoordinator inner = ownerNode.nodes.innerCoordinator;
                    touchBounds = PagerIndicators.rootCoordinates(inner).localBoundingBoxOf(inner, false);
                } else {
                    ModifierNode modifierNode = ((ModifierNode) outer).node;
                    SemanticsConfig config = node.config;
                    SemanticsKey clickKey = SemanticsActionKeys.onClick;
                    Object action = config.properties.get(clickKey);
                    touchBounds = HeaderUtils.nodeBounds(modifierNode, (action == null ? null : action) != null, false);
                }
            }
            PixelRect rect = IconComposables.toIntRect(touchBounds);
            current.setBounds(rect);
            if (region.op(remaining, Region.Op.INTERSECT)) {
                int id = node.id;
                int key = id == root.id ? -1 : id;
                Rect regionBounds = region.getBounds();
                int left = regionBounds.left;
                int top = regionBounds.top;
                int right = regionBounds.right;
                int bottom = regionBounds.bottom;
                PixelRect visible = new PixelRect(left, top, right, bottom);
                nodes.put(key, new NodeWithBounds(node, visible));
                List children = SemanticsElement.childrenOf(4, node);
                for (int index = children.size() - 1; -1 < index; index--) {
                    if (!(Boolean) skipFilter.invoke(children.get(index))) {
                        collectInClip(skipFilter, current, unaccounted, nodes, root, (SemanticsElement) children.get(index));
                    }
                }
                if (isImportantForAccessibility(node)) {
                    remaining.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
        } else if (node.isFake()) {
            addFakeNode(nodes, root, node);
        }
    }

    /** Adds a fake node using its parent's bounds, or the fallback bounds. */
    public static final void addFakeNode(NodeBoundsMap nodes, SemanticsElement root, SemanticsElement node) {
        SemanticsElement parent = node.parent();
        LayoutNode parentLayout;
        FloatRect bounds;
        // The parent's bounds apply only if the parent exists and is placed. Otherwise
        // fallbackBounds, (0, 0) to (10, 10), is used.
        if (parent != null && (parentLayout = parent.layoutNode) != null && parentLayout.isPlaced()) {
            bounds = parent.boundsInRoot();
        } else {
            bounds = fallbackBounds;
        }
        int id = node.id;
        nodes.put(id == root.id ? -1 : id, new NodeWithBounds(node, IconComposables.toIntRect(bounds)));
    }

    public static final void collectUncovered(ItemCallback skipFilter, SharedHolder current, SharedHolder unaccounted,
            NodeBoundsMap nodes, SemanticsElement root, SemanticsElement node) {
        int rootId = root.id;
        Region region = (Region) current.value;
        Region remaining = (Region) unaccounted.value;
        LayoutNode layoutNode = node.layoutNode;
        SemanticsConfig config = node.config;
        LayoutNode ownerNode = node.layoutNode;
        int id = node.id;
        int notPlaced = layoutNode.isPlaced() && ownerNode.isAttached() ? 0 : 1;
        // The root is always visited. Other nodes are visited only while some area remains
        // uncovered, and only if they are placed and attached or are fake.
        if ((!remaining.isEmpty() || id == rootId) && (notPlaced == 0 || node.isFake())) {
            PixelRect rect = IconComposables.toIntRect(node.touchBoundsInRoot());
            current.setBounds(rect);
            if (id == rootId) {
                id = -1;
            }
            // After this call, region holds the node's bounds clipped to the area still uncovered.
            // A false result means the node is fully covered.
            if (region.op(remaining, Region.Op.INTERSECT)) {
                Rect regionBounds = region.getBounds();
                int left = regionBounds.left;
                int top = regionBounds.top;
                int right = regionBounds.right;
                int bottom = regionBounds.bottom;
                PixelRect visible = new PixelRect(left, top, right, bottom);
                nodes.put(id, new NodeWithBounds(node, visible));
                // Children are walked from last to first, so later children claim their area
                // before the earlier siblings.
                List children = SemanticsElement.childrenOf(4, node);
                children: {
                    // Only a node that merges its descendants can get a separate clip.
                    if (config.mergingDescendants) {
                        // Nearest ancestor that scrolls on either axis
                        SemanticsElement scrollParent = node.parent();
                        while (true) {
                            if (scrollParent == null) {
                                scrollParent = null;
                                break;
                            }
                            PropertyMap properties = scrollParent.config.properties;
                            if (properties.contains(SemanticsPropertyKeys.horizontalScroll)
                                    || properties.contains(SemanticsPropertyKeys.verticalScroll)) {
                                break;
                            }
                            scrollParent = scrollParent.parent();
                        }
                        boolean clipped;
                        if (scrollParent != null) {
                            BoundsCoordinator coordinator = node.coordinator();
                            if (coordinator != null) {
                                if (!coordinator.tail().isAttached) {
                                    coordinator = null;
                                }
                                if (coordinator == null) {
                                    coordinator = null;
                                }
                            } else {
                                coordinator = null;
                            }
                            BoundsCoordinator parentCoordinator = scrollParent.coordinator();
                            if (parentCoordinator != null) {
                                if (!parentCoordinator.tail().isAttached) {
                                    parentCoordinator = null;
                                }
                                if (parentCoordinator == null) {
                                    parentCoordinator = null;
                                }
                            } else {
                                parentCoordinator = null;
                            }
                            if (coordinator != null && parentCoordinator != null) {
                                FloatRect box = parentCoordinator.localBoundingBoxOf(coordinator, false);
                                // The node counts as clipped when its box, in the scroll
                                // ancestor's coordinates, extends past that ancestor's size. Both
                                // coordinators must be attached for the test; otherwise the node
                                // is treated as unclipped.
                                clipped = !box.equals(box.intersect(Geometry.rectOf(0L, MathUtils.toSize(parentCoordinator.size))));
                            } else {
                                clipped = false;
                            }
                        } else {
                            clipped = false;
                        }
                        // Children of a clipped node are measured against a fresh region holding
                        // this node's own bounds. Their rects are cut only from that region, and
                        // the shared uncovered area stays untouched until this node subtracts
                        // itself below.
                        if (clipped) {
                            SharedHolder clip = new SharedHolder(20, false);
                            SemanticsModifierNode outer = node.outerSemanticsNode();
                            FloatRect touchBounds;
                            if (outer == null) {
                                InnerCoordinator inner = ownerNode.nodes.innerCoordinator;
                                touchBounds = PagerIndicators.rootCoordinates(inner).localBoundingBoxOf(inner, false);
                            } else {
                                ModifierNode modifierNode = ((ModifierNode) outer).node;
                                SemanticsKey clickKey = SemanticsActionKeys.onClick;
                                Object action = config.properties.get(clickKey);
                                touchBounds = HeaderUtils.nodeBounds(modifierNode, (action == null ? null : action) != null, false);
                            }
                            clip.setBounds(IconComposables.toIntRect(touchBounds));
                            for (int index = children.size() - 1; -1 < index; index--) {
                                if (!(Boolean) skipFilter.invoke(children.get(index))) {
                                    SemanticsElement child = (SemanticsElement) children.get(index);
                                    collectInClip(skipFilter, new SharedHolder(20, false), clip, nodes, root, child);
                                }
                            }
                            break children;
                        }
                    }
                    for (int index = children.size() - 1; -1 < index; index--) {
                        if (!(Boolean) skipFilter.invoke(children.get(index))) {
                            collectUncovered(skipFilter, current, unaccounted, nodes, root, (SemanticsElement) children.get(index));
                        }
                    }
                }
                // Nodes important for accessibility hide what lies beneath them. Other nodes are
                // recorded but let later-visited nodes show through.
                if (isImportantForAccessibility(node)) {
                    remaining.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            } else {
                // A covered fake node is still recorded, using its parent's bounds.
                if (node.isFake()) {
                    addFakeNode(nodes, root, node);
                    return;
                }
                // A fully covered root is still recorded, with the bounds of the empty
                // intersection.
                if (id == -1) {
                    Rect regionBounds = region.getBounds();
                    int left = regionBounds.left;
                    int top = regionBounds.top;
                    int right = regionBounds.right;
                    int bottom = regionBounds.bottom;
                    PixelRect visible = new PixelRect(left, top, right, bottom);
                    nodes.put(id, new NodeWithBounds(node, visible));
                }
            }
        }
    }

    public static final Paint nativePaint(PaintWrapper paint) {
        if (paint == null) {
            Failures.throwIllegalState("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + ClassRefs.classRef(paint.getClass()).simpleName());
        }
        return (Paint) paint.nativePaint;
    }

    /**
     * A node is hidden when its coordinator reports transparency, or it is marked invisible to the
     * user or hidden from accessibility. A node without a coordinator is never treated as
     * transparent.
     */
    public static final boolean isHidden(SemanticsElement node) {
        BoundsCoordinator coordinator = node.coordinator();
        PropertyMap properties = node.config.properties;
        return (coordinator != null ? coordinator.isTransparent() : false)
                || properties.contains(SemanticsPropertyKeys.invisibleToUser)
                || properties.contains(SemanticsPropertyKeys.hiddenFromAccessibility);
    }

    /**
     * True for a node that is not hidden and either merges descendants or holds at least one
     * property whose key is flagged important for accessibility. A hidden node is never important,
     * whatever its properties.
     */
    public static final boolean isImportantForAccessibility(SemanticsElement node) {
        if (!isHidden(node)) {
            SemanticsConfig config = node.config;
            if (!config.mergingDescendants) {
                // Scans the open-addressing property table for a key marked important
                PropertyMap properties = config.properties;
                Object[] keys = properties.keys;
                Object[] values = properties.values;
                long[] metadata = properties.metadata;
                // The metadata array holds one more word than the groups scanned here. An array
                // with fewer than two words means the table has nothing to scan, and the result is
                // false.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Skips a whole group when all eight of its control bytes mark empty or
                        // deleted slots. Otherwise each byte is checked in turn; a byte below 128
                        // marks a full slot, whose key and value sit at index group * 8 + slot.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Groups before the last scan eight slots and the last scans seven.
                            // For group == lastGroup, ~0 >>> 31 is 1, giving 7; for earlier groups
                            // the difference is negative, its complement is non-negative and the
                            // shift gives 0.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((0xffL & slots) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    if (((SemanticsKey) key).importantForAccessibility) {
                                        return true;
                                    }
                                }
                                slots >>= 8;
                            }
                            // Reaching the short final group without a match ends the scan with
                            // false.
                            if (slotCount != 8) {
                                return false;
                            }
                        }
                        if (group == lastGroup) {
                            return false;
                        }
                        group++;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /** Whether a link with the given label can be played inside the app. */
    public static final boolean isOnlinePlayable(String label, String link) {
        // Any block reason rules the link out before the label is looked at.
        String blocked = LinkRules.blockReason(label, link);
        boolean result = false;
        if (blocked != null) {
            return false;
        }
        String normalizedLabel = StringUtils.trim(label).toString().toLowerCase(Locale.ROOT);
        Object parsed;
        try {
            parsed = Uri.parse(StringUtils.trim(link).toString());
        } catch (Throwable e) {
            parsed = new ParseFailure(e);
        }
        boolean failed = parsed instanceof ParseFailure;
        String path = null;
        // When the link has no parsable, non-blank path, the whole link text is matched instead.
        Uri uri = (Uri) (failed ? null : parsed);
        if (uri != null) {
            String uriPath = uri.getPath();
            if (uriPath != null) {
                if (!StringUtils.isBlank(uriPath)) {
                    path = uriPath;
                }
                if (path == null) {
                    path = link;
                }
            } else {
                path = link;
            }
        } else {
            path = link;
        }
        String normalizedPath = StringUtils.trim(path).toString().toLowerCase(Locale.ROOT);
        // The query and fragment are cut off before the extension test, so "/v/a.MP4?t=30" counts
        // as ".mp4".
        String barePath = StringUtils.substringBefore(StringUtils.substringBefore(normalizedPath, '?'), '#');
        // A label of "online", or one containing either Chinese online-playback phrase, makes the
        // link playable whatever its path.
        if (!normalizedLabel.equals("online") && !StringUtils.containsText(normalizedLabel, "在线播放", false)
                && !StringUtils.containsText(normalizedLabel, "在线观看", false)) {
            List extensions = ListUtils.listOf(new String[]{".m3u8", ".mp4", ".m4v", ".mkv", ".webm", ".flv", ".ts", ".m2ts", ".mpeg",
                    ".mpg", ".ogg", ".ogv", ".mov", ".3gp"});
            extensions: {
                if (!extensions.isEmpty()) {
                    Iterator iterator = extensions.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break extensions;
                        }
                    } while (!StringPrefixes.endsWith(barePath, (String) iterator.next(), false));
                    return true;
                }
            }
            // Without a known extension, a path containing ".m3u8" or "/hls/" still qualifies, so
            // "/hls/index" passes.
            if (!StringUtils.containsText(barePath, ".m3u8", false) && !StringUtils.containsText(barePath, "/hls/", false)) {
                return result;
            }
            return true;
        }
        return true;
    }

    /**
     * Both ranges are inclusive at both ends.
     */
    public static final boolean fitsConstraints(int width, int height, long constraints) {
        int minWidth = ConstraintsCodec.minWidth(constraints);
        if (width <= ConstraintsCodec.maxWidth(constraints) && minWidth <= width) {
            int minHeight = ConstraintsCodec.minHeight(constraints);
            if (height <= ConstraintsCodec.maxHeight(constraints) && minHeight <= height) {
                return true;
            }
        }
        return false;
    }

    public static final Modifier withDrawCallback(Modifier modifier, ItemCallback callback) {
        return modifier.then(new DrawCallbackElement(callback));
    }

    public static final Modifier withLayoutCallback(Modifier modifier, ItemCallback callback) {
        return modifier.then(new LayoutCallbackElement(callback));
    }

    /** Magnet/ed2k links and web links outside the share and request pages. */
    public static final boolean isExternalLink(String link) {
        String trimmed = StringUtils.trim(link).toString();
        int length = trimmed.length();
        boolean result = false;
        // An empty or all-whitespace link is not external.
        if (length != 0) {
            String lower = trimmed.toLowerCase(Locale.ROOT);
            if (StringPrefixes.startsWith(lower, "magnet:", false) || StringPrefixes.startsWith(lower, "ed2k:", false)) {
                return true;
            }
            // A site-relative path starting with "/" stays in the app.
            if (!StringPrefixes.startsWith(lower, "/", false)) {
                Object parsed;
                try {
                    parsed = Uri.parse(trimmed);
                } catch (Throwable e) {
                    parsed = new ParseFailure(e);
                }
                Uri uri = (Uri) (parsed instanceof ParseFailure ? null : parsed);
                if (uri != null) {
                    String scheme = uri.getScheme();
                    String emptyText = "";
                    String schemeText = scheme == null ? "" : scheme;
                    Locale locale = Locale.ROOT;
                    String lowerScheme = schemeText.toLowerCase(locale);
                    if (lowerScheme.equals("http") || lowerScheme.equals("https")) {
                        String path = uri.getPath();
                        String lowerPath = (path != null ? path : emptyText).toLowerCase(locale);
                        return !StringPrefixes.startsWith(lowerPath, "/shares/", false)
                                && !StringPrefixes.startsWith(lowerPath, "/requests/", false) ? true : result;
                    }
                }
            }
        }
        return false;
    }

    /** Parses the Cache-Control and Pragma headers. */
    public static CachePolicy parseCacheControl(HttpHeaders headers) {
        int size = headers.size();
        int canUseHeaderValue = 1;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        for (int i = 0; i < size; i++) {
            String name = HeaderUtils.headerName(headers, i);
            String value = HeaderUtils.headerValue(headers, i);
            if (name.equalsIgnoreCase("Cache-Control")) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = 0;
                }
            } else {
                if (!name.equalsIgnoreCase("Pragma")) {
                    continue;
                }
                canUseHeaderValue = 0;
            }
            int pos = 0;
            while (pos < value.length()) {
                int length = value.length();
                int tokenEnd = pos;
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    // A directive name ends at '=', ',' or ';', or at the end of the value.
                    if (StringUtils.containsChar("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String directive = StringUtils.trim(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // Only '=' introduces a parameter. After ',' or ';', or at the end, the directive
                // has no parameter and the cursor steps past the delimiter.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    tokenEnd++;
                    int spaceLimit = value.length();
                    while (true) {
                        if (tokenEnd >= spaceLimit) {
                            tokenEnd = value.length();
                            break;
                        }
                        char current = value.charAt(tokenEnd);
                        if (current != ' ' && current != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    // A quoted parameter runs to the next '"' and may contain ',' or ';'. An
                    // unquoted parameter runs to the next ',' or ';' and is trimmed.
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        tokenEnd++;
                        int quoteEnd = StringUtils.indexOfChar(value, '"', tokenEnd, 4);
                        parameter = value.substring(tokenEnd, quoteEnd);
                        pos = quoteEnd + 1;
                    } else {
                        int paramLimit = value.length();
                        pos = tokenEnd;
                        while (true) {
                            if (pos >= paramLimit) {
                                pos = value.length();
                                break;
                            }
                            if (StringUtils.containsChar(",;", value.charAt(pos))) {
                                break;
                            }
                            pos++;
                        }
                        parameter = StringUtils.trim(value.substring(tokenEnd, pos)).toString();
                    }
                } else {
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                // Directive names match without regard to case. Unknown directives are ignored,
                // and a repeated numeric directive keeps its last value.
                if ("no-cache".equalsIgnoreCase(directive)) {
                    noCache = true;
                } else if ("no-store".equalsIgnoreCase(directive)) {
                    noStore = true;
                } else if ("max-age".equalsIgnoreCase(directive)) {
                    maxAgeSeconds = HttpUtils.parseSeconds(-1, parameter);
                } else if ("s-maxage".equalsIgnoreCase(directive)) {
                    sMaxAgeSeconds = HttpUtils.parseSeconds(-1, parameter);
                } else if ("private".equalsIgnoreCase(directive)) {
                    isPrivate = true;
                } else if ("public".equalsIgnoreCase(directive)) {
                    isPublic = true;
                } else if ("must-revalidate".equalsIgnoreCase(directive)) {
                    mustRevalidate = true;
                } else if ("max-stale".equalsIgnoreCase(directive)) {
                    // max-stale passes Integer.MAX_VALUE as its fallback, where the other numeric
                    // directives pass -1.
                    maxStaleSeconds = HttpUtils.parseSeconds(Integer.MAX_VALUE, parameter);
                } else if ("min-fresh".equalsIgnoreCase(directive)) {
                    minFreshSeconds = HttpUtils.parseSeconds(-1, parameter);
                } else if ("only-if-cached".equalsIgnoreCase(directive)) {
                    onlyIfCached = true;
                } else if ("no-transform".equalsIgnoreCase(directive)) {
                    noTransform = true;
                } else if ("immutable".equalsIgnoreCase(directive)) {
                    immutable = true;
                }
            }
        }
        String finalHeaderValue = canUseHeaderValue == 0 ? null : headerValue;
        return new CachePolicy(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, finalHeaderValue);
    }

    /** Parses an ISO-8601 duration such as "PT1H30M" into the packed duration form. */
    public static final long parseIsoDuration(String value) {
        int length = value.length();
        if (length != 0) {
            char first = value.charAt(0);
            int index;
            if (first != '+' && first != '-') {
                index = 0;
            } else {
                index = 1;
            }
            // Only a leading '-' negates the result; a leading '+' is just skipped.
            int negative = index > 0 && value.length() > 0 && CharUtils.charEquals(value.charAt(0), '-', false) ? 1 : 0;
            // A bare sign with nothing after it is reported as "No components".
            if (length > index) {
                if (value.charAt(index) == 'P') {
                    int position = index + 1;
                    // "P" with nothing after it is rejected as an invalid format.
                    if (position != length) {
                        IsoUnit previousUnit = null;
                        long total = 0L;
                        int inTimePart = 0;
                        while (position < length) {
                            // 'T' may appear only once and must be followed by at least one
                            // component. Before it only D is accepted; after it only H, M and S
                            // are.
                            if (value.charAt(position) == 'T') {
                                if (inTimePart == 0 && ++position != length) {
                                    inTimePart = 1;
                                    continue;
                                }
                                FormatErrors.invalidIsoFormat();
                                return 0L;
                            }
                            int end;
                            for (end = position; end < value.length(); end++) {
                                char current = value.charAt(end);
                                // The number runs over digits and any of '+', '-' and '.'. ':' is
                                // the character after '9'. Signs inside a component, as in
                                // "PT-1H", reach the long parser as they are.
                                if (('0' > current || current >= ':') && !StringUtils.containsChar("+-.", current)) {
                                    break;
                                }
                            }
                            String component = value.substring(position, end);
                            // A unit letter with no number in front of it is an invalid format.
                            if (component.length() != 0) {
                                position = component.length() + position;
                                if (position >= 0 && position < value.length()) {
                                    char unitChar = value.charAt(position);
                                    position++;
                                    IsoUnit seconds = IsoUnit.SECONDS;
                                    IsoUnit unit;
                                    if (inTimePart == 0) {
                                        if (unitChar != 'D') {
                                            throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: "
                                                    + unitChar);
                                        }
                                        unit = IsoUnit.DAYS;
                                    } else if (unitChar != 'H') {
                                        if (unitChar != 'M') {
                                            if (unitChar != 'S') {
                                                throw new IllegalArgumentException("Invalid duration ISO time unit: "
                                                        + unitChar);
                                            }
                                            unit = seconds;
                                        } else {
                                            unit = IsoUnit.MINUTES;
                                        }
                                    } else {
                                        unit = IsoUnit.HOURS;
                                    }
                                    // Units must strictly decrease, so "PT1M1H" and "PT1H1H" both
                                    // fail. An enum compareTo of previous <= current signals the
                                    // bad order.
                                    if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                                        SharedLambda.invalidFormat("Unexpected order of duration components");
                                        return 0L;
                                    }
                                    int dot = StringUtils.indexOfChar(component, '.', 0, 6);
                                    // Only seconds may carry a fraction. "PT1.5S" adds 1 s from
                                    // the whole part and 0.5 s from ".5". A fraction on any other
                                    // unit goes to the long parser unsplit.
                                    if (unit == seconds && dot > 0) {
                                        long whole = DurationValue.plus(total,
                                                durationOfUnitLong(parseLongSaturating(component.substring(0, dot)), unit));
                                        double fraction = Double.parseDouble(component.substring(dot));
                                        double nanos = ComposableLambdas.convertUnit(fraction, unit, IsoUnit.NANOSECONDS);
                                        long fractionDuration;
                                        if (!Double.isNaN(nanos)) {
                                            long rounded = ColorUtils.roundToLong(nanos);
                                            // A fraction too large for the nanosecond form is
                                            // rounded in milliseconds instead.
                                            fractionDuration = -4611686018426999999L <= rounded && rounded < 4611686018427000000L
                                                    ? durationFromNanos(rounded)
                                                    : durationFromMillis(ColorUtils.roundToLong(ComposableLambdas.convertUnit(fraction, unit, IsoUnit.MILLISECONDS)));
                                        } else {
                                            SharedLambda.invalidFormat("Duration value cannot be NaN.");
                                            fractionDuration = 0L;
                                        }
                                        total = DurationValue.plus(whole, fractionDuration);
                                    } else {
                                        // "PT1H30M" adds 3600 s and then 1800 s. That gives 5400
                                        // s, stored as 5.4e12 ns and encoded as 1.08e13.
                                        total = DurationValue.plus(total, durationOfUnitLong(parseLongSaturating(component), unit));
                                    }
                                    previousUnit = unit;
                                    continue;
                                }
                                SharedLambda.invalidFormat("Missing unit for value ".concat(component));
                                return 0L;
                            }
                            FormatErrors.invalidIsoFormat();
                            return 0L;
                        }
                        // The sign applies to the sum of all components, so "-PT1H30M" is minus 90
                        // minutes.
                        if (negative != 0) {
                            return DurationValue.negate(total);
                        }
                        return total;
                    }
                    FormatErrors.invalidIsoFormat();
                    return 0L;
                }
                FormatErrors.invalidIsoFormat();
                return 0L;
            }
            SharedLambda.invalidFormat("No components");
            return 0L;
        }
        SharedLambda.invalidFormat("The string is empty");
        return 0L;
    }

    /** Parses a long, saturating to the long range when the digits overflow it. */
    public static final long parseLongSaturating(String value) {
        int length = value.length();
        int start;
        if (length > 0 && StringUtils.containsChar("+-", value.charAt(0))) {
            start = 1;
        } else {
            start = 0;
        }
        overflowCheck: {
            // Only strings with more than 16 characters after the sign are checked. Leading zeros
            // are not counted, so a long run of zeros ending in "1" still parses normally.
            if (length - start > 16) {
                int firstNonZero = start;
                for (; start < length; start++) {
                    char current = value.charAt(start);
                    if (current == '0') {
                        if (firstNonZero == start) {
                            firstNonZero++;
                        }
                    } else if ('1' > current || current >= ':') {
                        // A character that is not a digit stops the check, and Long.parseLong then
                        // reports the error.
                        break overflowCheck;
                    }
                }
                // More than 16 significant digits saturate to Long.MIN_VALUE or Long.MAX_VALUE,
                // following the first character, even when the number would fit in a long. Every
                // use here is in seconds or larger units, where 10^16 is already past the duration
                // limit, so the clamped duration comes out the same.
                if (length - firstNonZero > 16) {
                    if (value.charAt(0) == '-') {
                        return Long.MIN_VALUE;
                    }
                    return Long.MAX_VALUE;
                }
            }
        }
        // A '+' followed by a digit is dropped before parsing. "+" alone or "+-1" reaches
        // Long.parseLong unchanged.
        if (StringPrefixes.startsWith(value, "+", false) && length > 1) {
            char current = value.charAt(1);
            if ('0' <= current && current < ':') {
                return Long.parseLong(StringUtils.drop(1, value));
            }
        }
        return Long.parseLong(value);
    }

    /**
     * Code 0 is reserved and gives -1, and code 1 gives 192. Codes 2-5 give 576 * 2^(code - 2),
     * from 576 to 4608. Codes 6 and 7 read an 8- or 16-bit value stored as size minus one. Codes
     * 8-15 give 256 * 2^(code - 8), from 256 to 32768.
     */
    public static int readBlockSizeSamples(int blockSizeCode, BitStreamReader reader) {
        switch (blockSizeCode) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << blockSizeCode - 2;
            case 6:
                return reader.readUnsignedByte() + 1;
            case 7:
                return reader.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << blockSizeCode - 8;
            default:
                return -1;
        }
    }

    public static final void ShowScreeningBanner(int changed, Composer composer) {
        composer.startRestartGroup(91255627);
        // With no parameters besides changed, any nonzero value runs the body, while 0 lets it
        // skip.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Modifier padded = ListUtils.paddingHV(Modifiers.fillMaxWidth, 16.0F, 18.0F);
            VerticalAlign alignment = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.rowPolicy(AlignmentCompanion.rowStart, alignment, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter locals = composer.currentLocals();
            Modifier modifier = ComposeHelpers.materialize(composer, padded);
            ComposeNodeFactory factory = ComposeNodeDefaults.factory;
            // A new node is created only while inserting. Otherwise the existing node at this
            // position is reused, and each setter below updates only values that differ.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetterBlock setPolicy = ComposeNodeDefaults.setPolicy;
            ComposeNodeSetter.update(setPolicy, composer, rowPolicy);
            NodeSetterBlock setLocals = ComposeNodeDefaults.setLocals;
            ComposeNodeSetter.update(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetterBlock setHash = ComposeNodeDefaults.setHash;
            ComposeNodeSetter.update(setHash, composer, hashValue);
            HashSetterBlock hashUpdater = ComposeNodeDefaults.hashUpdater;
            ComposeNodeSetter.applyHashUpdater(composer, hashUpdater);
            NodeSetterBlock setModifier = ComposeNodeDefaults.setModifier;
            ComposeNodeSetter.update(setModifier, composer, modifier);
            PainterResource logo = IconComposables.painterResource(2131099651, composer);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Images.image(logo, "放映厅", Modifiers.size(empty, 52.0F), null, 0.0F, composer, 25016);
            HeaderUtils.spacer(composer, Modifiers.width(empty, 12.0F));
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new LayoutWeight(2.0F, true, new SharedLambda(7)), Alignments.start, composer, 6);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter innerLocals = composer.currentLocals();
            Modifier innerModifier = ComposeHelpers.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.update(setLocals, composer, innerLocals);
            TextFormatter.updateHash(innerHash, composer, setHash, composer, hashUpdater);
            ComposeNodeSetter.update(setModifier, composer, innerModifier);
            PlaybackKey typographyKey = TypographyLocals.localTypography;
            TextComposables.text("放映厅", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).headline, composer, 6, 0,
                    131070);
            TextStyleSpec labelStyle = ((Typography) composer.consume(typographyKey)).label;
            TextComposables.text("CINEMA.EXAMPLE  /  SCREENING SYSTEM", null, ((LoadingState) composer.consume(LoadingKey.colors)).primary, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 6,
                    0, 131066);
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Stores how to rerun this function alone with the same arguments when state it read
        // changes.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ShowScreeningBannerLambda(changed);
        }
    }

    /**
     * A CompletedFailure state becomes a failure result wrapping its cause; every other state is
     * returned as it is.
     */
    public static final Object unwrapResult(Object state) {
        return state instanceof CompletedFailure ? MathUtils.createFailure(((CompletedFailure) state).cause) : state;
    }

    public static final void SectionHeader(String title, String tag, Composer composer, int changed) {
        composer.startRestartGroup(-1397631826);
        int dirty;
        // Only tag is compared here; title's slot is taken from the caller as given. Callers pass
        // 6 or 54, which set title's slot to 3 so it needs no comparison.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changed(tag) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier padded = ListUtils.paddingDefault(Modifiers.fillMaxWidth, 16.0F, 0.0F, 2);
            VerticalAlign alignment = Alignments.bottom;
            RowPolicy rowPolicy = RowLayout.rowPolicy(AlignmentCompanion.rowStart, alignment, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter locals = composer.currentLocals();
            Modifier modifier = ComposeHelpers.materialize(composer, padded);
            ComposeNodeFactory factory = ComposeNodeDefaults.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetterBlock setPolicy = ComposeNodeDefaults.setPolicy;
            ComposeNodeSetter.update(setPolicy, composer, rowPolicy);
            NodeSetterBlock setLocals = ComposeNodeDefaults.setLocals;
            ComposeNodeSetter.update(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetterBlock setHash = ComposeNodeDefaults.setHash;
            ComposeNodeSetter.update(setHash, composer, hashValue);
            HashSetterBlock hashUpdater = ComposeNodeDefaults.hashUpdater;
            ComposeNodeSetter.applyHashUpdater(composer, hashUpdater);
            NodeSetterBlock setModifier = ComposeNodeDefaults.setModifier;
            ComposeNodeSetter.update(setModifier, composer, modifier);
            PaddingOnly weight = new PaddingOnly(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new LayoutWeight(2.0F, true, new SharedLambda(7)), Alignments.start, composer, 6);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter innerLocals = composer.currentLocals();
            Modifier innerModifier = ComposeHelpers.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.update(setLocals, composer, innerLocals);
            TextFormatter.updateHash(innerHash, composer, setHash, composer, hashUpdater);
            ComposeNodeSetter.update(setModifier, composer, innerModifier);
            PlaybackKey typographyKey = TypographyLocals.localTypography;
            TextStyleSpec labelStyle = ((Typography) composer.consume(typographyKey)).label;
            PlaybackKey colorsKey = LoadingKey.colors;
            TextComposables.text(tag, null, ((LoadingState) composer.consume(colorsKey)).primary, 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            TextComposables.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).title, composer, 6, 0, 131070);
            composer.endNode(true);
            ButtonColors.box(ColorsKt.background(Modifiers.height(Modifiers.width(EmptyModifier.INSTANCE, 34.0F), 2.0F), ((LoadingState) composer.consume(colorsKey)).divider, ListUtils.RECTANGLE), composer, 0);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionHeaderLambda(changed, 5, title, tag);
        }
    }

    /**
     * Resumes delegate with the task's success value or with a failure holding its exception. When
     * undispatched, the continuation's thread-context elements are installed around the resume and
     * restored afterwards, even if the resume throws.
     */
    public static final void completeContinuation(QueuedTask task, Continuation delegate, boolean undispatched) {
        Object state = task.takeState();
        Throwable exception = task.exceptionOf(state);
        Object result;
        if (exception != null) {
            result = new ParseFailure(exception);
        } else {
            result = task.successOf(state);
        }
        if (undispatched) {
            ContinuationImpl dispatched = (ContinuationImpl) delegate;
            Continuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContexts.update(context, countOrElement);
            UndispatchedCoroutine undispatchedCoroutine;
            if (oldValue != ThreadContexts.NO_ELEMENTS) {
                undispatchedCoroutine = CardComposables.undispatchedFor(continuation, context, oldValue);
            } else {
                undispatchedCoroutine = null;
            }
            try {
                continuation.resumeWith(result);
            } catch (Throwable e) {
                // When an undispatched coroutine tracks the context, restoring is left to it
                // unless clearThreadContext returns true.
                if (undispatchedCoroutine == null || undispatchedCoroutine.clearThreadContext()) {
                    ThreadContexts.restore(context, oldValue);
                }
                throw e;
            }
            if (undispatchedCoroutine != null && !undispatchedCoroutine.clearThreadContext()) {
                return;
            }
            ThreadContexts.restore(context, oldValue);
            return;
        }
        delegate.resumeWith(result);
    }

    public static final void SelectableSurface(int id, MediaApi api, ClickCallback onBack, ItemCallback onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1953199583);
        // Each parameter owns a three-bit slot above bit 0, where 4 marks it changed since last
        // time and 2 unchanged. The body is skipped only when bit 0 is clear and every slot reads
        // unchanged, which is what the 0x493 mask equal to 1170 tests.
        int dirty = changed | (composer.changedInt(id) ? 4 : 2) | (composer.changedInstance(api) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        boolean keyFlag = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int idBits = dirty & 0xe;
            int idChanged = idBits == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerUtils.EMPTY;
            // A new id resets the header and item state, so data for the previous id is not shown
            // while the new one loads.
            if (idChanged != 0 || remembered == empty) {
                remembered = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue headerState = (MutableValue) remembered;
            int idChangedAgain = idBits == 4 ? 1 : 0;
            Object rememberedItems = composer.rememberedValue();
            if (idChangedAgain != 0 || rememberedItems == empty) {
                rememberedItems = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedItems);
            }
            MutableValue itemsState = (MutableValue) rememberedItems;
            Object rememberedScope = composer.rememberedValue();
            // The scope is created once and then kept across recompositions, so coroutines
            // launched from callbacks are not tied to a single pass.
            if (rememberedScope == empty) {
                rememberedScope = createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Integer idKey = id;
            boolean keysChanged = composer.changedInstance(scope) | composer.changed(itemsState) | composer.changed(headerState) | ((dirty & 0x70) == 32 || composer.changedInstance(api)) | (idBits != 4 ? false : keyFlag);
            Object effect = composer.rememberedValue();
            if (keysChanged || effect == empty) {
                effect = new SelectionLoadEffect(scope, itemsState, api, id, headerState, null);
                composer.updateRememberedValue(effect);
            }
            // The load effect restarts whenever id changes.
            rememberEffect((SuspendFunction2) effect, composer, idKey);
            long transparent = Colors.transparent;
            StateUtils.scaffold(null, ComposableLambdas.rememberLambda(-1967202587, new TopBarSlot(onBack, headerState, 0), composer), null, null, null, 0, transparent, 0L, null,
                    ComposableLambdas.rememberLambda(-1890992720, new SelectableContent(headerState, itemsState, scope, api, id, onSelect), composer), composer, 806879280, 445);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SurfaceRestart(id, changed, api, onBack, onSelect);
        }
    }

    /** Finds the nearest ancestor beyond-bounds node and extends its layout until the block yields a result. */
    public static final Object searchBeyondBounds(TyNode node, int direction, ItemCallback block) {
        if (!node.node.isAttached) {
            Preconditions.checkFailed("visitAncestors called on an unattached node");
        }
        ModifierNode current = node.node.parent;
        LayoutNode layout = CardComposables.requireLayoutNode(node);
        int steps;
        int layoutDirection;
        Object result;
        ModifierNode found;
        // Walks up the layout nodes and scans modifier nodes from the tail toward the head for
        // kind bit 0x400, descending into delegates. The first such node that is a TyNode ends the
        // walk.
        ancestors: while (true) {
            steps = 0;
            layoutDirection = 1;
            result = null;
            if (layout == null) {
                found = null;
                break;
            }
            // A layout with no node of that kind anywhere under its head is skipped in one step.
            if ((layout.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        NodeStack stack = null;
                        while (found != null) {
                            if (found instanceof TyNode) {
                                break ancestors;
                            }
                            if ((found.kindSet & 0x400) != 0 && found instanceof ModifierHolder) {
                                ModifierNode delegate = ((ModifierHolder) found).delegate;
                                // A single matching delegate is followed directly. With two or
                                // more, all are pushed on the stack and visited from there, depth
                                // first.
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.push(found);
                                                found = null;
                                            }
                                            stack.push(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            found = CardComposables.popOrNull(stack);
                        }
                    }
                }
            }
            layout = layout.parent();
            if (layout != null) {
                NodeList nodes = layout.nodes;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
        TyNode target = (TyNode) found;
        // When the nearest matching ancestor uses the same handler, the search is left to that
        // ancestor and null is returned.
        if (target == null || !ListUtils.areEqual(target.beyondBoundsHandler(), node.beyondBoundsHandler())) {
            BeyondBoundsHandler handler = node.beyondBoundsHandler();
            if (handler != null) {
                // Directions 3 to 6 pass through unchanged, while 1 and 2 swap. Any other value is
                // reported as unsupported.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else if (direction != 2) {
                                    SharedLambda.unsupported("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                layoutDirection = mapped;
                            }
                        } else {
                            layoutDirection = mapped;
                        }
                    } else {
                        layoutDirection = mapped;
                    }
                } else {
                    layoutDirection = mapped;
                }
                // With no items, no visible items or a detached handler, block still runs once,
                // with the empty scope.
                if (handler.info.itemCount() > 0 && handler.info.hasVisibleItems() && handler.isAttached) {
                    boolean forward = handler.isForward(layoutDirection);
                    BoundsInfo info = handler.info;
                    int start;
                    if (forward) {
                        start = info.lastIndex();
                    } else {
                        start = info.firstIndex();
                    }
                    RefHolder interval = new RefHolder();
                    BeyondBoundsState state = handler.state;
                    IndexInterval initial = new IndexInterval(start, start);
                    state.intervals.add(initial);
                    interval.element = initial;
                    // At most twice the visible count, capped at the item count. With 5 visible of
                    // 8 items, up to 8 steps are allowed.
                    int limit = handler.info.visibleItemCount() * 2;
                    int itemCount = handler.info.itemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // block first runs after one item has been added. The loop ends on a non-null
                    // result, when there is no more content, or at the step limit.
                    for (; result == null && handler.hasMoreContent((IndexInterval) interval.element, layoutDirection) && steps < limit; result = block.invoke(new BoundsScope(handler, interval, layoutDirection))) {
                        IndexInterval previous = (IndexInterval) interval.element;
                        int first = previous.start;
                        int last = previous.end;
                        if (handler.isForward(layoutDirection)) {
                            last++;
                        } else {
                            first--;
                        }
                        BeyondBoundsState addState = handler.state;
                        IndexInterval next = new IndexInterval(first, last);
                        // The new interval is added before the old one is removed, so the handler
                        // never has zero intervals partway through a step.
                        addState.intervals.add(next);
                        BeyondBoundsState removeState = handler.state;
                        IndexInterval old = (IndexInterval) interval.element;
                        removeState.intervals.remove(old);
                        interval.element = next;
                        steps++;
                        CardComposables.requireLayoutNode(handler).remeasure();
                    }
                    // The last interval is always removed and the layout remeasured, so the extra
                    // items stay laid out only while block runs.
                    BeyondBoundsState finalState = handler.state;
                    IndexInterval last = (IndexInterval) interval.element;
                    finalState.intervals.remove(last);
                    CardComposables.requireLayoutNode(handler).remeasure();
                    return result;
                }
                return block.invoke(BeyondBoundsHandler.EMPTY_SCOPE);
            }
        }
        return null;
    }

    public static final void DetailScreen(String kind, int id, MediaApi api, ShareApi session, ClickCallback onBack, ClickCallback onLoginConfirm, ItemCallback onOpenItem, ComposeContent renderer, ItemCallback onOpenLink, Composer composer, int changed) {
        composer.startRestartGroup(940732554);
        // There are nine parameter slots, and the body is skipped only when all nine read
        // unchanged and bit 0 is clear.
        int dirty = changed | (composer.changed(kind) ? 4 : 2) | (composer.changedInt(id) ? 32 : 16) | (composer.changedInstance(api) ? 256 : 128) | (composer.changedInstance(session) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192) | (composer.changedInstance(onLoginConfirm) ? 131072 : 65536) | (composer.changedInstance(onOpenItem) ? 1048576 : 524288)
                | (composer.changedInstance(renderer) ? 8388608 : 4194304) | (composer.changedInstance(onOpenLink) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            MutableValue loggedIn = ComposeNodeSetter.collectState(session.loggedInFlow, composer);
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerUtils.EMPTY;
            if (remembered == empty) {
                remembered = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue shareState = (MutableValue) remembered;
            Object rememberedRequest = composer.rememberedValue();
            if (rememberedRequest == empty) {
                rememberedRequest = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedRequest);
            }
            MutableValue requestState = (MutableValue) rememberedRequest;
            Object rememberedComments = composer.rememberedValue();
            if (rememberedComments == empty) {
                rememberedComments = StateUtils.mutableStateOf(ObjectOperations.EMPTY);
                composer.updateRememberedValue(rememberedComments);
            }
            MutableValue commentsState = (MutableValue) rememberedComments;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = StateUtils.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableValue loadingState = (MutableValue) rememberedLoading;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableValue errorState = (MutableValue) rememberedError;
            Object rememberedCommentDialog = composer.rememberedValue();
            if (rememberedCommentDialog == empty) {
                rememberedCommentDialog = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedCommentDialog);
            }
            MutableValue commentDialogState = (MutableValue) rememberedCommentDialog;
            Object rememberedLoginDialog = composer.rememberedValue();
            if (rememberedLoginDialog == empty) {
                rememberedLoginDialog = StateUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoginDialog);
            }
            MutableValue loginDialogState = (MutableValue) rememberedLoginDialog;
            Object rememberedCommentText = composer.rememberedValue();
            if (rememberedCommentText == empty) {
                rememberedCommentText = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedCommentText);
            }
            MutableValue commentTextState = (MutableValue) rememberedCommentText;
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                rememberedMessage = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableValue messageState = (MutableValue) rememberedMessage;
            Object rememberedNotice = composer.rememberedValue();
            if (rememberedNotice == empty) {
                rememberedNotice = StateUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedNotice);
            }
            MutableValue noticeState = (MutableValue) rememberedNotice;
            Object rememberedPendingDelete = composer.rememberedValue();
            if (rememberedPendingDelete == empty) {
                rememberedPendingDelete = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPendingDelete);
            }
            MutableValue pendingDeleteState = (MutableValue) rememberedPendingDelete;
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Integer idKey = id;
            boolean scopeChanged = composer.changedInstance(scope);
            int kindBits = dirty & 0xe;
            int apiBits = dirty & 0x380;
            // The load effect is rebuilt when the scope, kind, api or id changes.
            boolean loadChanged = scopeChanged | kindBits == 4 | (apiBits == 256 || composer.changedInstance(api));
            int idBits = dirty & 0x70;
            boolean loadKeysChanged = loadChanged | idBits == 32;
            Object loadEffect = composer.rememberedValue();
            if (loadKeysChanged || loadEffect == empty) {
                loadEffect = new DetailLoadEffect(scope, loadingState, kind, api, id, shareState, requestState, commentsState, errorState, null);
                composer.updateRememberedValue(loadEffect);
            }
            // The load restarts when kind or id changes.
            rememberEffectWithTwoKeys(kind, idKey, (SuspendFunction2) loadEffect, composer);
            Boolean loggedInValue = (Boolean) loggedIn.getValue();
            boolean loginChanged = composer.changed(loggedIn) | (apiBits == 256 || composer.changedInstance(api));
            Object loginEffect = composer.rememberedValue();
            if (loginChanged || loginEffect == empty) {
                loginEffect = new LoginStateEffect(loggedIn, api, noticeState, null, 2);
                composer.updateRememberedValue(loginEffect);
            }
            // The login effect restarts each time the logged-in value changes.
            rememberEffect((SuspendFunction2) loginEffect, composer, loggedInValue);
            FillModifier fill = Modifiers.fillMaxSize;
            BoxPolicy boxPolicy = ButtonColors.boxPolicy(Alignments.topStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter locals = composer.currentLocals();
            Modifier modifier = ComposeHelpers.materialize(composer, fill);
            ComposeNodeFactory factory = ComposeNodeDefaults.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetterBlock setPolicy = ComposeNodeDefaults.setPolicy;
            ComposeNodeSetter.update(setPolicy, composer, boxPolicy);
            NodeSetterBlock setLocals = ComposeNodeDefaults.setLocals;
            ComposeNodeSetter.update(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetterBlock setHash = ComposeNodeDefaults.setHash;
            ComposeNodeSetter.update(setHash, composer, hashValue);
            HashSetterBlock hashUpdater = ComposeNodeDefaults.hashUpdater;
            ComposeNodeSetter.applyHashUpdater(composer, hashUpdater);
            NodeSetterBlock setModifier = ComposeNodeDefaults.setModifier;
            ComposeNodeSetter.update(setModifier, composer, modifier);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(AlignmentCompanion.columnTop, Alignments.start, composer, 0);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter innerLocals = composer.currentLocals();
            Modifier innerModifier = ComposeHelpers.materialize(composer, fill);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.update(setLocals, composer, innerLocals);
            TextFormatter.updateHash(innerHash, composer, setHash, composer, hashUpdater);
            ComposeNodeSetter.update(setModifier, composer, innerModifier);
            String title;
            // Any kind other than "share" is treated as a request, including for the fallback
            // title.
            if (kind.equals("share")) {
                ShareDetail share = (ShareDetail) shareState.getValue();
                if (share != null) {
                    title = share.getTitle();
                    if (title == null) {
                        title = "分享详情";
                    }
                } else {
                    title = "分享详情";
                }
            } else {
                RequestItem request = (RequestItem) requestState.getValue();
                if (request != null) {
                    title = request.getTitle();
                    if (title == null) {
                        title = "求片详情";
                    }
                } else {
                    title = "求片详情";
                }
            }
            Titles.topBar(title, onBack, composer, dirty >> 9 & 0x70);
            // The full-screen loading and error states apply only while neither a share nor a
            // request has loaded. Once content exists, a later reload or error keeps showing that
            // content.
            if ((Boolean) loadingState.getValue() && (ShareDetail) shareState.getValue() == null && (RequestItem) requestState.getValue() == null) {
                // Each branch opens its own replace group with a distinct key, so switching
                // branches drops the other branch's remembered values.
                composer.startReplaceGroup(-1060264972);
                Titles.loading(0, composer);
                composer.endNode(false);
            } else if ((String) errorState.getValue() != null && (ShareDetail) shareState.getValue() == null
                    && (RequestItem) requestState.getValue() == null) {
                composer.startReplaceGroup(-1060262391);
                String errorValue = (String) errorState.getValue();
                String errorMessage = errorValue == null ? "" : errorValue;
                boolean retryChanged = composer.changedInstance(scope) | kindBits == 4 | (apiBits == 256 || composer.changedInstance(api)) | idBits == 32;
                Object retry = composer.rememberedValue();
                if (retryChanged || retry == empty) {
                    retry = new DetailRetryAction(id, scope, api, loadingState, shareState, requestState, commentsState, errorState, kind);
                    composer.updateRememberedValue(retry);
                }
                Titles.error(errorMessage, (ClickCallback) (FunctionBase) retry, composer, 0);
                composer.endNode(false);
            } else {
                composer.startReplaceGroup(-1060256217);
                PaddingAll padding = new PaddingAll(16.0F, 16.0F, 16.0F, 16.0F);
                LayoutWeight spacing = new LayoutWeight(12.0F, true, new SharedLambda(7));
                boolean contentChanged = (dirty & 0x1c00000) == 8388608 | (dirty & 0xe000000) == 67108864 | composer.changedInstance(scope) | composer.changedInstance(context)
                        | (apiBits == 256 || composer.changedInstance(api)) | composer.changed(loggedIn) | (dirty & 0x380000) == 1048576;
                Object listContent = composer.rememberedValue();
                if (contentChanged || listContent == empty) {
                    listContent = new ContentLambda(shareState, onOpenLink, renderer, scope, context, api, messageState, requestState, loggedIn, commentDialogState, loginDialogState,
                            commentsState, onOpenItem, noticeState, pendingDeleteState);
                    composer.updateRememberedValue(listContent);
                }
                IconComposables.lazyColumn(24960, 491, null, spacing, null, null, (ItemCallback) listContent, composer, null, null, padding, false);
                composer.endNode(false);
            }
            composer.endNode(true);
            String message = (String) messageState.getValue();
            Object dismissMessage = composer.rememberedValue();
            if (dismissMessage == empty) {
                dismissMessage = new StateResetAction(messageState, 23);
                composer.updateRememberedValue(dismissMessage);
            }
            CardLabels.commentBar(message, (ClickCallback) dismissMessage, composer, 48);
            composer.endNode(true);
            if ((Boolean) commentDialogState.getValue()) {
                composer.startReplaceGroup(708304310);
                Object closeDialog = composer.rememberedValue();
                if (closeDialog == empty) {
                    closeDialog = new StateResetAction(commentDialogState, 24);
                    composer.updateRememberedValue(closeDialog);
                }
                ComposableLambdas.alertDialog((ClickCallback) closeDialog,
                        ComposableLambdas.rememberLambda(-1102763299, new CommentDialogButton(scope, api, kind, id, commentTextState, commentDialogState, commentsState, messageState, 1), composer),
                        null, ComposableLambdas.rememberLambda(-1371928677, new DialogDismissButton(commentDialogState, 3), composer), CardLabels.commentDialogTitle,
                        ComposableLambdas.rememberLambda(-1775676744, new CommentDialogButton(scope, api, kind, id, commentTextState, commentDialogState, commentsState, messageState, 0), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endNode(false);
            } else {
                // The closed-dialog branch still opens an empty group, so the slots after it line
                // up the same way whether or not the dialog shows.
                composer.startReplaceGroup(699728408);
                composer.endNode(false);
            }
            if ((Boolean) loginDialogState.getValue()) {
                composer.startReplaceGroup(2101087341);
                Object closeLogin = composer.rememberedValue();
                if (closeLogin == empty) {
                    closeLogin = new StateResetAction(loginDialogState, 18);
                    composer.updateRememberedValue(closeLogin);
                }
                ComposableLambdas.alertDialog((ClickCallback) closeLogin, ComposableLambdas.rememberLambda(-169844588, new TopBarSlot(onLoginConfirm, loginDialogState, 2), composer), null,
                        ComposableLambdas.rememberLambda(-1139735086, new DialogDismissButton(loginDialogState, 4), composer),
                        CardLabels.confirmDialogTitle, CardLabels.confirmDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(699728408);
            }
            composer.endNode(false);
            // A non-null pending comment means a delete is waiting for confirmation.
            CommentItem pendingComment = (CommentItem) pendingDeleteState.getValue();
            if (pendingComment == null) {
                composer.startReplaceGroup(709529088);
                composer.endNode(false);
            } else {
                composer.startReplaceGroup(709529089);
                Object cancelDelete = composer.rememberedValue();
                if (cancelDelete == empty) {
                    cancelDelete = new StateResetAction(pendingDeleteState, 19);
                    composer.updateRememberedValue(cancelDelete);
                }
                ComposableLambdas.alertDialog((ClickCallback) cancelDelete,
                        ComposableLambdas.rememberLambda(-1750231953, new CommentDeleteButton(0, scope, api, pendingDeleteState, commentsState, messageState, pendingComment), composer), null,
                        ComposableLambdas.rememberLambda(941276461, new DialogDismissButton(pendingDeleteState, 5), composer),
                        CardLabels.deleteDialogTitle, CardLabels.deleteDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endNode(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DetailRestart(kind, id, api, session, onBack, onLoginConfirm, onOpenItem, renderer, onOpenLink, changed);
        }
    }

    /**
     * For seconds and finer units, any int count fits in nanoseconds: 2^31 s is about 2.1e18 ns,
     * below the 4.6e18 limit. No range check is needed on this path.
     */
    public static final long durationOfUnit(int value, IsoUnit unit) {
        if (unit.compareTo(IsoUnit.SECONDS) <= 0) {
            return durationFromNanos(TimeUnit.NANOSECONDS.convert(value, unit.timeUnit));
        }
        return durationOfUnitLong(value, unit);
    }

    /** Submits the comment once it has at least five non-blank characters. */
    public static final void launchSearchIfLongEnough(CoroutineScope scope, MutableValue textState, MutableValue dialogState, MediaApi api, String kind, int id, MutableValue commentsState, MutableValue messageState) {
        // With fewer than five characters after trimming nothing happens and the dialog stays
        // open. Otherwise the dialog closes before the submit task launches.
        if (StringUtils.trim((String) textState.getValue()).toString().length() < 5) {
            return;
        }
        dialogState.setValue(Boolean.FALSE);
        CardComposables.launch(scope, null, null, new SubmitCommentTask(api, kind, id, textState, commentsState, messageState, null), 3);
    }

    public static final long durationOfUnitLong(long value, IsoUnit unit) {
        TimeUnit source = unit.timeUnit;
        TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        // This is the largest nanosecond-form value expressed in the source unit, truncated. For
        // SECONDS it is 4611686018, so 4611686018 s still becomes nanoseconds while 4611686019 s
        // falls back to millis.
        long limit = source.convert(4611686018426999999L, nanoseconds);
        if (-limit <= value && value <= limit) {
            return durationFromNanos(nanoseconds.convert(value, source));
        }
        // Outside that range the value is stored as millis clamped to ±(2^62 - 1).
        // TimeUnit.convert saturates at the long limits before the clamp.
        return encodeMillisDuration(MathUtils.coerceLong(TimeUnit.MILLISECONDS.convert(value, source), -4611686018427387903L, 4611686018427387903L));
    }

    public static final void ContinueWatchingList(List list, ItemCallback onOpenMovie, Composer composer, int changed) {
        composer.startRestartGroup(1286954867);
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed | (composer.changedInstance(onOpenMovie) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new LayoutWeight(10.0F, true, new SharedLambda(7)), Alignments.start, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter locals = composer.currentLocals();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier modifier = ComposeHelpers.materialize(composer, empty);
            ComposeNodeFactory factory = ComposeNodeDefaults.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetterBlock setPolicy = ComposeNodeDefaults.setPolicy;
            ComposeNodeSetter.update(setPolicy, composer, columnPolicy);
            NodeSetterBlock setLocals = ComposeNodeDefaults.setLocals;
            ComposeNodeSetter.update(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetterBlock setHash = ComposeNodeDefaults.setHash;
            ComposeNodeSetter.update(setHash, composer, hashValue);
            HashSetterBlock hashUpdater = ComposeNodeDefaults.hashUpdater;
            ComposeNodeSetter.applyHashUpdater(composer, hashUpdater);
            NodeSetterBlock setModifier = ComposeNodeDefaults.setModifier;
            ComposeNodeSetter.update(setModifier, composer, modifier);
            SectionHeader("继续观看", "RESUME TIMELINE", composer, 54);
            Modifier scrollRow = ListUtils.paddingDefault(CardComposables.horizontalScroll(empty, CardComposables.rememberScroll(composer), false), 16.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowLayout.rowPolicy(new LayoutWeight(12.0F, true, new SharedLambda(7)), Alignments.top, composer, 6);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter innerLocals = composer.currentLocals();
            Modifier innerModifier = ComposeHelpers.materialize(composer, scrollRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.update(setLocals, composer, innerLocals);
            TextFormatter.updateHash(innerHash, composer, setHash, composer, hashUpdater);
            ComposeNodeSetter.update(setModifier, composer, innerModifier);
            composer.startReplaceGroup(-2104278472);
            for (ItemPair entry : (List<ItemPair>) list) {
                MovieListItem item = (MovieListItem) entry.first;
                ProgressRecord progress = (ProgressRecord) entry.second;
                boolean clickChanged = (dirty & 0x70) == 32 | composer.changedInstance(item);
                Object click = composer.rememberedValue();
                if (clickChanged || click == ComposerUtils.EMPTY) {
                    click = new MovieClickAction(onOpenMovie, item, 4);
                    composer.updateRememberedValue(click);
                }
                ClickCallback onClick = (ClickCallback) click;
                Modifier cardModifier = Modifiers.width(empty, 124.0F);
                ArrayList labels = new ArrayList<>();
                // The episode index is zero-based. The first episode gets no label, and index 2
                // shows as "第3集".
                if (progress.getEpisodeIndex() > 0) {
                    labels.add("第" + (progress.getEpisodeIndex() + 1) + "集");
                }
                if (progress.getDurationMs() > 0L) {
                    // The percentage is clamped to 1..99, so a started item never shows 0% and a
                    // finished one never shows 100%. 30 of 120 minutes shows 25%. With a duration
                    // of zero or less, the percentage label is left out.
                    labels.add(MathUtils.coerceInt((int) (progress.getPositionMs() * 100L / progress.getDurationMs()), 1, 99) + "%");
                }
                // The labels are joined with " · ", for example "第3集 · 25%". With no labels, an
                // empty string is passed.
                Titles.movieCard(item, onClick, cardModifier, IterablesKt.joinToString(labels, " · ", null, null, null, 62), composer, MovieListItem.$stable | 0x180, 0);
            }
            composer.endNode(false);
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MovieRowRestart(list, onOpenMovie, changed, 1);
        }
    }

    /**
     * Keeps items whose index lies in [start, end], both ends inclusive, appends them after a copy
     * of base, and sorts the result.
     */
    public static final List filterByIndexRange(int start, int end, ArrayList items, List base) {
        if (items.isEmpty()) {
            return ObjectOperations.EMPTY;
        }
        ArrayList result = new ArrayList<>(base);
        int size = items.size();
        for (int index = 0; index < size; index++) {
            ItemWithIndex item = (ItemWithIndex) items.get(index);
            int itemIndex = item.getIndex();
            if (start <= itemIndex && itemIndex <= end) {
                result.add(item);
            }
        }
        CollectionUtils.sortWith(smallPool, result);
        return result;
    }

    public static final void ShowTitledMessage(String title, String subtitle, String body, ItemCallback onAction, Composer composer, int changed) {
        composer.startRestartGroup(1189750451);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(body) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CardComposables.card(Modifiers.fillMaxWidth, null, null, null, null, ComposableLambdas.rememberLambda(-475760475, new MessageCardContent(title, subtitle, body, onAction, 3), composer), composer, 196614, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MessageRestart(title, subtitle, body, onAction, changed, 6);
        }
    }

    public static final Modifier withFocusChange(Modifier modifier, FocusListener listener) {
        return modifier.then(new FocusChangeElement(listener));
    }

    /**
     * Keyed like rememberEffect. A new disposable entry for effect is remembered only on first
     * composition or when key changes.
     */
    public static final void rememberCallbackHolder(Object key, ItemCallback effect, Composer composer) {
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == ComposerUtils.EMPTY) {
            remembered = new DisposableEntry(effect);
            composer.updateRememberedValue(remembered);
        }
    }

    public static final void rememberCallbackPair(Object key, Object secondKey, ItemCallback effect, Composer composer) {
        boolean keysChanged = composer.changed(key) | composer.changed(secondKey);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == ComposerUtils.EMPTY) {
            remembered = new DisposableEntry(effect);
            composer.updateRememberedValue(remembered);
        }
    }

    public static final void rememberCallbackArray(Object[] keys, ItemCallback effect, Composer composer) {
        Object[] copy = Arrays.copyOf(keys, keys.length);
        boolean anyChanged = false;
        for (Object key : copy) {
            anyChanged |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (!anyChanged && remembered != ComposerUtils.EMPTY) {
            return;
        }
        composer.updateRememberedValue(new DisposableEntry(effect));
    }

    public static final void MovieCard(MovieListItem item, ItemCallback onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1341219197);
        int dirty;
        // Bit 8 in the item slot asks for an identity comparison instead of an equality
        // comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ShapeFactory shape = RoundedShape.of(10.0F);
            PlaybackKey colorsKey = LoadingKey.colors;
            BorderStroke border = ColorUtils.border(1.0F, Colors.withAlpha(0.42F, ((LoadingState) composer.consume(colorsKey)).primary));
            CardColorSpec cardColors = BackgroundFactory.cardColors(((LoadingState) composer.consume(colorsKey)).cardSurface, composer);
            // The click action is rebuilt when onClick or item changes.
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(item) ? 1 : unchanged);
            Object click = composer.rememberedValue();
            if (clickChanged != 0 || click == ComposerUtils.EMPTY) {
                click = new MovieClickAction(onClick, item, 2);
                composer.updateRememberedValue(click);
            }
            CardComposables.clickableCard((ClickCallback) click, modifier, false, shape, cardColors, null, border, ComposableLambdas.rememberLambda(-1247755336, new MovieCardContent(item, 1), composer), composer,
                    dirty >> 3 & 0x70 | 0x6000000, 164);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceRestart(item, onClick, modifier, changed, 10);
        }
    }

    public static final void TodayScreeningPager(List list, ItemCallback onOpenMovie, Composer composer, int changed) {
        composer.startRestartGroup(-2065819927);
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changedInstance(onOpenMovie) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean listChanged = composer.changedInstance(list);
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerUtils.EMPTY;
            // The page count follows the list, because the provider is rebuilt whenever the list
            // instance changes.
            if (listChanged || remembered == empty) {
                remembered = new PageCountProvider(2, list);
                composer.updateRememberedValue(remembered);
            }
            ClickCallback pageCount = (ClickCallback) remembered;
            Object[] inputs = new Object[0];
            StateSaver saver = PagerState.SAVER;
            boolean pagerChanged = composer.changedInt(0) | composer.changedFloat(0.0F) | composer.changed(pageCount);
            Object stateFactory = composer.rememberedValue();
            if (pagerChanged || stateFactory == empty) {
                stateFactory = new PagerStateFactory(2, pageCount);
                composer.updateRememberedValue(stateFactory);
            }
            PagerState pager = (PagerState) PagerHelpers.rememberSaveable(inputs, saver, (ClickCallback) stateFactory, composer, 0);
            // This is written on every composition so that a restored pager state picks up the
            // current page count.
            pager.pageCountState.setValue(pageCount);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new LayoutWeight(8.0F, true, new SharedLambda(7)), Alignments.start, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter locals = composer.currentLocals();
            Modifier modifier = ComposeHelpers.materialize(composer, EmptyModifier.INSTANCE);
            ComposeNodeFactory factory = ComposeNodeDefaults.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetterBlock setPolicy = ComposeNodeDefaults.setPolicy;
            ComposeNodeSetter.update(setPolicy, composer, columnPolicy);
            NodeSetterBlock setLocals = ComposeNodeDefaults.setLocals;
            ComposeNodeSetter.update(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetterBlock setHash = ComposeNodeDefaults.setHash;
            ComposeNodeSetter.update(setHash, composer, hashValue);
            HashSetterBlock hashUpdater = ComposeNodeDefaults.hashUpdater;
            ComposeNodeSetter.applyHashUpdater(composer, hashUpdater);
            NodeSetterBlock setModifier = ComposeNodeDefaults.setModifier;
            ComposeNodeSetter.update(setModifier, composer, modifier);
            // currentPage is zero-based, and the header shows it one-based.
            SectionHeader("今日放映", "TODAY'S SCREENING · " + (pager.currentPage() + 1), composer, 6);
            PaddingAll padding = ListUtils.paddingValues(16.0F, 2);
            FillModifier fillWidth = Modifiers.fillMaxWidth;
            PagerIndicators.horizontalPager(pager, Modifiers.height(fillWidth, 224.0F), padding, 12.0F, null, null, false, null, null, null,
                    ComposableLambdas.rememberLambda(-642487200, new PagerPageContent(list, 0, onOpenMovie), composer), composer, 200112);
            RowPolicy rowPolicy = RowLayout.rowPolicy(AlignmentCompanion.rowCenter, Alignments.top, composer, 6);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter innerLocals = composer.currentLocals();
            Modifier innerModifier = ComposeHelpers.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.update(setLocals, composer, innerLocals);
            TextFormatter.updateHash(innerHash, composer, setHash, composer, hashUpdater);
            ComposeNodeSetter.update(setModifier, composer, innerModifier);
            composer.startReplaceGroup(114973338);
            int size = list.size();
            // There is one dot per list item, and the current page's dot is drawn selected.
            for (int page = 0; page < size; page++) {
                PageIndicatorDot(pager.currentPage() == page, composer, 0);
            }
            composer.endNode(false);
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MovieRowRestart(list, onOpenMovie, changed, 0);
        }
    }

    public static final void PageIndicatorDot(boolean selected, Composer composer, int changed) {
        composer.startRestartGroup(1467301445);
        int dirty = (composer.changedBoolean(selected) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The selected dot is 20 wide and the others 6. All dots are 4 high with 3 of
            // horizontal padding.
            Modifier dot = CardLabels.clip(Modifiers.height(Modifiers.width(ListUtils.paddingDefault(EmptyModifier.INSTANCE, 3.0F, 0.0F, 2), selected ? 20.0F : 6.0F), 4.0F), RoundedShape.of(4.0F));
            long color;
            if (selected) {
                composer.startReplaceGroup(1327424140);
                color = ((LoadingState) composer.consume(LoadingKey.colors)).primary;
            } else {
                composer.startReplaceGroup(1327425395);
                color = ((LoadingState) composer.consume(LoadingKey.colors)).inactiveIndicator;
            }
            composer.endNode(false);
            ButtonColors.box(ColorsKt.background(dot, color, ListUtils.RECTANGLE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndicatorRestart(changed, selected);
        }
    }

    public static final void WatchLaterScreen(MediaApi api, SharedHolder holder, ItemCallback onOpenMovie, ItemCallback onSearchTitle, ItemCallback onMore, Composer composer, int changed) {
        composer.startRestartGroup(-336672376);
        int dirty = changed | (composer.changedInstance(api) ? 4 : 2) | (composer.changedInstance(holder) ? 32 : 16) | (composer.changedInstance(onOpenMovie) ? 256 : 128) | (composer.changedInstance(onSearchTitle) ? 2048 : 1024)
                | (composer.changedInstance(onMore) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composer.rememberedValue();
            ObjectOperations emptyList = ObjectOperations.EMPTY;
            Sentinel empty = ComposerUtils.EMPTY;
            if (remembered == empty) {
                remembered = StateUtils.mutableStateOf(emptyList);
                composer.updateRememberedValue(remembered);
            }
            MutableValue historyState = (MutableValue) remembered;
            Object rememberedFeatured = composer.rememberedValue();
            if (rememberedFeatured == empty) {
                rememberedFeatured = StateUtils.mutableStateOf(emptyList);
                composer.updateRememberedValue(rememberedFeatured);
            }
            MutableValue featuredState = (MutableValue) rememberedFeatured;
            Object rememberedCatalog = composer.rememberedValue();
            if (rememberedCatalog == empty) {
                rememberedCatalog = StateUtils.mutableStateOf(emptyList);
                composer.updateRememberedValue(rememberedCatalog);
            }
            MutableValue catalogState = (MutableValue) rememberedCatalog;
            Object rememberedProfile = composer.rememberedValue();
            if (rememberedProfile == empty) {
                rememberedProfile = StateUtils.mutableStateOf(new UserProfile());
                composer.updateRememberedValue(rememberedProfile);
            }
            MutableValue profileState = (MutableValue) rememberedProfile;
            Object rememberedSnapshot = composer.rememberedValue();
            if (rememberedSnapshot == empty) {
                rememberedSnapshot = StateUtils.mutableStateOf(SharedHolder.snapshotOf(holder));
                composer.updateRememberedValue(rememberedSnapshot);
            }
            MutableValue snapshotState = (MutableValue) rememberedSnapshot;
            Object rememberedWatchLater = composer.rememberedValue();
            if (rememberedWatchLater == empty) {
                rememberedWatchLater = StateUtils.mutableStateOf(holder.lookup("watch_later"));
                composer.updateRememberedValue(rememberedWatchLater);
            }
            MutableValue watchLaterState = (MutableValue) rememberedWatchLater;
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = StateUtils.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableValue loadingState = (MutableValue) rememberedLoading;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableValue errorState = (MutableValue) rememberedError;
            Object rememberedList = composer.rememberedValue();
            LoadState listState = (LoadState) (rememberedList == empty ? ListStates.rememberListState(0, composer) : rememberedList);
            LifecycleSource lifecycle = (LifecycleSource) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The lifecycle observer is rebuilt when holder or the lifecycle owner changes.
            boolean observerChanged = ((dirty & 0x70) == 32 || composer.changedInstance(holder)) | composer.changedInstance(lifecycle);
            Object observer = composer.rememberedValue();
            boolean moreUnchanged;
            if (!observerChanged && observer != empty) {
                moreUnchanged = false;
            } else {
                moreUnchanged = false;
                LifecycleRefreshEffect refresh = new LifecycleRefreshEffect(lifecycle, holder, snapshotState, watchLaterState, 1);
                composer.updateRememberedValue(refresh);
                observer = refresh;
            }
            rememberCallbackHolder(lifecycle, (ItemCallback) observer, composer);
            Integer reloadKey = listState.reloadKey();
            int apiChanged = (dirty & 0xe) != 4 && !composer.changedInstance(api) ? 0 : 1;
            Object loadEffect = composer.rememberedValue();
            if (apiChanged != 0 || loadEffect == empty) {
                HomeLoadEffect load = new HomeLoadEffect(loadingState, errorState, api, featuredState, catalogState, historyState, profileState, null);
                composer.updateRememberedValue(load);
                loadEffect = load;
            }
            // Loading relaunches whenever the list state's reload key changes.
            rememberEffect((SuspendFunction2) loadEffect, composer, reloadKey);
            Iterable history = (List) historyState.getValue();
            ArrayList historySlugs = new ArrayList<>(CollectionMapper.sizeOrDefault(history, 10));
            for (MovieListItem item : (Iterable<MovieListItem>) history) {
                historySlugs.add(item.getSlug());
            }
            Set historySet = IterablesKt.toSet(historySlugs);
            // Featured items drop any slug already in history, and catalog items drop any slug in
            // history or featured. A movie seen in an earlier section therefore doesn't repeat in
            // a later one.
            Iterable featured = (List) featuredState.getValue();
            ArrayList featuredItems = new ArrayList<>();
            for (Object element : featured) {
                if (!historySet.contains(((MovieListItem) element).getSlug())) {
                    featuredItems.add(element);
                }
            }
            ArrayList featuredSlugs = new ArrayList<>(CollectionMapper.sizeOrDefault(featuredItems, 10));
            int size = featuredItems.size();
            int index = 0;
            while (index < size) {
                Object element = featuredItems.get(index);
                index++;
                featuredSlugs.add(((MovieListItem) element).getSlug());
            }
            Set featuredSet = IterablesKt.toSet(featuredSlugs);
            Iterable catalog = (List) catalogState.getValue();
            ArrayList catalogItems = new ArrayList<>();
            for (Object element : catalog) {
                MovieListItem item = (MovieListItem) element;
                if (!historySet.contains(item.getSlug()) && !featuredSet.contains(item.getSlug())) {
                    catalogItems.add(element);
                }
            }
            FillModifier fill = Modifiers.fillMaxSize;
            PaddingAll padding = ListUtils.paddingValuesAll(24.0F, 7);
            LayoutWeight spacing = new LayoutWeight(18.0F, true, new SharedLambda(7));
            boolean contentChanged = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | ((0xe000 & dirty) == 16384 ? true : moreUnchanged) | composer.changedInstance(featuredItems)
                    | composer.changedInstance(catalogItems);
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == empty) {
                HomeListContent content = new HomeListContent(featuredItems, catalogItems, loadingState, errorState, listState, historyState, onOpenMovie, onSearchTitle, snapshotState, watchLaterState, profileState, onMore);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            IconComposables.lazyColumn(24966, 490, null, spacing, null, null, (ItemCallback) listContent, composer, null, fill, padding, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HomeRestart(api, holder, onOpenMovie, onSearchTitle, onMore, changed, 1);
        }
    }

    /** Opens a movie by slug, or searches by title when it has none. */
    public static final void openMovie(ItemCallback onOpenSlug, ItemCallback onSearchTitle, MovieListItem item) {
        // A blank slug, whether empty or whitespace, means the movie is opened by searching its
        // title.
        if (!StringUtils.isBlank(item.getSlug())) {
            onOpenSlug.invoke(item.getSlug());
            return;
        }
        onSearchTitle.invoke(item.getTitle());
    }

    /**
     * A new task replaces the remembered one only on first composition or when key differs from
     * last time by equality. A different block with the same key is ignored.
     */
    public static final void rememberEffect(SuspendFunction2 block, Composer composer, Object key) {
        CoroutineContext context = composer.coroutineContext;
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == ComposerUtils.EMPTY) {
            remembered = new LaunchedTask(context, block);
            composer.updateRememberedValue(remembered);
        }
    }

    public static final void rememberEffectWithTwoKeys(Object key, Object secondKey, SuspendFunction2 block, Composer composer) {
        CoroutineContext context = composer.coroutineContext;
        // The non-short-circuit '|' makes every key go through changed(), so the number of slots
        // read stays fixed even when an earlier key changed.
        boolean keysChanged = composer.changed(key) | composer.changed(secondKey);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == ComposerUtils.EMPTY) {
            remembered = new LaunchedTask(context, block);
            composer.updateRememberedValue(remembered);
        }
    }

    public static final void rememberEffectWithThreeKeys(Object key, Object secondKey, Object thirdKey, SuspendFunction2 block, Composer composer) {
        CoroutineContext context = composer.coroutineContext;
        boolean keysChanged = composer.changed(key) | composer.changed(secondKey) | composer.changed(thirdKey);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == ComposerUtils.EMPTY) {
            remembered = new LaunchedTask(context, block);
            composer.updateRememberedValue(remembered);
        }
    }

    public static final void rememberEffectWithKeys(Object[] keys, SuspendFunction2 block, Composer composer) {
        CoroutineContext context = composer.coroutineContext;
        // Keys are copied before comparing, and each one is checked with changed() even after a
        // change is found, so the slot sequence never shifts.
        Object[] copy = Arrays.copyOf(keys, keys.length);
        boolean anyChanged = false;
        for (Object key : copy) {
            anyChanged |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (!anyChanged && remembered != ComposerUtils.EMPTY) {
            return;
        }
        composer.updateRememberedValue(new LaunchedTask(context, block));
    }

    public static final void MovieMetaTags(MovieListItem item, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-366254581);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int year = item.getYear();
            Integer yearValue = year;
            String noRating = null;
            // Years of 0 or less are treated as unknown and omitted. With neither a year nor a
            // rating, no row is drawn. A 2020 item rated 8.5 shows "2020" and "评分 8.5".
            if (year <= 0) {
                yearValue = null;
            }
            String yearText = yearValue != null ? yearValue.toString() : null;
            Number rating = item.getRating();
            ArrayList tags = ArrayUtils.filterNotNull(new String[]{yearText, rating != null ? "评分 " + rating.doubleValue() : noRating});
            if (!tags.isEmpty()) {
                composer.startReplaceGroup(-1873032933);
                Modifier background = ListUtils.paddingHV(ColorsKt.background(modifier.then(Modifiers.fillMaxWidth), Colors.withAlpha(0.64F, Colors.black), ListUtils.RECTANGLE), 8.0F, 6.0F);
                RowPolicy rowPolicy = RowLayout.rowPolicy(new LayoutWeight(8.0F, true, new SharedLambda(7)), Alignments.top, composer, 6);
                int hash = Long.hashCode(composer.compoundKeyHash);
                NodeSetter locals = composer.currentLocals();
                Modifier nodeModifier = ComposeHelpers.materialize(composer, background);
                ComposeNodeFactory factory = ComposeNodeDefaults.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.update(ComposeNodeDefaults.setPolicy, composer, rowPolicy);
                ComposeNodeSetter.update(ComposeNodeDefaults.setLocals, composer, locals);
                Integer hashValue = hash;
                ComposeNodeSetter.update(ComposeNodeDefaults.setHash, composer, hashValue);
                ComposeNodeSetter.applyHashUpdater(composer, ComposeNodeDefaults.hashUpdater);
                ComposeNodeSetter.update(ComposeNodeDefaults.setModifier, composer, nodeModifier);
                composer.startReplaceGroup(-1513170130);
                int size = tags.size();
                for (int index = 0; index < size; index++) {
                    TextComposables.text((String) tags.get(index), null, Colors.white, 0L, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocals.localTypography)).label, composer,
                            384, 0, 131066);
                }
                composer.endNode(false);
                composer.endNode(true);
            } else {
                composer.startReplaceGroup(-1887641993);
            }
            composer.endNode(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionHeaderLambda(changed, 6, item, modifier);
        }
    }

    public static final void CatalogSection(String title, List list, ItemCallback onOpenMovie, Composer composer, int changed) {
        composer.startRestartGroup(443712584);
        int dirty = changed | (composer.changedInstance(list) ? 32 : 16) | (composer.changedInstance(onOpenMovie) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new LayoutWeight(10.0F, true, new SharedLambda(7)), Alignments.start, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter locals = composer.currentLocals();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier modifier = ComposeHelpers.materialize(composer, empty);
            ComposeNodeFactory factory = ComposeNodeDefaults.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetterBlock setPolicy = ComposeNodeDefaults.setPolicy;
            ComposeNodeSetter.update(setPolicy, composer, columnPolicy);
            NodeSetterBlock setLocals = ComposeNodeDefaults.setLocals;
            ComposeNodeSetter.update(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetterBlock setHash = ComposeNodeDefaults.setHash;
            ComposeNodeSetter.update(setHash, composer, hashValue);
            HashSetterBlock hashUpdater = ComposeNodeDefaults.hashUpdater;
            ComposeNodeSetter.applyHashUpdater(composer, hashUpdater);
            NodeSetterBlock setModifier = ComposeNodeDefaults.setModifier;
            ComposeNodeSetter.update(setModifier, composer, modifier);
            int size = list.size();
            // The header count is capped at 12, matching the items shown, and padded to width 2.
            SectionHeader(title, "CATALOG / " + StringUtils.padStart(2, String.valueOf(size > 12 ? 12 : size)), composer, 6);
            Modifier scrollRow = ListUtils.paddingDefault(CardComposables.horizontalScroll(empty, CardComposables.rememberScroll(composer), false), 16.0F, 0.0F, 2);
            RowPolicy rowPolicy = RowLayout.rowPolicy(new LayoutWeight(12.0F, true, new SharedLambda(7)), Alignments.top, composer, 6);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            NodeSetter innerLocals = composer.currentLocals();
            Modifier innerModifier = ComposeHelpers.materialize(composer, scrollRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.update(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.update(setLocals, composer, innerLocals);
            TextFormatter.updateHash(innerHash, composer, setHash, composer, hashUpdater);
            ComposeNodeSetter.update(setModifier, composer, innerModifier);
            composer.startReplaceGroup(1379838400);
            // Only the first 12 items are composed.
            for (MovieListItem item : (List<MovieListItem>) IterablesKt.take(12, list)) {
                boolean callbackChanged = (dirty & 0x380) == 256;
                boolean itemChanged = composer.changedInstance(item) | callbackChanged;
                Object click = composer.rememberedValue();
                if (itemChanged || click == ComposerUtils.EMPTY) {
                    click = new MovieClickAction(onOpenMovie, item, 3);
                    composer.updateRememberedValue(click);
                }
                Titles.movieCard(item, (ClickCallback) click, Modifiers.width(empty, 124.0F), null, composer, MovieListItem.$stable | 0x180, 8);
            }
            composer.endNode(false);
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CatalogRestart(title, list, onOpenMovie, changed, 7);
        }
    }

    public static final PaintWrapper createPaintWrapper() {
        // Flag 7 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG | DITHER_FLAG.
        return new PaintWrapper(new Paint(7));
    }

    public static final void attachDrawListener(ClickCallback effect, Composer composer) {
        // Queues effect as a side-effect operation in the pending change list rather than calling
        // it now. The effect is stored as operand 0.
        OperationStack operations = composer.changeWriter.changeList.operations;
        operations.push(Operations.SIDE_EFFECT);
        Images.setOperand(operations, 0, effect);
    }

    public static Modifier withAlpha(Modifier modifier, float alpha) {
        return modifier.then(new AlphaElement(alpha));
    }

    /**
     * Searches the first size elements, which must be in ascending order. Returns the index of a
     * match (any one when values repeat), otherwise ~insertionPoint. Searching [1, 3, 5] for 4
     * gives ~2 = -3.
     */
    public static final int binarySearchInts(int size, int value, int[] values) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high exceeds
            // Integer.MAX_VALUE.
            int mid = low + high >>> 1;
            int midValue = values[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Same contract as binarySearchInts, for longs.
     */
    public static final int binarySearchLongs(long[] values, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = values[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }
}
