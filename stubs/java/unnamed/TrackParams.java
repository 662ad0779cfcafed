package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for media3's TrackSelectionParameters: the track types turned off (3 is text). */
public final class TrackParams {
    /**
     * Only the disabled track types are kept; media3's parameters carry many more settings.
     */
    public final Set<Integer> disabledTrackTypes;

    TrackParams(Set<Integer> disabledTrackTypes) {
        this.disabledTrackTypes = disabledTrackTypes;
    }

    public Builder toBuilder() {
        return new Builder(new HashSet<>(disabledTrackTypes));
    }

    /** TrackSelectionParameters.Builder. */
    public static final class Builder {
        private final Set<Integer> disabled;

        Builder(Set<Integer> disabled) {
            this.disabled = disabled;
        }

        public Builder disableTrackType(int trackType, boolean disabled) {
            if (disabled) {
                this.disabled.add(trackType);
            } else {
                this.disabled.remove(trackType);
            }
            return this;
        }

        public TrackParams build() {
            return new TrackParams(this.disabled);
        }
    }
}
