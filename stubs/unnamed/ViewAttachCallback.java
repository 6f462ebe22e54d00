// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// told of the delegate of an ad view once it is attached.
package unnamed;

public class ViewAttachCallback {
    public Object delegate;

    public void zzc(Object delegate) {
        this.delegate = delegate;
    }
}
