// Stand-in for Crashlytics' breadcrumb log write: keeps the line with its time in the core's breadcrumb log.
package unnamed;

public final class BreadcrumbWriteTask implements Runnable {
    public final CrashCore core;
    public final long elapsed;
    public final String line;

    public BreadcrumbWriteTask(CrashCore core, long elapsed, String line) {
        this.core = core;
        this.elapsed = elapsed;
        this.line = line;
    }

    @Override
    public void run() {
        core.breadcrumbs.add(elapsed + " " + line);
    }
}
