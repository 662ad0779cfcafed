/*
 * Holds a GEOB ID3 frame: a MIME type, filename, description and raw byte payload under the fixed
 * frame id. Equality and hashing cover all four fields and compare the payload by content.
 * toString leaves the payload out.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * 通用二进制对象帧 (GEOB Frame)。
 */
public final class GeobFrame extends Id3Frame {

    public final String mimeType;
    public final String filename;

    public final String description;
    public final byte[] data;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a GeobFrame.
        if (obj == null || GeobFrame.class != obj.getClass()) {
            return false;
        }

        GeobFrame other = (GeobFrame) obj;
        return Objects.equals(mimeType, other.mimeType)
                && filename.equals(other.filename)
                && description.equals(other.description)
                && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        // Starts from 17*31 plus the MIME hash (0 when null) and folds in filename and description
        // through mixHash, in the same order equals checks them. Adding Arrays.hashCode keeps
        // arrays with equal content hashing alike.
        int result = HashUtils.mixHash(
                HashUtils.mixHash((527 + (mimeType != null ? mimeType.hashCode() : 0)) * 31, 31, filename),
                31, description);
        return Arrays.hashCode(data) + result;
    }

    @Override
    public String toString() {
        return id + ": mimeType=" + mimeType + ", filename=" + filename + ", description=" + description;
    }
}
