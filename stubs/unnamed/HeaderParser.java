// Stand-in for Glide's ImageHeaderParser under the name the library copies give it.
package unnamed;

public interface HeaderParser extends com.bumptech.glide.load.ImageHeaderParser {
}
