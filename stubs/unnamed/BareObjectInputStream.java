// Stand-in for the stream Gson's UnsafeAllocator uses to call ObjectInputStream.newObject (an object input with no source).
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;

public class BareObjectInputStream extends ObjectInputStream {
    public BareObjectInputStream() throws IOException {
        super();
    }
}
