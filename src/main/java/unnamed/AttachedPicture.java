/*
 * Holds one embedded picture read from a binary metadata stream. parse pulls its fields from a
 * ByteReader in a fixed order and builds an immutable value. writeTo passes part of that value to
 * a MetadataBuilder. equals and hashCode cover all eight fields and compare and hash the picture
 * bytes by content rather than by array identity.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class AttachedPicture implements MetadataEntry {
   public final byte[] data;
   public final String mimeType;
   public final String description;
   public final int depth;
   public final int pictureType;
   public final int colorCount;
   public final int width;
   public final int height;

   /**
    * Fields are read in this order: type, a length-prefixed ASCII MIME type, a length-prefixed
    * UTF-8 description, width, height, depth, color count, then length-prefixed bytes. The
    * constructor takes them in a different order, so a change to one needs a change to the other.
    * A negative data length makes the array allocation throw NegativeArraySizeException.
    */
   public static AttachedPicture parse(ByteReader reader) {
      int pictureType = reader.readInt();
      String mimeType = MimeTypeUtils.normalize(reader.readString(reader.readInt(), StandardCharsets.US_ASCII));
      String description = reader.readString(reader.readInt(), StandardCharsets.UTF_8);
      int width = reader.readInt();
      int height = reader.readInt();
      int depth = reader.readInt();
      int colorCount = reader.readInt();
      int length = reader.readInt();
      byte[] data = new byte[length];
      reader.readBytes(0, length, data);
      return new AttachedPicture(pictureType, mimeType, description, width, height, depth, colorCount, data);
   }

   public AttachedPicture(int pictureType, String mimeType, String description, int width, int height, int depth, int colorCount, byte[] data) {
      this.pictureType = pictureType;
      this.mimeType = mimeType;
      this.description = description;
      this.width = width;
      this.height = height;
      this.depth = depth;
      this.colorCount = colorCount;
      this.data = data;
   }

   @Override
   public final void writeTo(MetadataBuilder builder) {
      // Only the type and the raw bytes reach the builder. The MIME type, description and
      // dimensions are dropped.
      builder.setArtwork(this.pictureType, this.data);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         compare: {
            if (other != null) {
               Class otherClass = other.getClass();
               // Requires the exact same class, so an object of any other class is never equal,
               // even when its fields match.
               if (AttachedPicture.class == otherClass) {
                  AttachedPicture picture = (AttachedPicture) other;
                  if (this.pictureType == picture.pictureType && this.mimeType.equals(picture.mimeType) && this.description.equals(picture.description) && this.width == picture.width && this.height == picture.height && this.depth == picture.depth && this.colorCount == picture.colorCount && Arrays.equals(this.data, picture.data)) {
                     result = true;
                     break compare;
                  }
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Starts from 527 (17*31) plus the picture type, then folds in each field as acc*31+field,
      // in the order equals compares them. For pictureType 3 the seed is 530. Overflow wraps
      // silently.
      return (((((((this.pictureType + 527) * 31 + this.mimeType.hashCode()) * 31 + this.description.hashCode()) * 31 + this.width) * 31 + this.height) * 31 + this.depth) * 31 + this.colorCount) * 31 + Arrays.hashCode(this.data);
   }

   @Override
   public final String toString() {
      String mimeType = this.mimeType;
      int length = String.valueOf(mimeType).length();
      String description = this.description;
      // Capacity is both strings' lengths plus 32, which is the 18-character and 14-character
      // labels combined.
      return FileNameHelper.build(new StringBuilder(description.length() + length + 32), "Picture: mimeType=", mimeType, ", description=", description);
   }
}
