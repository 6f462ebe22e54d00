package unnamed;

/** Stands in for the transition library's newest-API view helper (ViewUtilsApi29's role). */
public class ViewDelegateImpl extends ViewDelegate {
    public ViewDelegateImpl() {
    }
}
