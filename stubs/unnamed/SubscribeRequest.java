package unnamed;

/**
 * Stands in for an rx subscribe request.
 */
public class SubscribeRequest {
}
