// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a request's trace (format, agent, origin).
package unnamed;

public class RequestTrace {
    public int format;
    public String agent;
    public String origin;

    public void setFormat(int format) {
        this.format = format;
    }

    public void setRequestAgent(String agent) {
        this.agent = agent;
    }

    public void setRequestOrigin(String origin) {
        this.origin = origin;
    }
}
