package unnamed;

import android.os.Binder;
import java.util.ArrayList;

/**
 * Stands in for Google Mobile Ads' binder base of IAttributionInfo (zzbhy's role) as
 * AttributionInfoData extends it: the interface descriptor, the label and the entries it reports.
 */
public abstract class AttributionInfoBase extends Binder {
    public final String descriptor;

    public AttributionInfoBase(String descriptor) {
        this.descriptor = descriptor;
    }

    public abstract String getLabel();

    public abstract ArrayList getSecondaryEntries();
}
