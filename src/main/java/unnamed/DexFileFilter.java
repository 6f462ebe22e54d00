/*
 * File filter whose rule is fixed at construction by a mode byte.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class DexFileFilter implements FileFilter {
    public final byte filterMode;

    public DexFileFilter(byte filterMode) {
        this.filterMode = filterMode;
    }

    @Override
    public boolean accept(File file) {
        // Mode 0 accepts everything except a file named exactly "MultiDex.lock"; every other mode
        // accepts only directories.
        return switch (this.filterMode) {
            case 0 -> !file.getName().equals("MultiDex.lock");
            default -> file.isDirectory();
        };
    }
}
