package unnamed;

/**
 * Stands in for the detail record a RequestSpec holds (an SDK internal under an invented name).
 */
public interface SpecDetail {
}
