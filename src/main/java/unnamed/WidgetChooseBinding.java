/*
 * Inflates the widget chooser layout and finds its views once by id. The outer container holds the
 * search input, close icon and list. The panel holds a title, a close icon and a horizontal scroll
 * with the option row. Callers get an instance only through inflate, which hands the new root to
 * the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.ImageViewExt;
import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

/**
 * Views of the widget chooser (layout activity_widget_choose): the list with its search field,
 * and the size panel that slides up from the bottom.
 */
public final class WidgetChooseBinding {
    public final View root;
    public final RelativeLayout containerLayout;
    public final EditTextExt searchInput;
    public final ImageViewExt ivClose;
    public final RecyclerView rcView;
    public final RelativeLayout panelLayout;
    public final TextViewExt tvPanelTitle;
    public final ImageViewExt ivPanelClose;
    public final HorizontalScrollView panelScroll;
    public final LinearLayout llPanelOptions;

    /**
     * Each lookup searches the given root's tree; an id that is absent from the layout leaves its
     * field null.
     */
    private WidgetChooseBinding(View root) {
        this.root = root;
        containerLayout = root.findViewById(R.id.containerLayout);
        searchInput = root.findViewById(R.id.searchInput);
        ivClose = root.findViewById(R.id.ivClose);
        rcView = root.findViewById(R.id.rcView);
        panelLayout = root.findViewById(R.id.panelLayout);
        tvPanelTitle = root.findViewById(R.id.tvPanelTitle);
        ivPanelClose = root.findViewById(R.id.ivPanelClose);
        panelScroll = root.findViewById(R.id.panelScroll);
        llPanelOptions = root.findViewById(R.id.llPanelOptions);
    }

    public static WidgetChooseBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must attach root itself, for
        // example through setContentView.
        return new WidgetChooseBinding(inflater.inflate(R.layout.activity_widget_choose, null, false));
    }
}
