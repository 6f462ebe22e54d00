// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// a buffer step run on the buffer's executor (kind 6: keep a ping in the buffer that executor writes).
package unnamed;

public final class BufferTask implements Runnable {
    public final SerialExecutor executor;
    public final OfflinePing ping;
    public final byte kind;

    public BufferTask(SerialExecutor executor, OfflinePing ping, byte kind) {
        this.executor = executor;
        this.ping = ping;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.pings.add(ping);
    }
}
