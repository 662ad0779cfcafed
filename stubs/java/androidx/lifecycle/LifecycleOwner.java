package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's LifecycleOwner: the activity; the app calls none of its members yet. */
public interface LifecycleOwner {
}
