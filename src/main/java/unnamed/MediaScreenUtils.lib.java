// Library bodies moved out of MediaScreenUtils.java (R8 merged them into that class): copies of compose-ui/runtime/foundation,
// kotlinx-coroutines, kotlin-stdlib, okhttp and media3 internals. They do not compile against the served libraries and
// the stand-ins, and the app code in the build reaches the real libraries or the stand-ins instead. Kept, not compiled.
package unnamed;

/**
 * Static helpers with no state of their own beyond the constants built once in the static block:
 * FLAC frame header checks, packed durations and ISO-8601 parsing, collection of uncovered
 * semantics regions, Cache-Control parsing, Compose remember helpers and searches over sorted
 * arrays.
 */
public abstract class MediaScreenUtils {
    /**
     * A shared zero-length array that is handed out instead of allocating a new empty one each
     * time.
     */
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
    /**
     * The 10-by-10 rectangle at the origin that addFakeNode uses when a fake node's parent is not
     * placed.
     */
    public static final FloatRect fallbackBounds;
    public static final ColorRole onSurfaceVariantColor;
    public static final float disabledAlpha;

    static {
        // Each LambdaBody gets its own case index (0, 1 and 2). The first two are wrapped in
        // ComposableLambda with fixed keys and false as the third argument.
        LambdaBody firstBody = new LambdaBody(0);
        primarySpec = new ComposableLambda(636288403, firstBody, false);
        LambdaBody secondBody = new LambdaBody(1);
        secondarySpec = new ComposableLambda(-1357803046, secondBody, false);
        emptyIntArray = new int[0];
        emptyLongArray = new long[0];
        emptyObjectArray = new Object[0];
        defaultPool = new ObjectPool();
        // smallPool is also the object filterByIndexRange passes to sortWith.
        smallPool = new ArrayPool(15);
        mediumPool = new SpecFactory(16);
        thirdSpec = new LambdaBody(2);
        fallbackBounds = new FloatRect(0.0F, 0.0F, 10.0F, 10.0F);
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        disabledAlpha = 0.38F;
    }

