package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Stands in for DataStore's multi-process coordinator fields: the directory of its files and the
 * suffixes of its counter and lock files.
 */
public class CounterFileOwner {
    public final File directory;
    public final String counterFileSuffix;
    public final String fileSuffix;

    public CounterFileOwner(File directory, String counterFileSuffix, String fileSuffix) {
        this.directory = directory;
        this.counterFileSuffix = counterFileSuffix;
        this.fileSuffix = fileSuffix;
    }

    /** Makes the parent folders and the empty file when missing. */
    public static void prepareFile(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        file.createNewFile();
    }
}
