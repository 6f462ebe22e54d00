// Stand-in for the shared state object StateHolderBase(kind 13) holds.
package unnamed;

public class SharedState {
}
