// Stand-in for the datatransport/ads log monitor (renamed): its warning and error channels.
package unnamed;

import android.util.Log;

public class LogMonitor {
    public final LogChannel warningLog = new LogChannel(Log.WARN);
    public final LogChannel errorLog = new LogChannel(Log.ERROR);
}
