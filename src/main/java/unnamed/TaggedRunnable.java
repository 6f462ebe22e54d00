package unnamed;

import com.ralrefen.openlauncher.activity.Home;

/**
 * Kind 5, on Home's UI thread: the answer to the request to become the default launcher. As for
 * the other askers (TaggedDelegate2 kind 2), results 1 and 2 open the home screen.
 */
public final class TaggedRunnable implements Runnable {
    public final TaggedDelegate2 delegate;
    public final int resultCode;
    public final byte kind;

    public TaggedRunnable(TaggedDelegate2 delegate, int resultCode, byte kind) {
        this.delegate = delegate;
        this.resultCode = resultCode;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.resultCode == 1 || this.resultCode == 2) {
            LauncherUtils.openHomeScreen((Home) this.delegate.target);
        }
    }
}
