// Stand-in for a scrambled AndroidX SavedStateHandle piece (the saved-state provider of kind 2 that
// saves its owner's values).
package unnamed;

public final class be0 {
    public final Object owner;
    public final byte kind;

    public be0(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
