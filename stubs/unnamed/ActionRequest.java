package unnamed;

/**
 * Stands in for the request an ActionListener is told about (an SDK internal under an invented
 * name).
 */
public interface ActionRequest {
}
