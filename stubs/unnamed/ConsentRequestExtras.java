package unnamed;

/**
 * Stands in for the extras object of a consent request (a User Messaging Platform lambda under an
 * invented name; the byte picks its kind; ImageLoaderComponents keeps one as its media factory).
 */
public final class ConsentRequestExtras {
    public final int kind;

    public ConsentRequestExtras(byte kind) {
        this.kind = kind;
    }
}
