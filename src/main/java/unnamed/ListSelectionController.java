/*
 * When an ad is reported loaded, notifies this controller's listeners with a SelectionAction
 * wrapping that ad.
 */
package unnamed;

import java.util.Set;

public final class ListSelectionController extends StateHolderBase implements ListSelectionListener {


    public ListSelectionController(Set supportedModes) {
        super(supportedModes);
    }



    @Override
    public final void onAdLoaded(LoadedAd selectable) {
        notifyListeners(new SelectionAction(selectable, (byte) 6));
    }
}
