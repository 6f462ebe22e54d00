/*
 * Kind 0 returns the value field of the StateSnapshot read from owner.lazyState. Any other kind
 * returns DisplayUtils.resolve applied to owner.source.
 */
package unnamed;

public final class LazyValueProvider implements Callable2 {
    public final LazyHost owner;
    public final byte kind;

    public LazyValueProvider(LazyHost lazyHost, byte b) {
        this.kind = b;
        owner = lazyHost;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((StateSnapshot) owner.lazyState.getValue()).value;
            default:
                return DisplayUtils.resolve(owner.source);
        }
    }
}
