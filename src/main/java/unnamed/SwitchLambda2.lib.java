// Moved out of SwitchLambda2.java (stays out of the build): kinds 0-5, 7, 8, 11-16 and 18-28 and the default kind are
// compose-runtime/ui/foundation, kotlinx-coroutines, navigation and lifecycle internals (cancel handlers, drawing
// blocks, lazy-grid line measuring, scatter-set walks, traversal flags, lifecycle observers...) that are not served
// here; no app code in the build builds them.
            case 0: {
                // The throwable from the completion handler is never read; whatever the cause,
                // only the captured subscription cancels the captured request, and unit is
                // returned.
                Subscription subscription = (Subscription) captured;
                Request request = (Request) extra;
                Throwable th = (Throwable) it;
                subscription.cancel(request);
                return unit;
            }
            case 1: {
                // The active task's handle is disposed if one is set, and the pending boolean
                // source is released with unit if one is set. Both fields are then nulled, so a
                // second call finds nulls and disposes or releases nothing again.
                ActiveTask activeTask = (ActiveTask) captured;
                TaskState taskState = (TaskState) extra;
                Event event = (Event) it;
                Handle handle = activeTask.handle;
                if (handle != null) {
                    handle.dispose();
                }
                activeTask.handle = null;
                BooleanSource booleanSource = taskState.pending;
                if (booleanSource != null) {
                    booleanSource.release(unit);
                }
                taskState.pending = null;
                return unit;
            }
            case 2: {
                Dispatcher dispatcher = (Dispatcher) captured;
                Message message = (Message) extra;
                Signal signal = (Signal) it;
                // The message is dispatched at once. The returned Thunk (kind 1) carries the same
                // dispatcher and message, so the caller gets an object tied to this exact
                // dispatch.
                dispatcher.dispatch(message);
                return new Thunk(dispatcher, 1, message);
            }
            case 3: {
                Painter painter = (Painter) captured;
                Brush brush = (Brush) extra;
                DrawScope drawScope = (DrawScope) it;
                // The draw scope is reset before drawing. The trailing 60 is Kotlin's defaults bit
                // mask for drawSurface$default: it marks which of the preceding arguments are
                // replaced by their declared defaults.
                drawScope.reset();
                DrawHelpers.drawSurface$default(drawScope, painter, brush, 0.0f, null, 60);
                return unit;
            }
            case 4: {
                PainterHolder painterHolder = (PainterHolder) captured;
                Brush brush = (Brush) extra;
                DrawScope drawScope2 = (DrawScope) it;
                drawScope2.reset();
                // Same as kind 3, except the painter is read from the holder's field each time the
                // block runs. A painter swapped into the holder is therefore drawn on the next
                // pass without rebuilding this lambda.
                DrawHelpers.drawSurface$default(drawScope2, painterHolder.painter, brush, 0.0f, null, 60);
                return unit;
            }
            case 5: {
                ListenerHolder listenerHolder = (ListenerHolder) captured;
                Listener listener = (Listener) extra;
                Throwable th = (Throwable) it;
                // The throwable is ignored; completion of any kind removes the captured listener
                // from the holder's registry.
                listenerHolder.registry.unregister(listener);
                return unit;
            }
            case 7: {
                MovieFilter movieFilter = (MovieFilter) captured;
                SessionState sessionState = (SessionState) extra;
                boolean matchesFilter = ((ItemSource) it).matchesFilter(movieFilter);
                // The match is OR-ed into active, and its negation is returned. Example: items
                // that match false, false, true give returns true, true, false. After that, active
                // stays true, so every later call returns false even for an item that does not
                // match.
                sessionState.active = matchesFilter | sessionState.active;
                return Boolean.valueOf(!sessionState.active);
            }
            case 8: {
                SelectableItem selectableItem = (SelectableItem) captured;
                SessionState sessionState2 = (SessionState) extra;
                boolean matchesItem = ((ItemSource) it).matchesItem(selectableItem);
                // Same accumulation as kind 7, but the test is matchesItem against the captured
                // selectable item instead of the movie filter.
                sessionState2.active = matchesItem | sessionState2.active;
                return Boolean.valueOf(!sessionState2.active);
            }
            case 11: {
                Router router = (Router) captured;
                Payload payload = (Payload) extra;
                Dispatchable dispatchable = (Dispatchable) it;
                // The dispatchable and the payload are forwarded unchanged to the router's
                // dispatcher; nothing is returned but unit.
                router.dispatcher.dispatch(dispatchable, payload);
                return unit;
            }
            case 12: {
                Resizer resizer = (Resizer) captured;
                Gesture gesture = (Gesture) extra;
                long packedValue = ((Offset) it).packedValue;
                // A reversed gesture flips both axes by scaling with -1. Example: offset (3, 5)
                // reversed becomes (-3, -5).
                long scaled = OffsetMath.scale(gesture.reversed ? -1.0f : 1.0f, packedValue);
                Orientation orientation = gesture.orientation;
                DragConfig dragConfig = DragConfigs.DEFAULT;
                // the offset packs x in the high and y in the low 32 bits
                float delta = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                // Only the axis that matches the orientation reaches the sink. Example: the
                // reversed (-3, -5) gives -5 when vertical and -3 otherwise.
                resizer.sink.accept(delta);
                return unit;
            }
            case 13: {
                Subscription subscription = (Subscription) captured;
                Listener2 listener2 = (Listener2) extra;
                Throwable th2 = (Throwable) it;
                // Like kind 0: the cause is unused, and the subscription cancels the captured
                // listener.
                subscription.cancel(listener2);
                return unit;
            }
            case 14: {
                Hub hub = (Hub) captured;
                ScheduledRunnable runnable = (ScheduledRunnable) extra;
                Throwable th3 = (Throwable) it;
                // On completion, the scheduled runnable is removed from the hub's handler, so it
                // does not run after this point.
                hub.handler.removeCallbacks(runnable);
                return unit;
            }
            case 15: {
                Counter counter = (Counter) captured;
                Counter counter2 = (Counter) extra;
                MatchResult matchResult = (MatchResult) it;
                // The first counter starts at -1 and takes only the first match's start. The
                // second counter is overwritten with each match's end plus one. Example: matches
                // over 2..4 and 7..9 leave 2 and 10. The empty string is returned as the
                // replacement value.
                if (counter.value == -1) {
                    counter.value = matchResult.getRange().first;
                }
                counter2.value = matchResult.getRange().last + 1;
                return "";
            }
            case 16: {
                Toggle toggle = (Toggle) captured;
                ToggleItem toggleItem = (ToggleItem) extra;
                Signal signal2 = (Signal) it;
                // The item is added to the store and shown is set true before a kind 4 Thunk
                // holding the toggle and item is returned.
                toggle.store.add(toggleItem);
                toggle.shown.setValue(Boolean.TRUE);
                return new Thunk(toggle, 4, toggleItem);
            }
            case 18: {
                Timeline timeline = (Timeline) captured;
                Layout layout = (Layout) extra;
                LineInfo lineInfo = timeline.lineAt((Integer) it);
                // Each run in the line gets one DetailResult. Keys count up from the line's
                // firstIndex, and offsets add up the run lengths. Example: firstIndex 10 with run
                // lengths 2 and 3 gives key 10 with constraintsFor(0, 2), then key 11 with
                // constraintsFor(2, 3).
                int index = lineInfo.firstIndex;
                List runs = lineInfo.spans;
                ArrayList arrayList2 = new ArrayList(runs.size());
                int size3 = runs.size();
                int offset = 0;
                for (int i3 = 0; i3 < size3; i3++) {
                    int length = (int) ((Run) runs.get(i3)).length;
                    Integer key = index;
                    long constraints = layout.constraintsFor(offset, length);
                    LongBox longBox = new LongBox(constraints);
                    arrayList2.add(new DetailResult(key, longBox));
                    index++;
                    offset += length;
                }
                return arrayList2;
            }
            case 19: {
                Layout layout = (Layout) captured;
                Measurer measurer = (Measurer) extra;
                int intValue3 = (Integer) it;
                Timeline timeline = layout.timeline;
                int slotCount = timeline.slotCount;
                // The item is measured with constraints that start at offset 0 and cover its own
                // span. The same span and 0 are passed to measureItem as well.
                int span = timeline.spanOf(intValue3);
                return measurer.measureItem(intValue3, layout.constraintsFor(0, span), 0, span, measurer.context);
            }
            case 20: {
                Wrapper wrapper = (Wrapper) captured;
                Signal signal3 = (Signal) it;
                // The extra value is registered on the wrapper, and a kind 5 Thunk holding the
                // wrapper and that value is returned.
                wrapper.registrations.register(extra);
                return new Thunk(wrapper, 5, extra);
            }
            case 21: {
                Factory factory = (Factory) captured;
                Config config = (Config) extra;
                Map map = (Map) it;
                // A new Wrapper is built from the factory, the incoming map and the config;
                // nothing is cached.
                return new Wrapper(factory, map, config);
            }
            case 22: {
                List nodes = (List) captured;
                Ctx ctx = (Ctx) extra;
                Drawer drawer = (Drawer) it;
                // When filterList returns null, nothing is drawn. For each pair, a null size
                // provider draws the key with packed size 0.
                List filterList = ButtonComposables.filterList(nodes, (ClickCallback) ctx.provider);
                if (filterList != null) {
                    int size4 = filterList.size();
                    for (int i6 = 0; i6 < size4; i6++) {
                        DetailResult detailResult = (DetailResult) filterList.get(i6);
                        Key key = (Key) detailResult.first;
                        ClickCallback sizeProvider = (ClickCallback) detailResult.second;
                        Drawer.drawAt(drawer, key, sizeProvider != null ? ((Size) sizeProvider.invoke()).packed : 0L);
                    }
                }
                return unit;
            }
            case 23: {
                Registry registry = (Registry) captured;
                Emitter emitter = (Emitter) extra;
                // Each call appends a new entry pairing the incoming value with the emitter;
                // duplicates are not checked.
                registry.entries.add(new Entry2(it, emitter));
                return unit;
            }
            case 24: {
                Set keysToRemove = (Set) captured;
                Registry registry = (Registry) extra;
                // Only keys in the removal set are touched. A bucket holds either a single emitter
                // or a ValueSet, and every emitter that leaves the map is moved into the reusable
                // set.
                if (keysToRemove.contains(it)) {
                    BucketMap buckets = registry.buckets;
                    ValueSet reusable = registry.reusable;
                    Object removed = buckets.remove(it);
                    if (removed != null) {
                        if (removed instanceof ValueSet) {
                            ValueSet valueSet = (ValueSet) removed;
                            Object[] elements = valueSet.elements;
                            long[] metadata = valueSet.metadata;
                            // The last group index is the metadata length minus 2. When that is
                            // negative, the set's elements are not walked.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // each metadata byte describes one slot; a clear high bit marks a used slot
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every group before the last reads 8 slots. At the last
                                        // group, ~0 >>> 31 is 1, so it reads 7 slots, and the
                                        // slots != 8 check below then ends the walk.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // The low byte describes the current slot, and a value
                                            // below 128 marks it as used. Its element sits at
                                            // group * 8 + slot, and shifting the word by 8 brings
                                            // the next slot's byte down.
                                            if ((0xffL & word) < 128L) {
                                                reusable.add((Emitter) elements[(group << 3) + slot]);
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            return unit;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        return unit;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            reusable.add((Emitter) removed);
                        }
                    }
                }
                return unit;
            }
            case 25: {
                Node node = (Node) captured;
                Owner owner = ((Host) extra).owner;
                Result2 result2 = (Result2) it;
                Point point = result2.point;
                // The point is zeroed on every call. Only a Root node goes on to walk its
                // hierarchy.
                point.x = 0;
                point.y = 0;
                if (node instanceof Root) {
                    int baseId = Node.baseId;
                    Iterator iterator = NodeTraversal.hierarchy(node).iterator();
                    Node candidate;
                    Node current;
                    do {
                        if (!iterator.hasNext()) {
                            int rootId = Root.rootId;
                            // This branch runs only when no node in the hierarchy equals the
                            // current node's parent. Then the result takes the graph's start id
                            // and is marked handled. A match ends the loop and leaves handled
                            // unchanged.
                            result2.value = Resolver.resolve(owner.graph()).start.id;
                            result2.handled = true;
                            return unit;
                        }
                        candidate = (Node) iterator.next();
                        current = owner.currentNode();
                    } while (!UiHelpers.safeEquals(candidate, current != null ? current.parent : null));
                }
                return unit;
            }
            case 26: {
                State state = (State) captured;
                Tracker tracker = (Tracker) extra;
                Signal signal4 = (Signal) it;
                return new Thunk(state, 7, tracker);
            }
            case 27: {
                Host host2 = (Host) captured;
                Provider newProvider = (Provider) extra;
                Signal signal5 = (Signal) it;
                Owner owner2 = host2.owner;
                Callback callback = owner2.callback;
                // The callback moves only when the provider changes. It is removed from the old
                // provider's lifecycle, if there is one, and added to the new one, so an equal
                // provider is never registered twice. Result3(2) is returned either way.
                if (!newProvider.equals(owner2.provider)) {
                    Provider provider = owner2.provider;
                    if (provider != null) {
                        ObserverRegistry observers = provider.lifecycle();
                        if (observers != null) {
                            observers.remove(callback);
                        }
                    }
                    owner2.provider = newProvider;
                    newProvider.lifecycle().add(callback);
                }
                return new Result3(2);
            }
            case 28: {
                BooleanSource sink = (Sink) captured;
                Sender sender = (Sender) extra;
                Event2 event2 = (Event2) it;
                // The sink is cancelled with a null cause before the event is sent on, so the
                // cancel always comes first.
                sink.cancel(null);
                sender.send(event2);
                return unit;
            }
            default: {
                Node2 node22 = (Node2) captured;
                Key key = (Key) extra;
                Drawer drawer2 = (Drawer) it;
                // The size provider is invoked with the drawer. Its packed long is split into the
                // high 32 bits and the low 32 bits. Example: 0x0000000A00000014 gives 10 and 20.
                long j = ((Size) node22.sizeProvider.invoke(drawer2)).packed;
                // The direct flag chooses a plain draw. Otherwise drawLayer is used with the
                // defaults mask 12 and a null layer argument.
                if (node22.direct) {
                    Drawer.draw(drawer2, key, (int) (j >> 32), (int) (4294967295L & j));
                } else {
                    Drawer.drawLayer(drawer2, key, (int) (j >> 32), (int) (4294967295L & j), null, 12);
                }
                return unit;
            }
