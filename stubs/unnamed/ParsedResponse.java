package unnamed;

/**
 * Stands in for the parsed result a JsonResponseFactory makes from one JSON line (an SDK internal
 * under an invented name).
 */
public interface ParsedResponse {
}
