package unnamed;

import com.alnolor.base.view.TextViewExt;

/**
 * Views of activity_theme_category_item: the root is the text itself.
 */
public final class CategoryItemBinding {
    public final TextViewExt root;
    public final TextViewExt text;

    public CategoryItemBinding(TextViewExt root, TextViewExt text) {
        this.root = root;
        this.text = text;
    }
}
