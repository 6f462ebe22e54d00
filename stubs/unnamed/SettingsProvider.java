// Stand-in for a renamed internal of Firebase Crashlytics (not served): its settings (none are fetched).
package unnamed;

public class SettingsProvider {
    public Object settings;

    public Object getSettings() {
        return settings;
    }
}
