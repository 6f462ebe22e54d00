/*
 * Lazy callback that, by type, returns either a prepared file under a CounterFileOwner's directory
 * or a native shared counter built over one such file. Type 0 gives the counter file, type 1 loads
 * the native library and maps that file, and any other type gives the file named with fileSuffix.
 */
package unnamed

import android.os.ParcelFileDescriptor
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Lambda

class SharedCounterFileLambda(
    val owner: CounterFileOwner,
    val type: Byte,
) : Lambda<Any?>(0), Callable2 {

    final override fun invoke(): Any? {
        when (type.toInt()) {
            1 -> {
                System.loadLibrary("datastore_shared_counter")
                val file =
                    SharedCounterFileLambda(owner, 0).invoke() as File
                var descriptor: ParcelFileDescriptor? = null
                try {
                    descriptor =
                        ParcelFileDescriptor.open(
                            file,
                            939524096
                        )
                    val fd = descriptor.fd
                    val counter = CounterHandle.nativeCounter
                    // The file is truncated before the native create call maps it; a non-zero
                    // status or a negative handle ends in IOException.
                    if (counter.nativeTruncateFile(fd) != 0) {
                        throw IOException("Failed to truncate counter file")
                    }
                    val nativeCreateSharedCounter: Long = counter.nativeCreateSharedCounter(fd)
                    if (nativeCreateSharedCounter < 0) {
                        throw IOException("Failed to mmap counter file")
                    }
                    return CounterHandle(nativeCreateSharedCounter)
                } finally {
                    // The descriptor is closed on success and on failure; only the returned native
                    // handle outlives this call.
                    descriptor?.close()
                }
            }

            0 -> {
                val path = owner.directory.absolutePath + owner.counterFileSuffix
                val file = File(path)
                CounterFileOwner.prepareFile(file)
                return file
            }

            else -> {
                val path = owner.directory.absolutePath + owner.fileSuffix
                val file = File(path)
                CounterFileOwner.prepareFile(file)
                return file
            }
        }
    }

}
