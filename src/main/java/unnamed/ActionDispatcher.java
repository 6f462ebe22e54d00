/*
 * Turns each ActionListener callback into an action object tagged with a byte code and hands it to
 * notifyListeners, inherited from StateHolderBase, which gets the listener set from the
 * constructor.
 */
package unnamed;

import java.util.Set;

public final class ActionDispatcher extends StateHolderBase implements ActionListener {

    @Override
    public final void onSelect(final ActionRequest request) {
        // Select and remove both use code 2, so listeners tell them apart by action class.
        this.notifyListeners(new SelectAction(request, (byte) 2));
    }

    @Override
    public final void onMove(final ActionRequest request) {
        this.notifyListeners(new MoveAction(request, (byte) 7));
    }

    @Override
    public final void onRemove(final ActionRequest request) {
        this.notifyListeners(new RemoveAction(request, (byte) 2));
    }

    @Override
    public final void setAutoStart(final boolean value) {
        // Auto-start and vibrate share BooleanAction, and only the codes 3 and 4 tell them apart.
        this.notifyListeners(new BooleanAction((byte) 3, value));
    }

    @Override
    public final void setVibrate(final boolean value) {
        this.notifyListeners(new BooleanAction((byte) 4, value));
    }

    @Override
    public final void onClear() {
        // Clearing sends one shared instance instead of building a new object on each call.
        this.notifyListeners(Android10Provider.INSTANCE);
    }

    public ActionDispatcher(final Set listeners) {
        super(listeners);
    }
}
