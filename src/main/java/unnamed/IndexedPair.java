/*
 * Holds two IntState values and a DecayModel seeded from the constructor's numbers. mode chooses
 * the decay model's second and third arguments and the message used in update. update writes index
 * into horizontalSpring and the decay model, then offset into verticalSpring.
 */
package unnamed;

public final class IndexedPair {
    public final int mode;
    public final IntState horizontalSpring;
    public final IntState verticalSpring;
    public final DecayModel decay;
    public Object lastValue;
    public boolean dirty;

    /**
     * Mode 1 builds DecayModel(first, 30, 100); every other mode, 0 included, builds
     * DecayModel(first, 90, 200).
     */
    public IndexedPair(int first, int second, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.horizontalSpring = new IntState(first);
                this.verticalSpring = new IntState(second);
                this.decay = new DecayModel(first, 30, 100);
                break;
            }
            default: {
                this.horizontalSpring = new IntState(first);
                this.verticalSpring = new IntState(second);
                this.decay = new DecayModel(first, 90, 200);
                break;
            }
        }
    }

    public final void update(int index, int offset) {
        switch (this.mode) {
            case 0: {
                // A negative index goes to Preconditions.check; unlike the other branch, this
                // message leaves out the index value.
                if (!((float) index >= 0.0f)) {
                    Preconditions.check("Index should be non-negative");
                }
                this.horizontalSpring.set(index);
                this.decay.update(index);
                this.verticalSpring.set(offset);
                return;
            }
            default: {
                if (!((float) index >= 0.0f)) {
                    Preconditions.check("Index should be non-negative (" + index + ")");
                }
                this.horizontalSpring.set(index);
                this.decay.update(index);
                this.verticalSpring.set(offset);
                return;
            }
        }
    }
}
