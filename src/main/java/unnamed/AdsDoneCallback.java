/*
 * Continues the add-apps flow of the App Library category screen once the ad finishes by opening
 * the app picker for that category.
 */
package unnamed;

import android.content.Intent;

import com.alnolor.base.ads.AdsListener;
import com.ralrefen.openlauncher.activity.settings.SettingsALChild;
import com.ralrefen.openlauncher.activity.settings.SettingsALChildSelect;

/**
 * Kind 9: after the settings ad, SettingsALChild's "add apps" row opens SettingsALChildSelect
 * for its category.
 */
public final class AdsDoneCallback extends AdsListener {
    public final Object listener;
    public final byte kind;

    public AdsDoneCallback(Object listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onShowAdComplete() {
        // listener is cast without checking kind, so it must hold an ALChildListener.
        SettingsALChild activity = ((ALChildListener) listener).activity;
        Intent intent = new Intent(activity, SettingsALChildSelect.class);
        // The picker gets the category id and is started for a result with request code 1.
        intent.putExtra("categoryId", activity.categoryId);
        activity.startActivityForResult(intent, 1);
    }
}
