package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Finds the clock's FilterController of an activity, making it on first use.
 */
public final class ViewModelHolder {
    public final FragmentActivity activity;

    public ViewModelHolder(FragmentActivity activity) {
        this.activity = activity;
    }

    public static ViewModelHolder from(FragmentActivity activity) {
        return new ViewModelHolder(activity);
    }

    public ViewModel getViewModel() {
        return new ViewModelProvider(activity).get(FilterController.class);
    }
}
