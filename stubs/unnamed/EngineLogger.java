// Stand-in for com.otaliastudios:cameraview's CameraLogger, under its caller's name: logs its parts at a level (0 verbose .. 3 error).
package unnamed;

import android.util.Log;

public class EngineLogger {
    public final String tag;

    public EngineLogger(String tag) {
        this.tag = tag;
    }

    public void log(int level, Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) text.append(part).append(' ');
        Log.println(level >= 3 ? Log.ERROR : level == 2 ? Log.WARN : level == 1 ? Log.INFO : Log.VERBOSE, tag, text.toString().trim());
    }
}
