package unnamed;

/**
 * Stands in for the transition library's per-API view helper (ViewUtilsBase's role, under an
 * invented name); ViewUtils only picks one.
 */
public class ViewDelegate {
}
