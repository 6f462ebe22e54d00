// Stand-in for protobuf-lite's Schema (package-private): writes a message's fields through a field writer.
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void writeTo(MessageModel message, DispatchHolder writer) throws IOException;
}
