package unnamed;

import androidx.lifecycle.Observer;

/**
 * The observer the view-model values are delivered to; a LiveData Observer.
 */
public interface ValueObserver extends Observer {
}
