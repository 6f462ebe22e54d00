/*
 * Response body that returns the media type, length and BufferedSource it was built with. Nothing
 * is checked at construction, and source() returns the same instance on every call.
 */
package unnamed;

public final class ResponseBodyImpl extends ResponseBody {
    public final long byteLength;
    public final MediaType mediaType;
    public final BufferedSource bodySource;

    public ResponseBodyImpl(MediaType mediaType, long byteLength, BufferedSource bodySource) {
        this.mediaType = mediaType;
        this.byteLength = byteLength;
        this.bodySource = bodySource;
    }


    public final long contentLength() {
        return this.byteLength;
    }

    public final MediaType contentType() {
        return this.mediaType;
    }

    public final BufferedSource source() {
        return this.bodySource;
    }
}
