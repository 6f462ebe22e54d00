/*
 * Declares the operations of one HTTP exchange: writing request headers, streaming a body,
 * flushing or finishing, reading response headers, body and trailers, and cancelling.
 */
package unnamed;

import java.io.IOException;

public interface HttpCodec {
    void cancel();

    HttpCall getConnection();

    boolean isCanceled();

    Headers trailers();

    void writeRequestHeaders(Request request) throws IOException;

    BufferedSink createRequestBody(Request request, long contentLength);

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    long reportedContentLength(Response response);

    Source openResponseBody(Response response);

    void flushRequest();

    void finishRequest();
}
