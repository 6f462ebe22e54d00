/*
 * Relays each child-fragment attach event to the wrapped fragment's onAttachFragment; the
 * FragmentManager argument is not used.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentAttachListener implements FragmentAttachCallback {
   public final Fragment fragment;

   public FragmentAttachListener(Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFragmentAttached(FragmentManager fragmentManager, Fragment childFragment) {
      fragment.onAttachFragment(childFragment);
   }
}
