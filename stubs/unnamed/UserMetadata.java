// Stand-in for Firebase Crashlytics' UserMetadata (not served): the session's metadata store and the user id.
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;

public final class UserMetadata {
    public final MetadataStore metadataStore;
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);

    public UserMetadata(MetadataStore metadataStore) {
        this.metadataStore = metadataStore;
    }
}
