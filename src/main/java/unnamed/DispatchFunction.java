/*
 * Single-argument function whose mode picks one of 30 branches. They tag semantics, read media
 * fields, drain cursors, re-sync a seekable animation's duration, convert between packed-long and
 * float-vector forms, clear WorkProgress, or load the state-1 workspec rows as WorkSpecEntity
 * objects. Each branch casts the argument to the type it expects, so a mismatched argument throws
 * ClassCastException. Everything runs inside one try, and any throwable, checked or not, is
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import io.welmenia.android.core.model.MovieListItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class DispatchFunction implements ItemCallback {
    /**
     * Values 0 to 28 select a case; any other value, negative ones included, runs the workspec
     * query in the default branch.
     */
    public final int mode;

    public DispatchFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object) {
        // The try covers every branch, so checked exceptions from cursor and database calls can
        // leave invoke without a throws clause.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.mode) {
                // Sets the property to Unit on the receiver and returns Unit.
                case 0: {
                    ((SemanticsReceiver) object).set(SemanticsActions.UNIT_PROPERTY, unit);
                    return unit;
                }
                case 1: {
                    // Examples: a limit of 5 returns 5, while a limit of 0 or -3 returns
                    // Integer.MAX_VALUE.
                    int limit = ((MediaItem) object).limit;
                    // A non-positive limit means no limit at all
                    return limit <= 0 ? Integer.MAX_VALUE : limit;
                }
                case 2: {
                    return ((MediaItem) object).value;
                }
                case 3: {
                    return ((MovieListItem) object).getSlug();
                }
                case 4: {
                    // Advances the cursor one row and returns whether a row was there, boxed as
                    // Boolean.
                    return ((RowCursor) object).moveToNext();
                }
                case 5: {
                    SeekableAnimation animation = (SeekableAnimation) object;
                    // totalDuration is sampled before and after observeReads, and only a
                    // difference between the two samples triggers the adjustments below. With a
                    // null observer nothing runs between the samples, so they match and nothing
                    // changes.
                    long previousDuration = animation.totalDuration;
                    SnapshotObserver observer = animation.observer;
                    if (observer != null) {
                        observer.observeReads(animation, SharedComposables.onValueChanged, animation.durationReader);
                    }
                    long duration = animation.totalDuration;
                    if (previousDuration != duration) {
                        SeekingAnimation active = animation.activeAnimation;
                        if (active != null) {
                            // A running animation already past the new end is cancelled; otherwise
                            // it adopts the new duration.
                            if (active.currentTime > duration) {
                                animation.cancelAnimation();
                            } else {
                                active.duration = duration;
                                if (active.initialVelocity == null) {
                                    // Example: a progress value at 0 of 0.25 with totalDuration
                                    // 400 gives remaining = round(0.75 * 400) = 300. This is
                                    // skipped when an initial velocity is set.
                                    active.remaining = CommonKt.roundToLong((1.0 - active.progress.valueAt(0)) * animation.totalDuration);
                                }
                            }
                        } else if (duration != 0L) {
                            // With no running animation, a non-zero new duration starts one; a new
                            // duration of 0 leaves it idle.
                            animation.startAnimation();
                        }
                    }
                    return unit;
                }
                case 6: {
                    RowCursor cursor = (RowCursor) object;
                    // Reads column 0 of every remaining row; the long is narrowed to int, so
                    // values outside int range lose their high 32 bits.
                    IntArrayList ids = new IntArrayList();
                    while (cursor.moveToNext()) {
                        ids.add((int) cursor.getLong(0));
                    }
                    return ListUtils.toList(ids);
                }
                case 7: {
                    // Ignores its argument and returns Unit.
                    return unit;
                }
                case 8: {
                    float floatValue = (Float) object;
                    // Cases 8 to 12 wrap and unwrap single floats; case 9 widens the int to float.
                    return new FloatVector1(floatValue);
                }
                case 9: {
                    int intValue = (Integer) object;
                    return new FloatVector1(intValue);
                }
                case 10: {
                    // Narrowing truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                    return (int) ((FloatVector1) object).value;
                }
                case 11: {
                    return new FloatVector1(((FloatBox) object).value);
                }
                case 12: {
                    return new FloatBox(((FloatVector1) object).value);
                }
                case 13: {
                    // Two floats are packed into the high and low 32 bits
                    long packed = ((PackedVector) object).value;
                    // The arithmetic shift followed by the int cast takes the high word as x, and
                    // masking takes the low word as y; each word is then read back as float bits.
                    return new FloatVector2(Float.intBitsToFloat((int) (packed >> 32)),
                            Float.intBitsToFloat((int) (0xffffffffL & packed)));
                }
                case 14: {
                    FloatVector2 vector = (FloatVector2) object;
                    float x = vector.x;
                    float y = vector.y;
                    // The mask keeps y in the low word. Without it, a y with its sign bit set
                    // would sign-extend when widened to long and turn every bit of x's half to one
                    // after the OR.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new PackedVector(packed);
                }
                case 15: {
                    // Cases 15 to 18 repeat the decode and encode of cases 13 and 14 for
                    // PackedRect and PackedOffset.
                    long packed = ((PackedRect) object).value;
                    return new FloatVector2(Float.intBitsToFloat((int) (packed >> 32)),
                            Float.intBitsToFloat((int) (0xffffffffL & packed)));
                }
                case 16: {
                    FloatVector2 vector = (FloatVector2) object;
                    float x = vector.x;
                    float y = vector.y;
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new PackedRect(packed);
                }
                case 17: {
                    long packed = ((PackedOffset) object).value;
                    return new FloatVector2(Float.intBitsToFloat((int) (packed >> 32)),
                            Float.intBitsToFloat((int) (0xffffffffL & packed)));
                }
                case 18: {
                    FloatVector2 vector = (FloatVector2) object;
                    float x = vector.x;
                    float y = vector.y;
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new PackedOffset(packed);
                }
                case 19: {
                    // Two ints are packed into the high and low 32 bits
                    long packed = ((PackedSize) object).value;
                    // Example: packed 0x0000000A00000014 gives (10, 20); a low word of 0xFFFFFFFF
                    // becomes -1 after the int cast.
                    return new FloatVector2((int) (packed >> 32), (int) (packed & 0xffffffffL));
                }
                case 20: {
                    FloatVector2 vector = (FloatVector2) object;
                    // Math.round on a float returns an int and rounds half up: 2.5 gives 3 and
                    // -2.5 gives -2. The mask keeps a negative y out of the high word.
                    long packed = (long) Math.round(vector.x) << 32 | 0xffffffffL & Math.round(vector.y);
                    return new PackedSize(packed);
                }
                case 21: {
                    long packed = ((PackedIntSize) object).value;
                    return new FloatVector2((int) (packed >> 32), (int) (packed & 0xffffffffL));
                }
                case 22: {
                    FloatVector2 vector = (FloatVector2) object;
                    int roundX = Math.round(vector.x);
                    // Negative sizes are clamped to 0 before packing: (-1.4, 3.6) rounds to (-1,
                    // 4) and is stored as width 0, height 4.
                    int width = roundX < 0 ? 0 : roundX;
                    int roundY = Math.round(vector.y);
                    int height = roundY < 0 ? 0 : roundY;
                    return new PackedIntSize((long) width << 32 | height & 0xffffffffL);
                }
                case 23: {
                    FloatRect rect = (FloatRect) object;
                    // Corner coordinates map to the four vector slots in x1, y1, x2, y2 order;
                    // case 24 applies the reverse mapping.
                    return new FloatVector4(rect.x1, rect.y1, rect.x2, rect.y2);
                }
                case 24: {
                    FloatVector4 vector = (FloatVector4) object;
                    return new FloatRect(vector.v1, vector.v2, vector.v3, vector.v4);
                }
                case 25: {
                    // Returns the float boxed as Float.
                    return ((FloatVector1) object).value;
                }
                case 26: {
                    return ((ItemEntry) object).payload;
                }
                case 27: {
                    // Only checks the type; the same object comes back.
                    return (RecordItem) object;
                }
                case 28: {
                    SupportDatabase database = (SupportDatabase) object;
                    // Runs the DELETE by stepping the prepared statement once; finally closes it
                    // even if the step throws.
                    RowCursor cursor = database.prepare("DELETE FROM WorkProgress");
                    try {
                        cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                    return unit;
                }
                default: {
                    SupportDatabase database = (SupportDatabase) object;
                    // Column indices are looked up by name once, before the row loop, and any
                    // missing column throws.
                    RowCursor cursor = database.prepare("SELECT * FROM workspec WHERE state=1");
                    ArrayList list;
                    try {
                        int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                        int stateIndex = CursorUtils.getColumnIndexOrThrow(cursor, "state");
                        int workerClassNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "worker_class_name");
                        int inputMergerClassNameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "input_merger_class_name");
                        int inputIndex = CursorUtils.getColumnIndexOrThrow(cursor, "input");
                        int outputIndex = CursorUtils.getColumnIndexOrThrow(cursor, "output");
                        int initialDelayIndex = CursorUtils.getColumnIndexOrThrow(cursor, "initial_delay");
                        int intervalDurationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "interval_duration");
                        int flexDurationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "flex_duration");
                        int runAttemptCountIndex = CursorUtils.getColumnIndexOrThrow(cursor, "run_attempt_count");
                        int backoffPolicyIndex = CursorUtils.getColumnIndexOrThrow(cursor, "backoff_policy");
                        int backoffDelayDurationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "last_enqueue_time");
                        int minimumRetentionDurationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = CursorUtils.getColumnIndexOrThrow(cursor, "schedule_requested_at");
                        int runInForegroundIndex = CursorUtils.getColumnIndexOrThrow(cursor, "run_in_foreground");
                        int outOfQuotaPolicyIndex = CursorUtils.getColumnIndexOrThrow(cursor, "out_of_quota_policy");
                        int periodCountIndex = CursorUtils.getColumnIndexOrThrow(cursor, "period_count");
                        int generationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "generation");
                        int nextScheduleTimeOverrideIndex = CursorUtils.getColumnIndexOrThrow(cursor, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = CursorUtils.getColumnIndexOrThrow(cursor, "next_schedule_time_override_generation");
                        int stopReasonIndex = CursorUtils.getColumnIndexOrThrow(cursor, "stop_reason");
                        int traceTagIndex = CursorUtils.getColumnIndexOrThrow(cursor, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "required_network_type");
                        int requiredNetworkRequestIndex = CursorUtils.getColumnIndexOrThrow(cursor, "required_network_request");
                        int requiresChargingIndex = CursorUtils.getColumnIndexOrThrow(cursor, "requires_charging");
                        int requiresDeviceIdleIndex = CursorUtils.getColumnIndexOrThrow(cursor, "requires_device_idle");
                        int requiresBatteryNotLowIndex = CursorUtils.getColumnIndexOrThrow(cursor, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = CursorUtils.getColumnIndexOrThrow(cursor, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = CursorUtils.getColumnIndexOrThrow(cursor, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = CursorUtils.getColumnIndexOrThrow(cursor, "trigger_max_content_delay");
                        int contentUriTriggersIndex = CursorUtils.getColumnIndexOrThrow(cursor, "content_uri_triggers");
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIndex);
                            // Enum columns are read as long, narrowed to int and mapped through
                            // WorkTypeConverters.
                            WorkState state = WorkTypeConverters.toState((int) cursor.getLong(stateIndex));
                            String workerClassName = cursor.getString(workerClassNameIndex);
                            String inputMergerClassName = cursor.getString(inputMergerClassNameIndex);
                            byte[] inputBlob = cursor.getBlob(inputIndex);
                            WorkData empty = WorkData.EMPTY;
                            WorkData input = Extensions.dataFromBytes(inputBlob);
                            WorkData output = Extensions.dataFromBytes(cursor.getBlob(outputIndex));
                            long initialDelay = cursor.getLong(initialDelayIndex);
                            long intervalDuration = cursor.getLong(intervalDurationIndex);
                            long flexDuration = cursor.getLong(flexDurationIndex);
                            int runAttemptCount = (int) cursor.getLong(runAttemptCountIndex);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.toBackoffPolicy((int) cursor.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = cursor.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = cursor.getLong(lastEnqueueTimeIndex);
                            long minimumRetentionDuration = cursor.getLong(minimumRetentionDurationIndex);
                            long scheduleRequestedAt = cursor.getLong(scheduleRequestedAtIndex);
                            // Boolean columns are stored as integers, and any non-zero value means
                            // true.
                            boolean runInForeground = (int) cursor.getLong(runInForegroundIndex) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.toOutOfQuotaPolicy((int) cursor.getLong(outOfQuotaPolicyIndex));
                            int periodCount = (int) cursor.getLong(periodCountIndex);
                            int generation = (int) cursor.getLong(generationIndex);
                            long nextScheduleTimeOverride = cursor.getLong(nextScheduleTimeOverrideIndex);
                            int nextScheduleTimeOverrideGeneration = (int) cursor.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int stopReason = (int) cursor.getLong(stopReasonIndex);
                            // traceTag stays null when the column is SQL NULL.
                            boolean traceTagMissing = cursor.isNull(traceTagIndex);
                            Boolean backoffOnSystemInterruptions = null;
                            String traceTag = traceTagMissing ? null : cursor.getString(traceTagIndex);
                            Number interruptionsValue;
                            // backoffOnSystemInterruptions has three states: a NULL column gives
                            // null, 0 gives false, and any other value gives true.
                            if (cursor.isNull(backoffOnSystemInterruptionsIndex)) {
                                interruptionsValue = null;
                            } else {
                                interruptionsValue = (int) cursor.getLong(backoffOnSystemInterruptionsIndex);
                            }
                            if (interruptionsValue != null) {
                                backoffOnSystemInterruptions = interruptionsValue.intValue() != 0;
                            }
                            NetworkType requiredNetworkType = WorkTypeConverters.toNetworkType((int) cursor.getLong(requiredNetworkTypeIndex));
                            NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(cursor.getBlob(requiredNetworkRequestIndex));
                            boolean requiresCharging = (int) cursor.getLong(requiresChargingIndex) != 0;
                            boolean requiresDeviceIdle = (int) cursor.getLong(requiresDeviceIdleIndex) != 0;
                            boolean requiresBatteryNotLow = (int) cursor.getLong(requiresBatteryNotLowIndex) != 0;
                            boolean requiresStorageNotLow = (int) cursor.getLong(requiresStorageNotLowIndex) != 0;
                            long triggerContentUpdateDelay = cursor.getLong(triggerContentUpdateDelayIndex);
                            long triggerMaxContentDelay = cursor.getLong(triggerMaxContentDelayIndex);
                            LinkedHashSet contentUriTriggers = WorkTypeConverters.toContentUriTriggers(cursor.getBlob(contentUriTriggersIndex));
                            // The constraint columns are grouped into one WorkConstraints, which
                            // the entity receives in place of separate fields.
                            WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, requiredNetworkType, requiresCharging,
                                    requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                                    triggerMaxContentDelay, contentUriTriggers);
                            list.add(new WorkSpecEntity(id, state, workerClassName, inputMergerClassName, input, output,
                                    initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy,
                                    backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt,
                                    runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride,
                                    nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        // Closing in finally means an exception while reading drops the partly
                        // built list and still releases the cursor.
                        cursor.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // The original throwable object leaves invoke unchanged, keeping its type and stack
            // trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the object is thrown as is.
        throw (T) thrown;
    }
}
