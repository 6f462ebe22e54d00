package unnamed;

import java.io.File;

/**
 * Stands in for Firebase Crashlytics' CrashlyticsController as TriggerFileWriter reads it: the
 * store of per-session files.
 */
public class CrashSessionController {
    public final FileStore fileStore;

    public CrashSessionController(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    /** Crashlytics' FileStore role: a session's files live in a folder of their own. */
    public static class FileStore {
        public final File root;

        public FileStore(File root) {
            this.root = root;
        }

        public File getSessionFile(String sessionId, String name) {
            File dir = new File(new File(root, "sessions"), sessionId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }
}
