// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a request's response compiler and signal timeout.
package unnamed;

public class RequestDescription {
    public Object responseCompiler = new ResponseCompiler();
    public Object signalTimeout = new SignalTimeout();
}
