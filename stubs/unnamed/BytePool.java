// Stand-in for Glide's ArrayPool under the name the library copies give it.
package unnamed;

public interface BytePool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
