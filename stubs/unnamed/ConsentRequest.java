package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Stands in for the User Messaging Platform's consent request (an internal under an invented name)
 * as ConsentRequestFactory fills it.
 */
public class ConsentRequest {
    public Map customData;
    public List debugFlags;
    public String appId;
    public boolean underAgeOfConsent;
    public String languageTag;
    public DeviceInfo2 deviceInfo;
    public DisplayInfo displayInfo;
    public Object appInfo;
    public ConsentRequestExtras extras;
    public String consentSyncId;
}
