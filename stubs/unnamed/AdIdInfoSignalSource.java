package unnamed;

import android.content.Context;

/**
 * Stands in for Google Mobile Ads' advertising-id signal source (zzetw's role, under an invented
 * name): its context, which paid-id flag it follows, and the paid-id option it passes.
 */
public class AdIdInfoSignalSource {
    public final Context context;
    public final boolean useAlternateFlag;
    public final Object paidOption;

    public AdIdInfoSignalSource(Context context, boolean useAlternateFlag, Object paidOption) {
        this.context = context;
        this.useAlternateFlag = useAlternateFlag;
        this.paidOption = paidOption;
    }
}
