package unnamed;

import java.io.File;

/**
 * Stands in for the listener of a FileTask (an SDK internal under an invented name): told when the
 * file is written or the write failed.
 */
public interface FileTaskListener {
    void onWritten(File file);

    void onFailed(File file, Exception error);
}
