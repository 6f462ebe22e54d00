// Stand-in for protobuf-lite's AbstractMessageLite as the schema copies size it.
package unnamed;

public interface MessageModel {
    int getSerializedSize(MessageSchema schema);
}
