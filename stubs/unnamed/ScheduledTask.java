// Stand-in for a renamed internal of a copied SDK: a task handed to a service's scheduler.
package unnamed;

public class ScheduledTask {
    public Runnable work;
}
