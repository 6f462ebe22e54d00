// Stand-in for the SDK host that holds the service worker (StateHolderBase.releaseHandle).
package unnamed;

public class ServiceHost {
    public ServiceWorker worker;
    /** The hosted service and the scheduler its tasks go to. */
    public final Service service = new Service();

    public static class Service {
        public final Scheduler scheduler = new Scheduler();
    }

    /** Keeps the tasks scheduled, in order. */
    public static class Scheduler {
        public final java.util.List<ScheduledTask> scheduled = new java.util.ArrayList<>();

        public synchronized void schedule(ScheduledTask task) {
            scheduled.add(task);
        }
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
