// Stand-in for a renamed multi-kind codec object of a copied library (kind as given).
package unnamed;

public final class CodecWrapper {
    public final byte kind;

    public CodecWrapper(byte kind) {
        this.kind = kind;
    }
}
