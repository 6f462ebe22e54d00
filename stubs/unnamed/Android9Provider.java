// Stand-in for the renamed Android 9 provider of a copied library (also built by kind, as AppHelper does).
package unnamed;

public final class Android9Provider implements ImageProvider {
    public static final Android9Provider INSTANCE = new Android9Provider((byte) 9);
    public final byte kind;

    public Android9Provider(byte kind) {
        this.kind = kind;
    }
}
