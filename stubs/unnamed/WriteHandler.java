// Stand-in for protobuf's output writer hook (StateHolderBase.setHandler).
package unnamed;

public interface WriteHandler {
}