    /**
     * Checks a FLAC frame header at the reader's position: sync code, channel and sample size codes,
     * frame number, block size, sample rate and the trailing CRC-8.
     */
    public static boolean readHeaderIfMatch(BitStreamReader reader, DecodeParams params, int frameStartMarker, DecodeOutput output) {
        // This start offset is saved because the CRC-8 loop later walks from it. The checksum
        // therefore covers every header byte read below, up to but not including the CRC byte.
        int position = reader.position;
        // Reads 32 bits. The top 16 are the marker, then come 4 bits of block-size code, 4 of
        // sample-rate code, 4 of channel code, 3 of sample-size code and 1 reserved bit.
        long headerBits = reader.readUnsignedInt();
        long marker = headerBits >>> 16;
        if (marker == frameStartMarker) {
            // The marker's lowest bit flags a variable block size. With a fixed block size the
            // header carries a frame number rather than a sample number.
            int variableBlockSize = (marker & 1L) == 1L ? 1 : 0;
            int blockSizeCode = (int) (headerBits >> 12 & 0xfL);
            int sampleRateCode = (int) (headerBits >> 8 & 0xfL);
            int channelCode = (int) (headerBits >> 4 & 0xfL);
            int bitsPerSampleCode = (int) (headerBits >> 1 & 7L);
            int reservedBit = (headerBits & 1L) == 1L ? 1 : 0;
            // Channel codes 0–7 hold the channel count minus one, so code 1 means 2 channels.
            // Codes 8–10 require exactly two channels, and 11–15 fail. A sample-size code of 0 is
            // accepted as is; any other code must equal the stream's key. The reserved bit must be
            // 0.
            if ((channelCode <= 7 ? channelCode == params.channels - 1 : channelCode <= 10 && params.channels == 2)
                    && (bitsPerSampleCode == 0 || bitsPerSampleCode == params.bitsPerSampleKey) && reservedBit == 0) {
                long frameNumber;
                try {
                    // This is a variable-length coded number. A malformed sequence raises
                    // NumberFormatException, which rejects the header.
                    frameNumber = reader.readUtf8EncodedLong();
                } catch (NumberFormatException e) {
                    return false;
                }
                // With a fixed block size, frame 10 and maxBlockSizeSamples 4096 give sample
                // number 40960.
                output.sampleNumber = variableBlockSize == 0 ? frameNumber * params.maxBlockSizeSamples : frameNumber;
                // Codes 6 and 7 consume 8 or 16 more bits here. The -1 returned for code 0 rejects
                // the header, as does any size above the stream maximum.
                int blockSize = readBlockSizeSamples(blockSizeCode, reader);
                if (blockSize != -1 && blockSize <= params.maxBlockSizeSamples) {
                    int sampleRate = params.sampleRate;
                    // Rate code 0 leaves the stream's rate in place, so nothing more is read or
                    // checked.
                    if (sampleRateCode != 0) {
                        // Codes 1–11 are table entries and must equal the stream's sampleRateKey.
                        if (sampleRateCode <= 11) {
                            if (sampleRateCode != params.sampleRateKey) {
                                return false;
                            }
                        } else if (sampleRateCode == 12) {
                            // Code 12 gives the rate as one byte in kHz, so 44 must match 44000.
                            if (reader.readUnsignedByte() * 1000 != sampleRate) {
                                return false;
                            }
                        } else {
                            // Code 15 is rejected. Codes 13 and 14 read 16 bits, giving the rate
                            // in Hz or in tens of Hz; for example, 4410 × 10 = 44100.
                            if (sampleRateCode > 14) {
                                return false;
                            }
                            int rateValue = reader.readUnsignedShort();
                            if ((sampleRateCode == 14 ? rateValue * 10 : rateValue) != sampleRate) {
                                return false;
                            }
                        }
                    }
                    // After this read the reader sits one byte past the CRC, which is why crcEnd
                    // stops one byte short of it.
                    int expectedCrc = reader.readUnsignedByte();
                    int end = reader.position;
                    byte[] data = reader.data;
                    int crcEnd = end - 1;
                    int crc = 0;
                    for (; position < crcEnd; position++) {
                        // Table-driven CRC-8: each header byte is xored into the running value and
                        // then looked up. A mismatch falls through to false.
                        crc = CrcTables.crc8Table[crc ^ data[position] & 0xff];
                    }
                    if (expectedCrc == crc) {
                        return true;
                    }
                }
            }
        }
        // Nothing here restores reader.position, so on false the reader stays past whatever bytes
        // were read.
        return false;
    }

