package unnamed;

import android.view.View;

import com.alnolor.base.utils.Tasks;

public final class ClickHandler implements View.OnClickListener {

    public final ControlCenterView controlCenterView;

    public ClickHandler(ControlCenterView controlCenterView) {
        this.controlCenterView = controlCenterView;
    }


    public final void onClick(View view) {
        Tasks.call(new ClickTask(this, (byte) 0));
    }
}
