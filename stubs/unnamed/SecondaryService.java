package unnamed;

/**
 * Stands in for a service type ServiceRegistry keys a handler by (an unidentified library's class).
 */
public class SecondaryService {
}