    /** Smaller of the width and height ratios between two packed float sizes. */
    public static final float minScale(long srcSize, long dstSize) {
        // Each long packs a width in its high 32 bits and a height in its low 32, as float bits.
        // For example, src 100×50 and dst 200×200 give min(2.0, 4.0) = 2.0.
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    /**
     * Edges count as inside, so a point exactly on the right or bottom edge returns true.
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

    public static Handler createAsyncHandler(Looper looper) {
        // From API 28 the platform's asynchronous-handler factory is used directly.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createAsync(looper);
        }
        try {
            // Below API 28, the Handler(Looper, Callback, boolean) constructor is reached by
            // reflection, with a null callback and TRUE for the flag.
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If reflection cannot reach the constructor, the code logs a warning and falls back
            // to a plain Handler instead of failing.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the constructor is unwrapped. A RuntimeException or Error
            // is rethrown as is, and any other cause is wrapped in a RuntimeException.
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
        // Below API 31 the interceptor is built with an adjustment of 0.
        int adjustment = Build.VERSION.SDK_INT >= 31 ? FontWeightApi31.INSTANCE.adjustmentOf(context) : 0;
        FontWeightInterceptor interceptor = new FontWeightInterceptor(adjustment);
        return new FontResolver(loader, interceptor);
    }

    /** Packs a millisecond value into a duration; the low bit marks the millisecond unit. */
    public static final long encodeMillisDuration(long millis) {
        // The value is shifted left one bit and the low bit is set, so 1500 ms becomes 3001.
        // durationFromNanos leaves the low bit at 0, which is how the two units are told apart.
        return (millis << 1) + 1L;
    }

    public static final long durationFromMillis(long millis) {
        // Milliseconds in this range are converted to nanoseconds (×1,000,000) and stored that
        // way. For example, 2 ms becomes 2,000,000 ns, which is stored as 4,000,000.
        if (-4611686018426L <= millis && millis < 4611686018427L) {
            return durationFromNanos(millis * 1000000L);
        }
        // Outside that range the value stays in milliseconds, clamped to ±4611686018427387903 so
        // that shifting left and adding 1 cannot overflow a long.
        return encodeMillisDuration(MathUtils.coerceLong(millis, -4611686018427387903L, 4611686018427387903L));
    }

    public static final long durationFromNanos(long nanos) {
        // The low bit stays 0, which marks nanoseconds. durationFromMillis and durationOfUnitLong
        // range-check before calling this.
        return nanos << 1;
    }

    public static final EnumEntryList enumEntries(Enum[] entries) {
        return new EnumEntryList(entries);
    }

    /**
     * Builds a map from semantics node id to the node plus the bounding box of its still-uncovered
     * touch area; the root is keyed -1. A root that is unplaced or detached gives the shared empty
     * map.
     */
    public static final NodeBoundsMap getAllUncoveredSemanticsNodes(SemanticsRoot owner, ItemCallback skipFilter) {
        // The finally block ends the trace section on every path, including the early return of
        // nodes.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        NodeBoundsMap result;
        try {
            SemanticsElement root = owner.unmergedRoot();
            LayoutNode layoutNode = root.layoutNode;
            if (layoutNode.isPlaced() && layoutNode.isAttached()) {
                FloatRect bounds = root.boundsInRoot();
                NodeBoundsMap nodes = new NodeBoundsMap(48);
                // unaccounted holds the region not yet covered, starting as the whole root bounds.
                // The other holder is scratch space that is set to each visited node's own bounds.
                SharedHolder unaccounted = new SharedHolder(20, false);
                unaccounted.setBounds(IconComposables.toIntRect(bounds));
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
        // region is scratch space reset to each node's bounds. remaining is shared by the whole
        // clipped subtree and shrinks as important nodes claim their area.
        Region region = (Region) current.value;
        Region remaining = (Region) unaccounted.value;
        LayoutNode layoutNode = node.layoutNode;
        LayoutNode ownerNode = node.layoutNode;
        // Once the clip region is fully covered, the node and its subtree are skipped.
        if (layoutNode.isPlaced() && ownerNode.isAttached() && !remaining.isEmpty()) {
            FloatRect touchBounds = node.touchBoundsInRoot();
            // An empty touch area falls back to other bounds. Without an outer semantics modifier,
            // the inner coordinator's box in root coordinates is used. Otherwise the modifier
            // node's bounds are used, passing whether the config holds an onClick action.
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
            // Region.op returns whether the intersection is non-empty. The node is recorded only
            // if part of it is still uncovered, and it is stored with that part's bounding box.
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
                // Children are visited from last to first, so later children, which are drawn on
                // top, claim their area before earlier ones do. A child is pruned when skipFilter
                // returns true for it.
                for (int index = children.size() - 1; -1 < index; index--) {
                    if (!(Boolean) skipFilter.invoke(children.get(index))) {
                        collectInClip(skipFilter, current, unaccounted, nodes, root, (SemanticsElement) children.get(index));
                    }
                }
                // Only important nodes subtract their area, and only after their children have
                // been visited, so a parent never hides its own children.
                if (isImportantForAccessibility(node)) {
                    remaining.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            }
        } else if (node.isFake()) {
            // An unplaced node still gets an entry if it is fake.
            addFakeNode(nodes, root, node);
        }
    }

    /** Adds a fake node using its parent's bounds, or the fallback bounds. */
    public static final void addFakeNode(NodeBoundsMap nodes, SemanticsElement root, SemanticsElement node) {
        SemanticsElement parent = node.parent();
        LayoutNode parentLayout;
        FloatRect bounds;
        // A placed parent lends its root bounds; otherwise fallbackBounds is used.
        if (parent != null && (parentLayout = parent.layoutNode) != null && parentLayout.isPlaced()) {
            bounds = parent.boundsInRoot();
        } else {
            bounds = fallbackBounds;
        }
        int id = node.id;
        // The root gets the same -1 key that the collectors use.
        nodes.put(id == root.id ? -1 : id, new NodeWithBounds(node, IconComposables.toIntRect(bounds)));
    }

    /**
     * The main recursive walk. It works like collectInClip, except that a merging node whose box
     * is clipped by a scroll ancestor hands its children to collectInClip with a region of their
     * own.
     */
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
        // The root is visited even when nothing is left uncovered. Unplaced nodes continue only if
        // they are fake.
        if ((!remaining.isEmpty() || id == rootId) && (notPlaced == 0 || node.isFake())) {
            PixelRect rect = IconComposables.toIntRect(node.touchBoundsInRoot());
            current.setBounds(rect);
            if (id == rootId) {
                id = -1;
            }
            if (region.op(remaining, Region.Op.INTERSECT)) {
                Rect regionBounds = region.getBounds();
                int left = regionBounds.left;
                int top = regionBounds.top;
                int right = regionBounds.right;
                int bottom = regionBounds.bottom;
                PixelRect visible = new PixelRect(left, top, right, bottom);
                nodes.put(id, new NodeWithBounds(node, visible));
                List children = SemanticsElement.childrenOf(4, node);
                children: {
                    // Only nodes that merge descendants look for a clipping scroll ancestor.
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
                        // A coordinator counts only while its tail is attached. If either
                        // coordinator is missing, the node is not treated as clipped.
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
                                // The node counts as clipped when its box, in the scroll parent's
                                // space, differs from its intersection with the parent's size at
                                // the origin. For example, a box (0,90,100,130) in a 100×100
                                // parent intersects to (0,90,100,100), so it is clipped.
                                clipped = !box.equals(box.intersect(Geometry.rectOf(0L, MathUtils.toSize(parentCoordinator.size))));
                            } else {
                                clipped = false;
                            }
                        } else {
                            clipped = false;
                        }
                        if (clipped) {
                            // A fresh region built from the node's own touch bounds limits its
                            // children in place of the shared remaining region. The shared region
                            // only shrinks afterwards, and only if this node is important.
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
                            // Leaves the block so the normal child loop below is skipped.
                            break children;
                        }
                    }
                    // Children are visited from last to first here too, sharing both regions.
                    for (int index = children.size() - 1; -1 < index; index--) {
                        if (!(Boolean) skipFilter.invoke(children.get(index))) {
                            collectUncovered(skipFilter, current, unaccounted, nodes, root, (SemanticsElement) children.get(index));
                        }
                    }
                }
                if (isImportantForAccessibility(node)) {
                    remaining.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE);
                    return;
                }
            } else {
                // This branch means none of the node's bounds are still uncovered.
                if (node.isFake()) {
                    addFakeNode(nodes, root, node);
                    return;
                }
                // The root is recorded even when covered, with the bounds of the empty
                // intersection. Together with the branches above, this means a placed, attached
                // root always ends up with a -1 entry.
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
     * A node is hidden when its coordinator is transparent or its config has invisibleToUser or
     * hiddenFromAccessibility. A missing coordinator alone does not hide it.
     */
    public static final boolean isHidden(SemanticsElement node) {
        BoundsCoordinator coordinator = node.coordinator();
        PropertyMap properties = node.config.properties;
        return (coordinator != null ? coordinator.isTransparent() : false)
                || properties.contains(SemanticsPropertyKeys.invisibleToUser)
                || properties.contains(SemanticsPropertyKeys.hiddenFromAccessibility);
    }

    /**
     * A node is important when it is not hidden and either merges descendants or holds any
     * property whose key has importantForAccessibility set.
     */
    public static final boolean isImportantForAccessibility(SemanticsElement node) {
        if (!isHidden(node)) {
            SemanticsConfig config = node.config;
            if (!config.mergingDescendants) {
                // Scans the open-addressing property table for a key marked important
                PropertyMap properties = config.properties;
                // These are parallel arrays. metadata holds one byte per slot, eight per long. A
                // byte below 128 marks a used slot whose key and value sit at the same index.
                Object[] keys = properties.keys;
                Object[] values = properties.values;
                long[] metadata = properties.metadata;
                // A metadata array shorter than 2 leaves no group to scan.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Skips a group when all eight of its bytes have the top bit set and the
                        // low bit clear, meaning none of its slots is used.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // This gives 8 for every group before the last and 7 for the last one:
                            // when group equals lastGroup, ~0 >>> 31 is 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Tests the lowest remaining byte; the shift below then brings the
                                // next slot's byte down.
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
                            // A scan shorter than 8 happens only on the last group, so the table
                            // is exhausted.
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

    public static final boolean fitsConstraints(int width, int height, long constraints) {
        int minWidth = ConstraintsCodec.minWidth(constraints);
        // All four bounds are inclusive; for example, width 100 fits a minimum of 100 and a
        // maximum of 200.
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

    /** Parses the Cache-Control and Pragma headers. */
    public static CachePolicy parseCacheControl(HttpHeaders headers) {
        int size = headers.size();
        int canUseHeaderValue = 1;
        String headerValue = null;
        boolean noCache = false;
        boolean noStore = false;
        // Each int field stays -1 unless its directive appears.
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
                // The directive name runs up to the first '=', ',' or ';', or to the end.
                int tokenEnd = pos;
                while (true) {
                    if (tokenEnd >= length) {
                        tokenEnd = value.length();
                        break;
                    }
                    if (StringUtils.containsChar("=,;", value.charAt(tokenEnd))) {
                        break;
                    }
                    tokenEnd++;
                }
                String directive = StringUtils.trim(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // An '=' introduces a parameter. Spaces and tabs after it are skipped. The
                // parameter is then either quoted up to the next '"', or runs to the next ',' or
                // ';' and is trimmed.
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
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        tokenEnd++;
                        int quoteEnd = StringUtils.indexOfChar(value, '"', tokenEnd, 4);
                        parameter = value.substring(tokenEnd, quoteEnd);
                        // pos moves one past the closing quote.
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
                    // With no parameter, the code steps past the separator. A comma right after a
                    // parameter therefore yields an empty directive that matches nothing. For
                    // example, "max-age=60, no-cache" gives max-age with "60", then an empty
                    // directive, then no-cache.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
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
                    // max-stale is the only directive that passes Integer.MAX_VALUE rather than -1
                    // as parseSeconds' first argument.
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
        // A zero-length string reports "The string is empty". A sign with nothing after it reports
        // "No components".
        int length = value.length();
        if (length != 0) {
            char first = value.charAt(0);
            int index;
            if (first != '+' && first != '-') {
                index = 0;
            } else {
                index = 1;
            }
            // The result is negative only when the first character is '-'; a leading '+' is
            // skipped.
            int negative = index > 0 && value.length() > 0 && CharUtils.charEquals(value.charAt(0), '-', false) ? 1 : 0;
            if (length > index) {
                // After the optional sign the text must start with 'P', and 'P' on its own is
                // rejected.
                if (value.charAt(index) == 'P') {
                    int position = index + 1;
                    if (position != length) {
                        IsoUnit previousUnit = null;
                        long total = 0L;
                        int inTimePart = 0;
                        while (position < length) {
                            // 'T' may appear only once and must be followed by more text. A second
                            // 'T', or one at the end, is reported as invalid.
                            if (value.charAt(position) == 'T') {
                                if (inTimePart == 0 && ++position != length) {
                                    inTimePart = 1;
                                    continue;
                                }
                                FormatErrors.invalidIsoFormat();
                                return 0L;
                            }
                            int end;
                            // The number runs over the digits '0' to '9' (':' is the character
                            // after '9') and over '+', '-' and '.'.
                            for (end = position; end < value.length(); end++) {
                                char current = value.charAt(end);
                                if (('0' > current || current >= ':') && !StringUtils.containsChar("+-.", current)) {
                                    break;
                                }
                            }
                            String component = value.substring(position, end);
                            // A unit letter with no number in front of it is reported as invalid.
                            if (component.length() != 0) {
                                position = component.length() + position;
                                if (position >= 0 && position < value.length()) {
                                    char unitChar = value.charAt(position);
                                    position++;
                                    IsoUnit seconds = IsoUnit.SECONDS;
                                    IsoUnit unit;
                                    // Before 'T' only 'D' is allowed; after it only 'H', 'M' or
                                    // 'S'.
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
                                    // Units must strictly decrease in size, so "PT30M1H" and a
                                    // repeated unit are both rejected.
                                    if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                                        SharedLambda.invalidFormat("Unexpected order of duration components");
                                        return 0L;
                                    }
                                    int dot = StringUtils.indexOfChar(component, '.', 0, 6);
                                    // Only seconds may carry a fraction, and only after at least
                                    // one digit (dot > 0). For example, "1.5" adds 1 s plus 0.5 s
                                    // converted to 500,000,000 ns.
                                    if (unit == seconds && dot > 0) {
                                        long whole = DurationValue.plus(total,
                                                durationOfUnitLong(parseLongSaturating(component.substring(0, dot)), unit));
                                        double fraction = Double.parseDouble(component.substring(dot));
                                        double nanos = ComposableLambdas.convertUnit(fraction, unit, IsoUnit.NANOSECONDS);
                                        long fractionDuration;
                                        if (!Double.isNaN(nanos)) {
                                            long rounded = ColorUtils.roundToLong(nanos);
                                            // A fraction too large to hold in nanoseconds is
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
                                        // For "PT1H30M", 'T' switches to the time part, "1" with H
                                        // adds one hour, then "30" with M adds thirty minutes, for
                                        // a total of 90 minutes.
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
                        // The sign is applied once, at the end, to the summed total.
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
            // Up to 16 characters after the sign go straight to Long.parseLong. Longer strings are
            // first checked for significant digits.
            if (length - start > 16) {
                int firstNonZero = start;
                // Leading zeros are counted out. Any non-digit leaves the check, so Long.parseLong
                // decides the outcome.
                for (; start < length; start++) {
                    char current = value.charAt(start);
                    if (current == '0') {
                        if (firstNonZero == start) {
                            firstNonZero++;
                        }
                    } else if ('1' > current || current >= ':') {
                        break overflowCheck;
                    }
                }
                // More than 16 significant digits saturate by sign; a '-' followed by twenty 9s
                // gives Long.MIN_VALUE. By contrast, "+00000000000000000042" has only 2
                // significant digits and parses to 42.
                if (length - firstNonZero > 16) {
                    if (value.charAt(0) == '-') {
                        return Long.MIN_VALUE;
                    }
                    return Long.MAX_VALUE;
                }
            }
        }
        // A '+' followed by a digit is dropped before parsing.
        if (StringPrefixes.startsWith(value, "+", false) && length > 1) {
            char current = value.charAt(1);
            if ('0' <= current && current < ':') {
                return Long.parseLong(StringUtils.drop(1, value));
            }
        }
        return Long.parseLong(value);
    }

    /**
     * Code 1 gives 192. Codes 2–5 give 576 × 2^(code−2), so code 3 gives 1152. Codes 6 and 7 read
     * 8 or 16 bits and add 1, so a byte of 255 gives 256. Codes 8–15 give 256 × 2^(code−8), so
     * code 12 gives 4096. Code 0 gives -1.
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

    /**
     * A CompletedFailure becomes a failure result built from its cause; any other state passes
     * through unchanged.
     */
    public static final Object unwrapResult(Object state) {
        return state instanceof CompletedFailure ? MathUtils.createFailure(((CompletedFailure) state).cause) : state;
    }

    public static final void completeContinuation(QueuedTask task, Continuation delegate, boolean undispatched) {
        Object state = task.takeState();
        // If the state carries an exception, the continuation resumes with a ParseFailure wrapping
        // it; otherwise it resumes with the success value.
        Throwable exception = task.exceptionOf(state);
        Object result;
        if (exception != null) {
            result = new ParseFailure(exception);
        } else {
            result = task.successOf(state);
        }
        // In the undispatched case the continuation's thread context elements are installed before
        // resuming and restored afterwards.
        if (undispatched) {
            ContinuationImpl dispatched = (ContinuationImpl) delegate;
            Continuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContexts.update(context, countOrElement);
            UndispatchedCoroutine undispatchedCoroutine;
            // When update returned something other than NO_ELEMENTS, an UndispatchedCoroutine may
            // be found, and its clearThreadContext decides whether restoring happens here.
            if (oldValue != ThreadContexts.NO_ELEMENTS) {
                undispatchedCoroutine = CardComposables.undispatchedFor(continuation, context, oldValue);
            } else {
                undispatchedCoroutine = null;
            }
            try {
                continuation.resumeWith(result);
            } catch (Throwable e) {
                // The old context is restored when there is no undispatched coroutine or its
                // clearThreadContext returns true. The same rule applies after a normal return,
                // below.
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
        // The dispatched case hands the result to the delegate's own resumeWith.
        delegate.resumeWith(result);
    }

    /** Finds the nearest ancestor beyond-bounds node and extends its layout until the block yields a result. */
    public static final Object searchBeyondBounds(TyNode node, int direction, ItemCallback block) {
        // The ancestor walk requires an attached node.
        if (!node.node.isAttached) {
            Preconditions.checkFailed("visitAncestors called on an unattached node");
        }
        ModifierNode current = node.node.parent;
        LayoutNode layout = CardComposables.requireLayoutNode(node);
        int steps;
        int layoutDirection;
        Object result;
        ModifierNode found;
        // Walks up this node's modifier chain, then up each parent layout's chain from its tail,
        // looking for the nearest node with kind bit 0x400 that is a TyNode. A layout whose
        // aggregate child kinds lack that bit is skipped whole.
        ancestors: while (true) {
            steps = 0;
            layoutDirection = 1;
            result = null;
            if (layout == null) {
                found = null;
                break;
            }
            if ((layout.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        NodeStack stack = null;
                        while (found != null) {
                            if (found instanceof TyNode) {
                                break ancestors;
                            }
                            // A holder with the bit is searched through its delegates. A single
                            // match is continued directly; several matches are pushed on a stack
                            // and popped one at a time.
                            if ((found.kindSet & 0x400) != 0 && found instanceof ModifierHolder) {
                                ModifierNode delegate = ((ModifierHolder) found).delegate;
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
        // The search continues here only when no such ancestor exists or its handler differs from
        // this node's. If the ancestor shares the same handler, the method returns null.
        if (target == null || !ListUtils.areEqual(target.beyondBoundsHandler(), node.beyondBoundsHandler())) {
            BeyondBoundsHandler handler = node.beyondBoundsHandler();
            if (handler != null) {
                // Directions 3–6 pass through unchanged. 1 and 2 swap: 1 maps to 2, and 2 keeps
                // the initial 1. Any other direction is reported as unsupported.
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
                // With no items, no visible items or a detached handler, the block runs once with
                // the empty scope and nothing is extended.
                if (handler.info.itemCount() > 0 && handler.info.hasVisibleItems() && handler.isAttached) {
                    boolean forward = handler.isForward(layoutDirection);
                    BoundsInfo info = handler.info;
                    int start;
                    // Forward extension starts at the last visible index; backward extension
                    // starts at the first.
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
                    // Steps are capped at twice the visible count, and at the item count. For
                    // example, 5 visible of 8 items gives min(10, 8) = 8.
                    int limit = handler.info.visibleItemCount() * 2;
                    int itemCount = handler.info.itemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // Each step widens the interval by one item in the chosen direction, swaps it
                    // into the handler's state and remeasures. The block runs after each step, so
                    // never before the first widening, and a non-null result stops the loop.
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
                        addState.intervals.add(next);
                        BeyondBoundsState removeState = handler.state;
                        IndexInterval old = (IndexInterval) interval.element;
                        removeState.intervals.remove(old);
                        interval.element = next;
                        steps++;
                        CardComposables.requireLayoutNode(handler).remeasure();
                    }
                    BeyondBoundsState finalState = handler.state;
                    IndexInterval last = (IndexInterval) interval.element;
                    // In this branch the last interval is removed and the layout remeasured,
                    // whether the block produced a result or the step limit ran out.
                    finalState.intervals.remove(last);
                    CardComposables.requireLayoutNode(handler).remeasure();
                    return result;
                }
                return block.invoke(BeyondBoundsHandler.EMPTY_SCOPE);
            }
        }
        return null;
    }

    /**
     * Units up to seconds convert an int straight to nanoseconds, and any int of seconds still
     * fits the shifted form. Larger units go through the range-checked long path.
     */
    public static final long durationOfUnit(int value, IsoUnit unit) {
        if (unit.compareTo(IsoUnit.SECONDS) <= 0) {
            return durationFromNanos(TimeUnit.NANOSECONDS.convert(value, unit.timeUnit));
        }
        return durationOfUnitLong(value, unit);
    }

    public static final long durationOfUnitLong(long value, IsoUnit unit) {
        TimeUnit source = unit.timeUnit;
        TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        // This limit is the largest amount in the unit that still fits as nanoseconds. For
        // example, 90 minutes is 5,400,000,000,000 ns and is stored as 10,800,000,000,000.
        long limit = source.convert(4611686018426999999L, nanoseconds);
        if (-limit <= value && value <= limit) {
            return durationFromNanos(nanoseconds.convert(value, source));
        }
        // Beyond the limit the value is converted to milliseconds, clamped and stored with the low
        // bit set.
        return encodeMillisDuration(MathUtils.coerceLong(TimeUnit.MILLISECONDS.convert(value, source), -4611686018427387903L, 4611686018427387903L));
    }

    public static final List filterByIndexRange(int start, int end, ArrayList items, List base) {
        // If both lists are empty, the shared empty list is returned; otherwise a new list is
        // always built.
        if (items.isEmpty() && base.isEmpty()) {
            return ObjectOperations.EMPTY;
        }
        // The result starts as a copy of base, so base is not changed. Items whose index lies in
        // [start, end] are appended: start 2 and end 4 take indices 3 and 4 but not 5. The whole
        // result is then sorted.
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

    public static final Modifier withFocusChange(Modifier modifier, FocusListener listener) {
        return modifier.then(new FocusChangeElement(listener));
    }

    /**
     * A new DisposableEntry replaces the remembered one only when the key changed or nothing is
     * remembered yet. Otherwise the earlier entry, with its earlier effect, stays.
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
        // The non-short-circuit | makes sure changed is called for every key, since each call
        // reads a composer slot.
        boolean keysChanged = composer.changed(key) | composer.changed(secondKey);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == ComposerUtils.EMPTY) {
            remembered = new DisposableEntry(effect);
            composer.updateRememberedValue(remembered);
        }
    }

    public static final void rememberCallbackArray(Object[] keys, ItemCallback effect, Composer composer) {
        // Every copied key goes through changed, with no early exit.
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

    /**
     * Same pattern as the callback helpers, but the remembered object is a LaunchedTask on the
     * composer's coroutine context, so an unchanged key keeps the existing task.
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

    public static final PaintWrapper createPaintWrapper() {
        return new PaintWrapper(new Paint(7));
    }

    public static final void attachDrawListener(ClickCallback effect, Composer composer) {
        // Pushes a side-effect operation onto the composer's change list, with the effect stored
        // as operand 0.
        OperationStack operations = composer.changeWriter.changeList.operations;
        operations.push(Operations.SIDE_EFFECT);
        Images.setOperand(operations, 0, effect);
    }

    public static Modifier withAlpha(Modifier modifier, float alpha) {
        return modifier.then(new AlphaElement(alpha));
    }

    /**
     * Searches the first size entries of an ascending array and returns the match index or
     * ~insertionPoint. For [1, 3, 5] and value 4: mid 1 (3 < 4) sets low to 2, mid 2 (5 > 4) sets
     * high to 1, and the result is ~2 = -3.
     */
    public static final int binarySearchInts(int size, int value, int[] values) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift of the sum gives the midpoint without turning negative if the sum
            // overflows.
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
     * The same search over longs; note that its argument order differs from binarySearchInts.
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
