package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

/**
 * Stands in for AndroidX Fragment's FragmentOnAttachListener under the name FragmentAttachListener
 * implements: onFragmentAttached is its onAttachFragment.
 */
public interface FragmentAttachCallback extends FragmentOnAttachListener {
    void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment);

    @Override
    default void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        onFragmentAttached(fragmentManager, fragment);
    }
}
