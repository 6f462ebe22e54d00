package unnamed;

/**
 * Stands in for an ad response's header as SignalBuilder reads it: its content id.
 */
public class ResponseHeader {
    public String contentId;
}
