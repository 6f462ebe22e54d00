package unnamed;

import java.io.IOException;

/**
 * One call of a WebRequest on an HttpClient; execute() runs it on the calling thread.
 */
public final class HttpRequest {
    private final HttpClient client;
    private final WebRequest request;

    public HttpRequest(HttpClient client, WebRequest request) {
        this.client = client;
        this.request = request;
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(client.newCall(request.request).execute());
    }
}
