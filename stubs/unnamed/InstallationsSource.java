// Stand-in for Firebase Installations' API (not served): the installation id and auth token, as tasks.
package unnamed;

import com.google.android.gms.tasks.Task;

public interface InstallationsSource {
    Task<String> getId();

    Task<String> getToken();
}
