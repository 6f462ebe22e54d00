// Stand-in for a Facebook SDK app-event parameter table (not served): the top-level fields of an app event that the conversions transformer maps.
package unnamed;

public enum AppEventField {
    USER_DATA("user_data"), ADVERTISER_ID("advertiser_id"), APP_VERSION("app_version");

    public final String fieldName;

    AppEventField(String fieldName) {
        this.fieldName = fieldName;
    }
}
