/*
 * Empty Fragment subclass with no behavior of its own beyond the androidx Fragment it extends.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public class PlaceholderFragment extends Fragment {
}
