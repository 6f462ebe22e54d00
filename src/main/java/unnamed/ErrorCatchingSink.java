/*
 * Wraps a DataSink so I/O failures reach a callback instead of being thrown. The first IOException
 * from write, flush or close sets failed and passes the exception to onError. After that, writes
 * only consume the offered bytes and flushes do nothing, but close is still passed on.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCatchingSink extends DelegatingSink {
    // Set after the first failure; from then on writes and flushes are dropped.
    public boolean failed;
    public final SuspendBlock onError;

    public ErrorCatchingSink(DataSink sink, SuspendBlock onError) {
        super(sink);
        this.onError = onError;
    }

    @Override
    public final void write(Buffer3 source, long byteCount) {
        if (failed) {
            // Skipping consumes byteCount bytes from the source, so the caller's buffer drains
            // just as if they had been written.
            source.skip(byteCount);
        } else {
            try {
                delegate.write(source, byteCount);
            } catch (IOException e) {
                failed = true;
                onError.invoke(e);
            }
        }
    }

    @Override
    public final void flush() {
        if (!failed) {
            try {
                super.flush();
            } catch (IOException e) {
                failed = true;
                onError.invoke(e);
            }
        }
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            failed = true;
            onError.invoke(e);
        }
    }
}
