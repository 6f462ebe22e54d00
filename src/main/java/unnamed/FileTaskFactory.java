/*
 * Builds FileTask objects that all run on the one executor given at construction. Each call wraps
 * the byte array in a ByteArraySource and passes it to the task with the target file and the
 * listener.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class FileTaskFactory {
    public final ExecutorService executor;

    public FileTaskFactory(ExecutorService executorService) {
        this.executor = executorService;
    }

    public final FileTask createTask(File file, byte[] data, FileTaskListener listener) {
        ByteArraySource source = new ByteArraySource(data, (byte) 11);
        ExecutorService executorService = this.executor;
        return new FileTask(file, executorService, source, listener);
    }
}
