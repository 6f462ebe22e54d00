package unnamed;

/**
 * Stands in for the one service ServiceHolder lists (a ServiceLoader implementation under an
 * invented name).
 */
public class DefaultService implements ServiceSpec {
}
