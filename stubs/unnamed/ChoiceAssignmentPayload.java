// Stand-in for Firebase Remote Config's ConfigContainer (not served): the personalization metadata and the config values.
package unnamed;

import org.json.JSONObject;

public class ChoiceAssignmentPayload {
    public JSONObject personalizationMetadata = new JSONObject();
    public JSONObject configValues = new JSONObject();
}
