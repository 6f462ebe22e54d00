// Stand-in for the SDK worker whose handle StateHolderBase.releaseHandle releases.
package unnamed;

public class ServiceWorker {
    public boolean released;

    public void releaseHandle() {
        released = true;
    }
}
