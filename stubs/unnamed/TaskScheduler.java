// Stand-in for the SDK task scheduler type that ServiceComponent.getScheduler returns.
package unnamed;

public interface TaskScheduler {
}
