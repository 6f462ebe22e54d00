package unnamed;

/**
 * Stands in for Firebase Sessions' AndroidApplicationInfo: the app's package and version.
 */
public final class AndroidAppDetails {
    public final String packageName;
    public final String versionName;

    public AndroidAppDetails(String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
    }

    /**
     * Firebase's class has more fields, such as deviceManufacturer; this stub compares and prints
     * only two.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof AndroidAppDetails && ((AndroidAppDetails) o).packageName.equals(packageName)
                && java.util.Objects.equals(((AndroidAppDetails) o).versionName, versionName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + java.util.Objects.hashCode(versionName);
    }

    @Override
    public String toString() {
        return "AndroidApplicationInfo(packageName=" + packageName + ", versionName=" + versionName + ")";
    }
}
