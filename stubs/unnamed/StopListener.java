// Stand-in for a library's stop callback (copied lambda, kind 6 of TaskRunnable3).
package unnamed;

public interface StopListener {
    void onStop();
}
