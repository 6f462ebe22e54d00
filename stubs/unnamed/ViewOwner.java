// Stand-in for the LifecycleOwner a DialogFragment's view-owner LiveData hands on (AndroidX internals).
package unnamed;

public interface ViewOwner {
}
