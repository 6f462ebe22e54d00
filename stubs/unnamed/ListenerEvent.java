// Stand-in for the ad SDK's listener event type fanned out by StateHolderBase.notifyListeners (and cast in CodecFilter).
package unnamed;

public class ListenerEvent {
}
