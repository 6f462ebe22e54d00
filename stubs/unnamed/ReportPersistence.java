// Stand-in for a renamed internal of Firebase Crashlytics (not served): report files kept under a folder ("reports"), and session files beside them.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/**
 * Lists the root's reports folder (an empty list when it is missing) and builds sessions/id/name
 * file paths; settings and metrics are ignored.
 */
public class ReportPersistence {
    public final SessionFiles fileStore;

    public ReportPersistence(EnvDataCache cache, SettingsProvider settings, MetricsSource metrics) {
        this.fileStore = new SessionFiles(cache.root);
    }

    public List<File> listReportFiles() {
        File[] files = new File(fileStore.root, "reports").listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    public static String readFile(File file) throws IOException {
        return ReportManager.readStream(new FileInputStream(file));
    }

    public static class SessionFiles {
        public final File root;

        public SessionFiles(File root) {
            this.root = root;
        }

        public File getSessionFile(String sessionId, String name) {
            return new File(new File(new File(root, "sessions"), sessionId), name);
        }
    }
}
