/*
 * Holds one chooser row's views as given. The RelativeLayout is the row's root and the click
 * target that WidgetViewHolder wires; the others are a header line, the icon and the label.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;

/**
 * One app's widgets in the chooser (layout item_widget_choose).
 */
public final class WidgetChooseItemBinding {
    public final RelativeLayout rl;
    public final View headerLine;
    public final ImageViewExt ivIcon;
    public final TextViewExt tvLabel;

    public WidgetChooseItemBinding(RelativeLayout rl, View headerLine, ImageViewExt ivIcon, TextViewExt tvLabel) {
        this.rl = rl;
        this.headerLine = headerLine;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }
}
