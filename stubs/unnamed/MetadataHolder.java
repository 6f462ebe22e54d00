// Stand-in for a renamed internal of Firebase Crashlytics (not served): the reference to a metadata store.
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;


public class MetadataHolder {
    public Object reference = new AtomicMarkableReference<>(new MetadataStore(), false);
}
