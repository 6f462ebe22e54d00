// Stand-in for the state type that StateHolderBase.getState returns in the merged library bases.
package unnamed;

public class HolderState {
}
