/*
 * Holds an ID3 "APIC" picture frame, whose MIME type, description, picture-type code and raw image
 * bytes are set once in the constructor. writeTo passes only the type code and the bytes to the
 * builder's artwork setter. equals and hashCode compare the bytes by content, so two frames with
 * equal but distinct arrays match. toString shows the id, MIME type and description but not the
 * image bytes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class AttachedPictureFrame extends Id3Frame {
    public final String description;
    public final byte[] pictureData;
    public final int pictureType;
    public final String mimeType;

    public AttachedPictureFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        // The array is stored as given, not copied, so later changes by the caller show up in
        // writeTo, equals and hashCode.
        this.pictureData = pictureData;
    }

    @Override // unnamed.Id3Frame
    public final void writeTo(MetadataBuilder builder) {
        byte[] data = this.pictureData;
        builder.setArtwork(this.pictureType, data);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && AttachedPictureFrame.class == obj.getClass()) {
                AttachedPictureFrame attachedPictureFrame = (AttachedPictureFrame) obj;
                // mimeType is dereferenced directly and must be non-null, while description may be
                // null and is compared with Objects.equals.
                if (this.pictureType == attachedPictureFrame.pictureType && this.mimeType.equals(attachedPictureFrame.mimeType) && Objects.equals(this.description, attachedPictureFrame.description) && Arrays.equals(this.pictureData, attachedPictureFrame.pictureData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines pictureType, mimeType, description and pictureData in that order with
        // multiplier 31 from a seed of 17 (527 = 17*31), the same fields equals compares; a null
        // description adds 0.
        int hashCode = (this.mimeType.hashCode() + (this.pictureType + 527) * 31) * 31;
        String desc = this.description;
        return Arrays.hashCode(this.pictureData) + ((hashCode + (desc != null ? desc.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String frameId = this.id;
        int length = frameId.length();
        String mime = this.mimeType;
        int length2 = mime.length();
        String desc = this.description;
        int length3 = String.valueOf(desc).length();
        // Capacity is the three lengths plus 25 for the fixed separator text; String.valueOf turns
        // a null description into "null", which is also what append writes.
        StringBuilder sb = new StringBuilder(length3 + length2 + length + 25);
        ErrorLogger.appendParts(sb, frameId, ": mimeType=", mime, ", description=");
        sb.append(desc);
        return sb.toString();
    }
}
