/*
 * Single-method contract that maps a TransformInput to a TransformOutput and may throw zzaub.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaub;

public interface AdRequestTransformer {
    TransformOutput transform(TransformInput input) throws zzaub;
}
