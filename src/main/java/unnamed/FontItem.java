package unnamed;

import com.alnolor.base.dao.BaseTypeface;

/**
 * One font of the lock-screen header font list.
 */
public final class FontItem {
    public BaseTypeface.STYLE style;
}
