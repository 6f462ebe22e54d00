// Stand-in for the Glide model loader (kind picks the source) that StateHolderBase.build returns.
package unnamed;

public class SourceLoader extends Loader {
    public final SourceOpener opener;
    public final byte kind;

    public SourceLoader(SourceOpener opener, byte kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
