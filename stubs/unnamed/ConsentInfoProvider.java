package unnamed;

/**
 * Stands in for the User Messaging Platform's consent information source (an internal under an
 * invented name) as the consent copies pass it.
 */
public interface ConsentInfoProvider {
    /** Extra key-values the request carries. */
    java.util.Map getExtraInfo();
}
