// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// the sender of ad-load events (keeps the last one; nothing is sent).
package unnamed;

public class AdLoadEventSender {
    public Object last;

    public void b(Object event) {
        last = event;
    }
}
