package unnamed;

import android.view.View;

import com.ralrefen.openlauncher.widget.NHeaderTimeEdit;

/**
 * Click on a field of NHeaderTimeEdit; passes its code (0 hour, 1 time, 2 minute) to the edit
 * listener when one is set.
 */
public final class TimeEditClickListener implements View.OnClickListener {
    public final NHeaderTimeEdit view;
    public final byte code;

    public TimeEditClickListener(NHeaderTimeEdit view, byte code) {
        this.view = view;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        if (view.editListener != null) {
            view.editListener.onTimeEdit(code);
        }
    }
}
