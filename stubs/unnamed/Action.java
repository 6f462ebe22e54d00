// Stand-in for the ironSource ad SDK's task type (not served) under the name the first commit uses.
package unnamed;

public interface Action extends Runnable {
}
