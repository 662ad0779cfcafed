package unnamed;

/** Stand-in for the type of Compose's Composer.Empty: what a slot holds before anything is remembered. */
public final class EmptyMarker implements EmptySlot, r5, EmptyValueSentinel, Sentinel {
    EmptyMarker() {
    }
}
