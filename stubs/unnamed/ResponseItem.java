package unnamed;

/**
 * Stands in for one ad of an ad response as SignalBuilder reads it: its content name.
 */
public class ResponseItem {
    public String contentName;
}
