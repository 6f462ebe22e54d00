package unnamed;

import java.io.IOException;

/** Forwards calls to a delegate. Use this when you only need to override some methods. */
public abstract class ForwardingSource implements Source {

  private final Source delegate;

  public ForwardingSource(Source delegate) {
    if (delegate == null) throw new NullPointerException("delegate == null");
    this.delegate = delegate;
  }

  /** Returns the delegate {@link Source} that this instance forwards all calls to. */
  public final Source delegate() {
    return delegate;
  }

  /** Returns the same delegate as {@link #delegate()}. */
  public final Source _deprecated_delegate() {
    return delegate;
  }

  @Override
  public long read(Buffer3 sink, long byteCount) {
    return delegate.read(sink, byteCount);
  }

  @Override
  public Timeout timeout() {
    return delegate.timeout();
  }

  @Override
  public void close() throws IOException {
    delegate.close();
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + '(' + delegate + ')';
  }
}
