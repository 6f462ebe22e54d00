// Stand-in for a renamed internal of an ad SDK's downloader (not served): a request by URL.
package unnamed;

public class RequestTask {
    public String url;
}
