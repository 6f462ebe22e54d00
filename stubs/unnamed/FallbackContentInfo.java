// Stand-in for AndroidX's InputContentInfoCompat base implementation: keeps the content URI, description and link.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public final class FallbackContentInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final byte kind;

    public FallbackContentInfo(Uri contentUri, ClipDescription description, Uri linkUri, byte kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
