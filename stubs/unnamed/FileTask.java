package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * Stands in for an SDK's file-write task (under an invented name): start() writes the bytes to the
 * file on the executor and tells the listener.
 */
public class FileTask {
    public final File file;
    public final ExecutorService executor;
    public final ByteArraySource source;
    public final FileTaskListener listener;

    public FileTask(File file, ExecutorService executor, ByteArraySource source, FileTaskListener listener) {
        this.file = file;
        this.executor = executor;
        this.source = source;
        this.listener = listener;
    }

    public void start() {
        executor.execute(() -> {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(source.data);
            } catch (IOException e) {
                listener.onFailed(file, e);
                return;
            }
            listener.onWritten(file);
        });
    }
}
