/*
 * Immutable holder of an alignment, a size function and an animation spec, with value equality
 * over those three fields; clipping is not stored but is fixed at true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChangeSizeData {
    public final k6 alignment;
    public final Function1<Object, Object> size;
    public final da3 animationSpec;

    public ChangeSizeData(k6 alignment, Function1<Object, Object> size, da3 animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChangeSizeData) {
            ChangeSizeData changeSizeData = (ChangeSizeData) obj;
            // Alignment and size are compared through gh1.m, while the animation spec uses its own
            // equals.
            if (gh1.m(this.alignment, changeSizeData.alignment) && gh1.m(this.size, changeSizeData.size) && this.animationSpec.equals(changeSizeData.animationSpec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((alignment*31 + size)*31 + animationSpec)*31, then adds
        // Boolean.hashCode(true) as a constant term for the fixed clip flag.
        return Boolean.hashCode(true) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Reports clip=true as a literal, since no field holds it.
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
    }
}
