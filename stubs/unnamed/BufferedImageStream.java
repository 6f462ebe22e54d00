// Stand-in for Glide's RecyclableBufferedInputStream under the name the library copies give it.
package unnamed;

import java.io.InputStream;

public class BufferedImageStream extends com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream {
    public BufferedImageStream(InputStream in, BytePool pool) {
        super(in, pool);
    }
}
