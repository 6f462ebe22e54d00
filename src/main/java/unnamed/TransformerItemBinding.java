/*
 * Holds the row's root, check box and label exactly as they are passed in; it looks nothing up
 * itself, so the caller must supply views from the matching layout.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.alnolor.base.view.TextViewExt;

/**
 * View binding of activity_settings_transformer_item: a page transition's name and check box.
 */
public final class TransformerItemBinding {
    public final RelativeLayout root;
    public final AppCompatCheckBox checkBox;
    public final TextViewExt label;

    public TransformerItemBinding(RelativeLayout root, AppCompatCheckBox checkBox, TextViewExt label) {
        this.root = root;
        this.checkBox = checkBox;
        this.label = label;
    }
}
