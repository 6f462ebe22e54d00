// Stand-in for an invented lambda-holder name of the first commit (DispatchRunnable3 kind 27, a success toast): the fragment the toast shows over.
package unnamed;

import androidx.fragment.app.Fragment;

public class ModuleDispatcher {
    public final Fragment fragment;

    public ModuleDispatcher(Fragment fragment) {
        this.fragment = fragment;
    }
}
