/*
 * Declares operations to run a request, cancel it, release it and report IOException failures.
 */
package unnamed;

import java.io.IOException;

public interface HttpCall {
    void release();

    void onFailure(HttpRequest request, IOException e);

    void cancel();

    HttpResponse request();
}
