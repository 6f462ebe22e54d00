/*
 * Holds an ad attribution label, its entries and display settings, and substitutes defaults for
 * any null color or text size. The constructor copies each entry into two lists that share the
 * same entry objects, and getSecondaryEntries hands out the live list.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoData extends AttributionInfoBase {
    /**
     * The static block sets both defaults: the background is rgb(204, 204, 204) and the text is
     * rgb(12, 174, 206).
     */
    public static final int DEFAULT_BACKGROUND_COLOR;
    public static final int DEFAULT_TEXT_COLOR;
    public final String label;
    public final ArrayList primaryEntries = new ArrayList();
    public final ArrayList secondaryEntries = new ArrayList();
    public final int backgroundColor;
    public final int textColor;
    public final int textSize;
    public final int iconWidth;
    public final int iconHeight;

    static {
        int rgb = Color.rgb(12, 174, 206);
        DEFAULT_BACKGROUND_COLOR = Color.rgb(204, 204, 204);
        DEFAULT_TEXT_COLOR = rgb;
    }

    public AttributionInfoData(String label, List entries, Integer backgroundColor, Integer textColor, Integer textSize, int iconWidth, int iconHeight) {
        // The superclass receives the attribution-info interface descriptor string.
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        this.label = label;

        // Every element must be an AttributionEntry, or the cast throws ClassCastException. A null
        // list throws NullPointerException.
        for (int i = 0; i < entries.size(); ++i) {
            AttributionEntry entry = (AttributionEntry) entries.get(i);
            primaryEntries.add(entry);
            secondaryEntries.add(entry);
        }

        this.backgroundColor = backgroundColor != null ? backgroundColor.intValue() : AttributionInfoData.DEFAULT_BACKGROUND_COLOR;
        this.textColor = textColor != null ? textColor.intValue() : DEFAULT_TEXT_COLOR;
        // A null textSize falls back to 12.
        this.textSize = textSize != null ? textSize.intValue() : 12;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final ArrayList getSecondaryEntries() {
        // The field itself is returned, so a caller that modifies it changes this object's list;
        // primaryEntries stays as it was.
        return secondaryEntries;
    }
}
