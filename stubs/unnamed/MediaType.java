package unnamed;

/**
 * Stands in for OkHttp's MediaType as ResponseBodyImpl reports it: the content type text.
 */
public final class MediaType {
    public final String value;

    public MediaType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
