package unnamed;

/**
 * Moves a paged screen (onboarding) to its next page.
 */
public interface PageNavigator {
    void showNextPage();
}
