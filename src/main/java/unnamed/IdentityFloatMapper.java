/*
 * Returns its float argument unchanged, applying no transform at all.
 */
package unnamed;

public final class IdentityFloatMapper implements dz2 {
    @Override
    public final float a(float f) {
        return f;
    }
}
