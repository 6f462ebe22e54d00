/*
 * Abstract view holder that passes its view straight to BaseViewHolder.
 */
package unnamed;

import android.view.View;

public abstract class AbstractViewHolder extends BaseViewHolder {
    public AbstractViewHolder(View view) {
        super(view);
    }
}
