// Stand-in for androidx.databinding:viewbinding (not served here): the interface the generated
// view bindings of com.github.skydoves:colorpickerview implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
