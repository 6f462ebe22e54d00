// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the component graph of one ad request: its trace and request-manager providers.
package unnamed;

public class AdRequestComponent {
    public final Object[] modules;
    public final ValueProvider responseInfoProvider = new ValueProvider() {
        @Override
        public Object get() {
            return new RequestTrace();
        }
    };
    public final ValueProvider requestManagerProvider = new ValueProvider() {
        @Override
        public Object get() {
            return new RequestManager();
        }
    };

    public AdRequestComponent(Object... modules) {
        this.modules = modules;
    }
}
