/*
 * Every observer must be a LifecycleEventObserver here, unlike the library, which adapts other
 * kinds, and each starts at INITIALIZED, even after destruction, where the library starts it at
 * DESTROYED.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for lifecycle-runtime's LifecycleRegistry (served only as an AAR): the owner's state, moved by
 * handleLifecycleEvent. An observer added later first hears the events that bring it up to that state.
 */
public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        State at = State.INITIALIZED;
        observers.put(observer, at);
        while (observers.containsKey(observer) && at.compareTo(state) < 0) {
            Event event = Event.upFrom(at);
            at = event.getTargetState();
            observers.put(observer, at);
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            if (observers.containsKey(observer)) {
                observers.put(observer, state);
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
        }
    }
}
