// Stand-in for a renamed internal of an ad SDK's downloader (not served): runs a request into its response and has a listener told when it is done.
package unnamed;

public class RequestExecutor {
    public CompletionListener listener;

    public void execute(RequestTask request, ResponseHandle response) {
        response.request = request;
    }
}
