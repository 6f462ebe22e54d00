package unnamed;

/**
 * Stands in for androidx.core's WindowInsetsControllerCompat as ImmersiveWindowHelper hands it to
 * its base: the compat controller the helper belongs to.
 */
public class WindowController {
}
