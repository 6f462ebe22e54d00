package unnamed;

import android.os.Binder;

/**
 * Stands in for the ad request's metadata binder as SignalBuilder reads it: the content id and
 * name it carries.
 */
public class ResponseMetadata extends Binder {
    public String contentId;
    public String contentName;
}
