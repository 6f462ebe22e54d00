/*
 * Builds a new DisplayInfo on each get() call from the Application in contextHolder, the values of
 * the two providers cast to ConsentInfoProvider and DataStore, and the static
 * SharedDependencies.dependency, read fresh each time and passed to Checks.checkNotNull first.
 */
package unnamed;

import android.app.Application;

public final class ServiceProviderFactory implements ValueFactory {
    public final InstanceHolder contextHolder;
    public final ValueProvider settingsProvider;
    public final ValueProvider storeProvider;

    public ServiceProviderFactory(InstanceHolder contextHolder, ValueProvider settingsProvider, ValueProvider storeProvider) {
        this.contextHolder = contextHolder;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public DisplayInfo get() {
        Application contextValue = (Application) this.contextHolder.instance;
        // Both providers are queried on every call; a value of another type throws
        // ClassCastException at these casts.
        ConsentInfoProvider consentInfoProvider = (ConsentInfoProvider) this.settingsProvider.get();
        DataStore dataStore = (DataStore) this.storeProvider.get();
        SharedDependency sharedDependency = SharedDependencies.dependency;
        Checks.checkNotNull(sharedDependency);
        return new DisplayInfo(contextValue, consentInfoProvider, dataStore, sharedDependency);
    }
}
