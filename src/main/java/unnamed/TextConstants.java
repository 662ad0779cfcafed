/*
 * Shared separator strings for text output.
 */
package unnamed;

public abstract class TextConstants {
    public static final String SEPARATOR = StringSearch.repeat(10, "H");
    /**
     * Two copies of SEPARATOR joined by a newline.
     */
    public static final String DOUBLE_SEPARATOR = SEPARATOR + "\n" + SEPARATOR;

}
