package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stands in for the runnable that starts a batch of DefaultItemAnimatorBase's queued additions.
 */
public final class AddListRunnable implements Runnable {
    public final DefaultItemAnimatorBase owner;
    public final ArrayList additions;

    /**
     * The kind argument is ignored, so every instance runs the additions batch.
     */
    public AddListRunnable(DefaultItemAnimatorBase owner, ArrayList additions, byte kind) {
        this.owner = owner;
        this.additions = additions;
    }

    @Override
    public void run() {
        for (Object o : additions) {
            owner.addAnimations.add(o);
            owner.animateAddImpl((RecyclerView.ViewHolder) o);
        }
        additions.clear();
        owner.additionsList.remove(additions);
    }
}
