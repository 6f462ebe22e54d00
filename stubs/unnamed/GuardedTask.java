// Stand-in for a Facebook SDK task run under its crash shield (not served): its step.
package unnamed;

public class GuardedTask {
    public Runnable step;

    public void execute() {
        if (step != null) step.run();
    }
}
