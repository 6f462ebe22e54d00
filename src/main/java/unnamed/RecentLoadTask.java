package unnamed;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;

import com.ralrefen.openlauncher.activity.settings.SettingsPet;

/**
 * Kind 12: loads the slide menu's recent apps. Kind 7: shows the pets SettingsPet has just loaded (posted by DispatchTask kind 10).
 */
public final class RecentLoadTask implements Runnable {
    public final Object target;
    public final byte kind;
    /**
     * The list kind 12 loaded last, read by the recent-apps widgets.
     */
    public static volatile ArrayList<App> recentApps = new ArrayList<>();

    public RecentLoadTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                // SlideMenu's recent apps (run in the background): the apps used around this hour,
                // then the most recent, handed to the recent-apps widgets through the bus.
                ArrayList<App> apps = Application.instance.getDatabase().getAppsForTime(System.currentTimeMillis(), "0");
                recentApps = apps;
                EventBus.getInstance().post(new ActionEvent("action_update_recent"));
                return;
            }
            case 7:
                SettingsPet pet = (SettingsPet) target;
                if (!pet.isFinishing()) pet.showPets();
                return;
        }
    }
}
