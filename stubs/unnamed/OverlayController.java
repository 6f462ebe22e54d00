package unnamed;

/**
 * Stands in for the overlay service's window holder as ViewRemovalTask reads it: its window
 * manager and the six overlay views it keeps attached (null while one isn't shown).
 */
public class OverlayController {
    public Object windowManager;
    public Object firstOverlay;
    public Object secondOverlay;
    public Object thirdOverlay;
    public Object fourthOverlay;
    public Object fifthOverlay;
    public Object sixthOverlay;
}
