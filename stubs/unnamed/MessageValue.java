// Stand-in for protobuf's message type that the merged CodedOutputStream writes (StateHolderBase.writeNestedMessage).
package unnamed;

public interface MessageValue {
}
