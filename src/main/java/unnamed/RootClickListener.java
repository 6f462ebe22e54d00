package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/** Kind 0: a tap on the photo viewer shows or hides its bars (DispatchHolder.updateDetailVisibility). */
public final class RootClickListener implements View.OnClickListener {
    public final byte kind;

    public RootClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new DispatchHolder(FragmentManager.findFragment(view), (byte) 10).updateDetailVisibility();
    }
}
