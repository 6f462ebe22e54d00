/*
 * One editor-action listener shared by three screens, chosen by the kind byte given at
 * construction: 1 casts target to Home, 0 to AppLibrary, and any other value to
 * WeatherSearchLocation. A target of the wrong type fails the cast with ClassCastException. Home
 * and AppLibrary react to the Done action by launching the first app in their current list. The
 * weather screen reacts to the Search action by starting a background location search. Returning
 * true tells the text view that the action was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.WeatherSearchLocation;
import com.ralrefen.openlauncher.al.AppLibrary;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.widget.AppItemViewTiny;
import com.ralrefen.openlauncher.widget.SHAppsItem;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;
import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final KeyEvent.Callback target;

    public EditorActionHandler(KeyEvent.Callback callback, byte b) {
        kind = b;
        target = callback;
    }

    @Override
    public final boolean onEditorAction(TextView v, int i, KeyEvent event) {
        switch (kind) {
            case 1:
                Home h = (Home) target;
                if (i != EditorInfo.IME_ACTION_DONE) return false;
                // The keyboard is hidden and focus cleared before the launch, so both happen even
                // if the launch throws.
                h.hideKeyboard();
                h.clearSearchFocus();
                try {
                    // Launches the first result using the first item's icon view; with an empty
                    // list this throws, the error is logged, and closeSearchBar is skipped, so the
                    // search bar stays open.
                    LauncherUtils.launchApp(h, (App) h.binding.shApps.getAppList().get(0),
                            (AppItemViewTiny) ((SHAppsItem) h.binding.shApps.firstItem.view).binding.icon);
                    // The recent-app entry is recorded only after the launch call returns without
                    // throwing.
                    Application.instance.getDatabase().insertRecentApp(((App) h.binding.shApps.getAppList().get(0)).getPackageName(), "2");
                    h.closeSearchBar();
                } catch (Exception e) {
                    Log.e("startApp actionDone", e);
                }
                return true;
            case 0:
                AppLibrary library = (AppLibrary) target;
                if (i == EditorInfo.IME_ACTION_DONE) {
                    LauncherUtils.hideKeyboard(library.getContext(), (EditTextExt) library.binding.searchInput);
                    try {
                        // Relies on position 0 having a bound view holder; if the list is empty or
                        // that holder is not laid out, the exception is caught and Done is still
                        // reported as handled.
                        LibraryViewHolder holder = (LibraryViewHolder) ((RecyclerView) library.binding.recyclerView).findViewHolderForAdapterPosition(0);
                        LauncherUtils.launchApp(library.getContext(), ((AppItem) library.adapter.items.get(0)).app, (ImageViewExt) holder.binding.icon);
                    } catch (Exception ignored) {
                    }
                    return true;
                }
                return false;
            default:
                WeatherSearchLocation w = (WeatherSearchLocation) target;
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty input shows no progress and returns false.
                    String q = ((EditTextExt) w.binding.searchInput).getText().toString();
                    if (!q.isEmpty()) {
                        ((ProgressBar) w.binding.progressBar).setVisibility(View.VISIBLE);
                        ((TextViewExt) w.binding.messageText).setVisibility(View.GONE);
                        // The query runs off the UI thread through Tasks.call, and the task is
                        // given a wrapper around this handler.
                        Tasks.call(new BackgroundTask(q, new TaggedWrapper(this, (byte) 24), (byte) 5));
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * Selects which screen's branch onEditorAction runs; it is set once in the constructor.
     */
    public final byte kind;
}
