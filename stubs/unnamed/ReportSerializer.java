// Stand-in for a renamed internal of Firebase Crashlytics (not served): reads a stored report's JSON (its installationUuid and firebaseInstallationId).
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;


import java.io.IOException;

public class ReportSerializer {
    public static ReportData parse(String json) throws IOException {
        try {
            JSONObject object = new JSONObject(json);
            ReportData data = new ReportData();
            data.json = json;
            data.installId = object.optString("installationUuid", null);
            data.firebaseId = object.optString("firebaseInstallationId", null);
            return data;
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
