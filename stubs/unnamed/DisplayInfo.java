package unnamed;

import android.app.Application;
import java.util.List;

/**
 * Stands in for a name the User Messaging Platform copies give to two things (one class holds
 * both): its consent component made from the app, consent information, store and shared dependency
 * (ServiceProviderFactory), and the display facts of a consent request (screen size in dp, density,
 * display cutouts; ConsentRequestFactory).
 */
public class DisplayInfo {
    public Application application;
    public ConsentInfoProvider consentInfoProvider;
    public DataStore dataStore;
    public SharedDependency sharedDependency;
    public Integer screenWidthDp;
    public Integer screenHeightDp;
    public Float density;
    public List cutouts;

    public DisplayInfo() {
    }

    public DisplayInfo(Application application, ConsentInfoProvider consentInfoProvider, DataStore dataStore,
            SharedDependency sharedDependency) {
        this.application = application;
        this.consentInfoProvider = consentInfoProvider;
        this.dataStore = dataStore;
        this.sharedDependency = sharedDependency;
    }
}
