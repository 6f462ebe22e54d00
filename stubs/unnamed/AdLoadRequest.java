package unnamed;

/**
 * Stands in for the ad load request ListDispatcher reads (a Google Mobile Ads internal under an
 * invented name): its details, which hold the configuration.
 */
public class AdLoadRequest {
    public final Details details;

    public AdLoadRequest(Details details) {
        this.details = details;
    }

    /** The request's details. */
    public static class Details {
        public final Object config;

        public Details(Object config) {
            this.config = config;
        }
    }
}
