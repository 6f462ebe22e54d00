// Stand-in for a scrambled AndroidX SavedStateHandle piece (the saved-state provider of kind 2 that
// saves its owner's values).
package unnamed;

public final class SavedValuesProvider {
    public final Object owner;
    public final byte kind;

    public SavedValuesProvider(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
