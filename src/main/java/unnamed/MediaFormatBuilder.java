/*
 * Holds the settings of a media format as public mutable fields, filled in one by one by the
 * caller. The no-argument constructor marks unset numeric fields with -1, sets offset to
 * Long.MAX_VALUE, sets ratio and multiplier to 1 and starts tags as the empty fixed list.
 */
package unnamed;

import java.util.List;

public final class MediaFormatBuilder {
    public byte[] byteData;
    public ExtraInfo extraInfo;
    public int level;
    public int layer;
    public String text;
    public String caption;
    public String note;
    public int flags;
    public int roles;
    public String descriptor;
    public Attachment attachment;
    public String category;
    public String subcategory;
    public List entries;
    public Extras extras;
    public boolean enabled;
    public int angle;
    public FixedList tags;
    public int lowerBound;
    public int upperBound;
    public int capacity;
    public int depth;
    public long offset;
    public int width;
    public int height;
    public int columns;
    public int rows;
    public float rate;
    public float ratio;
    public int mode;
    public int channels;
    public int frequency;
    public int encoding;
    public int startPadding;
    public int endPadding;
    public int multiplier;
    public int horizontalTiles;
    public int verticalTiles;
    public int security;
    public int variant;

    public MediaFormatBuilder() {
        tags = ArrayFixedList.EMPTY;
        lowerBound = -1;
        upperBound = -1;
        capacity = -1;
        depth = -1;
        offset = Long.MAX_VALUE;
        width = -1;
        height = -1;
        columns = -1;
        rows = -1;
        rate = -1.0F;
        ratio = 1.0F;
        mode = -1;
        channels = -1;
        frequency = -1;
        encoding = -1;
        startPadding = -1;
        endPadding = -1;
        multiplier = 1;
        horizontalTiles = -1;
        verticalTiles = -1;
        security = 0;
        variant = 0;
    }

    /**
     * The argument is never read. Every field keeps its Java default of 0, null or false, so tags
     * is null and lowerBound is 0 rather than -1.
     */
    public MediaFormatBuilder(int ignored) {}
}
