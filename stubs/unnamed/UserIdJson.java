// Stand-in for Firebase Crashlytics' user-data JSON object (an anonymous JSONObject there).
package unnamed;

import org.json.JSONObject;

public final class UserIdJson extends JSONObject {
}
