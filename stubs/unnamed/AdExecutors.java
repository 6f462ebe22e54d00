// Stand-in for the ads SDK's executors (renamed): `direct` runs a task on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor direct = Runnable::run;
}
