/*
 * A mutable int location in which Integer.MIN_VALUE marks that no location is set. hasLocation
 * tests for that value, and toString appends it to the default object text.
 */
package unnamed;

public final class LocationInfo {

    public int location;

    public LocationInfo(int location) {
        this.location = location;
    }

    public final boolean hasLocation() {
        return location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + location + " }";
    }
}
