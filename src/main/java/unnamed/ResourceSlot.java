/*
 * Holds the wrapper found at the given index of a ResourceList's items, together with a position
 * and text.
 */
package unnamed;

public final class ResourceSlot {

    public final ResourceItemWrapper item;
    public final int position;
    public final String text;

    public ResourceSlot(ResourceList resourceList, int i, int i2, String str) {
        this.item = (ResourceItemWrapper) resourceList.items.get(i);
        this.position = i2;
        this.text = str;
    }
}
