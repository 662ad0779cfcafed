// Moved out of ActionHandler2.java (stays out of the build): the grid constructor and kinds 3 (text selection's
// rectangle check), 4, 7, 9, 11 and 27 (restart lambdas of foundation/material3 composables: text-field selection,
// dialogs, element renderers), 6, 16, 17, 21 and 22 (compose-runtime's snapshot observers), 8, 25 and 26 (the text
// context menu's labels), 12 and 13 (LazyVerticalGrid's columns and placement), 18 (kotlinx-coroutines' flow
// invariant check), 19 (a smooth scroll), 20 (selection), 23 and 24 (kotlin-stdlib's indexOfAny/findAnyOf) and the
// default kind (a caption text); those libraries are not served here and no app code builds these kinds. Kind 28
// takes the default's place. The local that kinds 16 and 21 share:
        Emitter emitter = null;
    /**
     * Always sets kind 12, so an instance built with this constructor runs only the column-sizing
     * branch, and its payload is the measurer that the branch casts back. The owner argument is
     * not stored.
     */
    public ActionHandler2(Owner owner, GridMeasurer measurer) {
        this.kind = 12;
        this.payload = measurer;
    }
            /**
             * The payload's kind picks the test. Kind 2 only asks whether the two rectangles
             * overlap. Any other kind asks whether the second rectangle fully contains the first,
             * so swapping the two arguments can change the answer. Both RectF arguments are
             * wrapped before either test runs.
             */
            case 3: {
                RectComparison comparison = (RectComparison) this.payload;
                RectWrapper firstRect = RectConverter.wrap((RectF) first);
                RectWrapper secondRect = RectConverter.wrap((RectF) second);
                boolean matches;
                switch (comparison.kind) {
                    case 2:
                        matches = firstRect.overlaps(secondRect);
                        break;
                    default:
                        matches = secondRect.contains(firstRect.toRect());
                        break;
                }
                return matches;
            }
            /**
             * A restart lambda: it calls Modifiers.apply again with the captured modifier and the
             * composer it receives. The changed mask is updateChangedFlags(1), the same value that
             * cases 7, 9, 11 and 27 pass.
             */
            case 4: {
                Modifier modifier = (Modifier) this.payload;
                Composer composer = (Composer) first;
                Modifiers.apply(modifier, composer, MediaTypeFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            /**
             * The second argument goes through three separate instanceof checks rather than an
             * else chain. A value of more than one of these types is handled by each matching
             * block, in the order Event, Message, ScopeUpdate.
             */
            case 6: {
                EventHub hub = (EventHub) this.payload;
                if (second instanceof Event) {
                    Event event = (Event) second;
                    ObjectSet pending = hub.pending;
                    // The pending set is created the first time an Event arrives and is stored on
                    // the hub. Later events add to that same set instead of replacing it.
                    if (pending == null) {
                        ObjectSet emptySet = ObjectSetDefaults.EMPTY;
                        pending = new ObjectSet();
                        hub.pending = pending;
                    }
                    // Each event is added to pending before it is published on the bus, so a bus
                    // listener can already find it in the set.
                    pending.plusAssign(event);
                    hub.bus.publish(event);
                }
                if (second instanceof Message) {
                    hub.dispatch((Message) second);
                }
                if (second instanceof ScopeUpdate) {
                    ((ScopeUpdate) second).commit();
                }
                return Unit.INSTANCE;
            }
            /**
             * Same restart shape as case 4, with the captured editor state passed to
             * MathRounding.render.
             */
            case 7: {
                EditorState editorState = (EditorState) this.payload;
                Composer composer = (Composer) first;
                MathRounding.render(editorState, composer, MediaTypeFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            /**
             * The label is read between startGroup and endGroup with a fixed key, so the read
             * takes up its own group in the composition. Unlike the restart cases, this returns
             * the text itself rather than Unit.
             */
            case 8: {
                LabelSource labelSource = (LabelSource) this.payload;
                Composer composer = (Composer) first;
                composer.startGroup(666084174);
                String text = labelSource.text;
                composer.endGroup(false);
                return text;
            }
            /**
             * A restart lambda that passes the captured dialog state and the composer to
             * Closeables.close.
             */
            case 9: {
                DialogState dialogState = (DialogState) this.payload;
                Composer composer = (Composer) first;
                Closeables.close(dialogState, composer, MediaTypeFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            /**
             * A restart lambda: the captured renderer redraws itself with the composer it is
             * given.
             */
            case 11: {
                ComposableRenderer renderer = (ComposableRenderer) this.payload;
                Composer composer = (Composer) first;
                renderer.render(MediaTypeFactory.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            /**
             * Worked example: maxWidth 1000 px, spacing 16 px, and 116 rounding to 116 px. Then
             * count is (1000+16)/(116+16), which is 7. available is 1000-6*16, which is 904.
             * cellWidth is 129 and remainder is 1. So the widths are one cell of 130 and six of
             * 129, which add up to 904.
             */
            case 12: {
                GridMeasurer measurer = (GridMeasurer) this.payload;
                MeasureScope scope = (MeasureScope) first;
                Constraints constraints = (Constraints) second;
                // An unbounded maximum width cannot be split into columns, so it is reported
                // through Preconditions.require before any arithmetic uses the width.
                if (Constraints.getMaxWidth(constraints.packedValue) == Integer.MAX_VALUE) {
                    Preconditions.require("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = Constraints.getMaxWidth(constraints.packedValue);
                int spacing = scope.roundToPx(measurer.getSpacing());
                // Adding one spacing to the numerator accounts for count cells having only count-1
                // gaps between them. Math.max keeps at least one column even when the width is
                // narrower than one minimum cell, which also keeps the divisions below from
                // dividing by zero.
                int count = Math.max((maxWidth + spacing) / (scope.roundToPx(116.0F) + spacing), 1);
                // With a single column no gap is taken off, so that column gets the full maxWidth.
                int available = maxWidth - (count - 1) * spacing;
                int cellWidth = available / count;
                int remainder = available % count;
                // the first cells take one extra pixel each until the remainder is used up
                ArrayList<Integer> widths = new ArrayList<>(count);
                for (int index = 0; index < count; index++) {
                    widths.add(Integer.valueOf((index < remainder ? 1 : 0) + cellWidth));
                }
                int[] sizes = CollectionsKt.toIntArray(widths);
                // The positions array starts as zeros. measurer.arrange fills it left to right
                // from the sizes and spacing, and the sizes and positions are returned together.
                int[] positions = new int[sizes.length];
                measurer.arrange(scope, maxWidth, sizes, LayoutDirection.Ltr, positions);
                return new AlignmentPair(sizes, positions);
            }
            /**
             * Passes the packed point value straight to the sink, without unpacking it.
             */
            case 13: {
                PlacementSink sink = (PlacementSink) this.payload;
                sink.placeItem(((PointBits) second).packedValue);
                return Unit.INSTANCE;
            }
            /**
             * Everything here runs under concurrentSet.lock. First the action runs once for each
             * key in entries. Then every pending emitter gets Unit. Last, pendingActions is
             * emptied. Another thread taking the same lock cannot see the set part-way through
             * this work.
             */
            case 16: {
                ConcurrentSet concurrentSet = (ConcurrentSet) this.payload;
                Set changedStates = (Set) first;
                synchronized (concurrentSet.lock) {
                    ObjectMap entries = concurrentSet.entries;
                    EntryAction action = new EntryAction(changedStates, 24, concurrentSet);
                    // Checks that the action has arity 1 before it is called once per key.
                    ArityChecks.ensureArity(1, action);
                    // walk the occupied slots of the hash table, eight slots per metadata word
                    Object[] keys = entries.keys;
                    long[] hashes = entries.hashes;
                    // The scan reads metadata words 0 through length-2. An array with fewer than
                    // two words gives a negative lastGroup, and the loop is skipped entirely.
                    int lastGroup = hashes.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = hashes[group];
                            // A word that fails this mask test is passed over whole, without the
                            // per-slot loop.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every word before lastGroup this gives 8. For group ==
                                // lastGroup, ~0 is -1 and -1>>>31 is 1, so only 7 slots are read.
                                // For example, with lastGroup 2: group 0 gives ~(-2)>>>31 = 0 and
                                // 8 slots, while group 2 gives 7 slots.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A slot is visited only when its byte, moved into the low
                                    // position, is below 128 (high bit clear). Its key sits at
                                    // index group*8+slot. The shift afterwards brings the next
                                    // slot's byte down.
                                    if ((slots & 0xffL) < 128L) {
                                        action.invoke(keys[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                // A count other than 8 only happens on the last word, so this ends
                                // the scan there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The second pass uses the same word-and-slot walk over pendingActions. Each
                    // key found there is cast to Emitter and given Unit while the lock is still
                    // held.
                    ObjectSet pendingActions = concurrentSet.pendingActions;
                    Object[] pendingKeys = pendingActions.keys;
                    long[] pendingHashes = pendingActions.hashes;
                    int lastPendingGroup = pendingHashes.length - 2;
                    if (lastPendingGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = pendingHashes[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastPendingGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((Emitter) pendingKeys[(group << 3) + slot]).emit(Unit.INSTANCE);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastPendingGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The clear comes after every emitter has fired. Each pending emitter is
                    // therefore notified once per call, and the next call starts from an empty
                    // set.
                    concurrentSet.pendingActions.clear();
                }
                return Unit.INSTANCE;
            }
            /**
             * Changes are gathered only while the holder's state compares at or above Idle. A
             * TrackedState is kept only if isReadIn(1) is true, and any other object is always
             * kept. An ObservedSet is walked through its backing hash slots and any other Set is
             * iterated plainly, with the same filter in both paths.
             */
            case 17: {
                StateFlowHolder holder = (StateFlowHolder) this.payload;
                Set changedStates = (Set) first;
                synchronized (holder.lock) {
                    if (((HolderState) holder.state.getValue()).compareTo(HolderState.Idle) >= 0) {
                        ObjectSet changes = holder.changes;
                        if (changedStates instanceof ObservedSet) {
                            ObjectSet elements = ((ObservedSet) changedStates).elements;
                            Object[] keys = elements.keys;
                            long[] hashes = elements.hashes;
                            int lastGroup = hashes.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = hashes[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object state = keys[(group << 3) + slot];
                                                if (!(state instanceof TrackedState) || ((TrackedState) state).isReadIn(1)) {
                                                    changes.add(state);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object state : changedStates) {
                                if (state instanceof TrackedState && !((TrackedState) state).isReadIn(1)) {
                                    continue;
                                }
                                changes.add(state);
                            }
                        }
                        // The continuation is taken while holder.lock is held but resumed only
                        // after the synchronized block ends. Code that runs on resumption
                        // therefore never runs inside this lock.
                        result = holder.takeContinuation();
                    }
                }
                if (result != null) {
                    ((PendingContinuation) result).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            /**
             * One fold step over context elements. An element under the collector key climbs the
             * job tree. Any other element adds one to the count when it is the identical element
             * in the collector's context. Otherwise the count becomes Integer.MIN_VALUE, so later
             * steps can tell that the contexts differ.
             */
            case 18: {
                FlowCollector collector = (FlowCollector) this.payload;
                int count = (Integer) first;
                ElementKey element = (ElementKey) second;
                ContextKey key = element.getKey();
                ElementKey collectElement = collector.context.get(key);
                if (key == FlowKeys.COLLECTOR_KEY) {
                    NodeBuilder collectJob = (NodeBuilder) collectElement;
                    NodeBuilder job = (NodeBuilder) element;
                    // climb the parents until the collecting job or a non-scope job is reached
                    while (job != null) {
                        if (job == collectJob || !(job instanceof ScopeJob)) {
                            result = job;
                            break;
                        }
                        ScopeJob scopeJob = (ScopeJob) job;
                        // The parent handle is read with a volatile Unsafe get at the job's
                        // parent-handle offset. A null handle ends the climb.
                        ChildHandle parentHandle = (ChildHandle) UnsafeAccess.UNSAFE.getObjectVolatile(scopeJob, JobOffsets.PARENT_HANDLE);
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // The comparison is by identity. Any job reached other than the collector's
                    // own job throws, and the message names both jobs.
                    if (result != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // The count goes up only when the collector's context holds a job for this
                    // key.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            /**
             * The scroll runs as a coroutine launched in the controller's scope. The branch
             * returns TRUE at once, without waiting for the scroll to finish.
             */
            case 19: {
                ScrollController controller = (ScrollController) this.payload;
                float start = (Float) first;
                float end = (Float) second;
                CoroutineBuilders.launch(controller.getCoroutineScope(), null, null, new SmoothScrollTask(controller, start, end, null), 3);
                return Boolean.TRUE;
            }
            case 20: {
                Throttle throttle = (Throttle) this.payload;
                SelectableItem item = (SelectableItem) first;
                PointBits bits = (PointBits) second;
                // The item is deselected before the throttle records the new packed point.
                item.deselect();
                throttle.lastBits = bits.packedValue;
                return Unit.INSTANCE;
            }
            /**
             * With no observed set, the branch asks whether any changed state is among
             * watchedStates. Otherwise it walks the observed hash slots, and the first key found
             * in changedStates stops the labelled search. The emitter is fetched while
             * watcher.lock is held.
             */
            case 21: {
                SetWatcher watcher = (SetWatcher) this.payload;
                Set changedStates = (Set) first;
                synchronized (watcher.lock) {
                    ObjectSet observed = watcher.observed;
                    if (observed == null) {
                        if (CollectionsKt.containsAny((Iterable) changedStates, watcher.watchedStates)) {
                            emitter = watcher.emitter;
                            result = emitter;
                        }
                    } else {
                        Object[] keys = observed.keys;
                        long[] hashes = observed.hashes;
                        int lastGroup = hashes.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            search: while (true) {
                                long slots = hashes[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L && changedStates.contains(keys[(group << 3) + slot])) {
                                            emitter = watcher.emitter;
                                            result = emitter;
                                            break search;
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // emitter and result are set together, so this check means a match was found. The
                // emit happens after the lock is released.
                if (result != null) {
                    emitter.emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            /**
             * Changes build up without a lock. With nothing pending, the changed set itself is
             * stored. With one Set pending, a two-element list is stored. With a List pending, the
             * new set is appended. For example, calls with {a}, then {b}, then {c} leave {a}, then
             * [{a},{b}], then [{a},{b},{c}].
             */
            case 22: {
                SetNotifier notifier = (SetNotifier) this.payload;
                Set changedStates = (Set) first;
                AtomicReference pendingChanges = notifier.pendingChanges;
                retry: while (true) {
                    Object current = pendingChanges.get();
                    Collection updated;
                    if (current == null) {
                        updated = (Collection) changedStates;
                    } else if (current instanceof Set) {
                        updated = UiHelpers.listOf(new Set[]{(Set) current, changedStates});
                    } else {
                        // Any pending value that is not null, a Set or a List makes the branch
                        // fail through RuntimeErrors.fail.
                        if (!(current instanceof List)) {
                            RuntimeErrors.fail("Unexpected notification");
                            Unreachable.raise();
                            return result;
                        }
                        updated = CollectionsKt.plus((Collection) current, UiHelpers.singletonListOf(changedStates));
                    }
                    // While the stored value is still current, a failed compareAndSet is simply
                    // tried again. If another thread has changed the value, control goes back to
                    // retry, which rebuilds updated from the newer value.
                    while (!pendingChanges.compareAndSet(current, updated)) {
                        if (pendingChanges.get() != current) {
                            continue retry;
                        }
                    }
                    // The NotifyAction is scheduled only when drainChanges returns true.
                    if (notifier.drainChanges()) {
                        notifier.scheduler.invoke(new NotifyAction(10, notifier));
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            }
            /**
             * Each character matches with length 1, so a hit returns the index paired with 1. On a
             * miss, result keeps the value it already held.
             */
            case 23: {
                char[] chars = (char[]) this.payload;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                int index = StringUtils.indexOfAny(sequence, chars, startIndex, false);
                if (index >= 0) {
                    result = new Pair(index, 1);
                }
                return result;
            }
            /**
             * With exactly one string, the branch searches for it directly with indexOf. Otherwise
             * it steps through positions from startIndex and, at each position, tries the strings
             * in list order, so the earliest position wins and then the earlier list entry.
             * Example: strings ["ab","a"], text "xab", start 0. Position 0 has no match and
             * position 1 matches "ab" first, so the result is (1, 2).
             */
            case 24: {
                List strings = (List) this.payload;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                Pair match;
                search: {
                    if (strings.size() == 1) {
                        int size = strings.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            CollectionErrors.illegalArgument("List has more than one element.");
                            return result;
                        }
                        String string = (String) strings.get(0);
                        int index = StringUtils.indexOf(sequence, string, startIndex, false, 4);
                        if (index >= 0) {
                            match = new Pair(index, string);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start index is treated as 0 before the range is built.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        IndexProgression range = new IndexRange(startIndex, sequence.length(), 1);
                        int step = range.step;
                        int last = range.last;
                        // The two loops below differ only in the match test. A String uses
                        // String.regionMatches and any other CharSequence uses
                        // StringUtils.regionMatches.
                        if (sequence instanceof String) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = strings.iterator();
                                    Object candidate;
                                    String string;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        string = (String) candidate;
                                    } while (!string.regionMatches(0, (String) sequence, startIndex, string.length()));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        match = new Pair(startIndex, found);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = strings.iterator();
                                Object candidate;
                                String string;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    string = (String) candidate;
                                } while (!StringUtils.regionMatches(string, 0, sequence, startIndex, string.length(), false));
                                String found = (String) candidate;
                                if (found != null) {
                                    match = new Pair(startIndex, found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The matched string is replaced by its length, so callers get an (index, length)
                // pair, in the same form case 23 returns.
                if (match != null) {
                    Object matchIndex = match.first;
                    Integer length = ((String) match.second).length();
                    result = new Pair(matchIndex, length);
                }
                return result;
            }
            case 25: {
                TextClassification classification = (TextClassification) this.payload;
                Composer composer = (Composer) first;
                composer.startGroup(950061013);
                // The classification's label is passed through String.valueOf and read inside its
                // own keyed group, like the label in case 8.
                String label = String.valueOf(classification.getLabel());
                composer.endGroup(false);
                return label;
            }
            case 26: {
                RemoteAction action = (RemoteAction) this.payload;
                Composer composer = (Composer) first;
                composer.startGroup(-1376593684);
                // The remote action's title is turned into a String with toString and read inside
                // its own keyed group.
                String title = action.getTitle().toString();
                composer.endGroup(false);
                return title;
            }
            /**
             * A restart lambda: the captured element renderer redraws with the given composer.
             */
            case 27: {
                ElementRenderer renderer = (ElementRenderer) this.payload;
                Composer composer = (Composer) first;
                renderer.render(MediaTypeFactory.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                CaptionHolder holder = (CaptionHolder) this.payload;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Bit 0 of changed and whether the low two bits differ from 2 decide, through
                // shouldExecute, whether the caption is drawn again. Otherwise skipToGroupEnd
                // keeps the previous output.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.showText(holder.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
