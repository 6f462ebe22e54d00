// Stand-in for Google Play services' AppSetIdClient (com.google.android.gms.appset): asks for the app set id.
package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdClient {
    Task getAppSetIdInfo();
}
