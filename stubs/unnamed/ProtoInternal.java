// Stand-in for protobuf-lite's Internal constants that the schema copies read.
package unnamed;

public final class ProtoInternal {
    public static final int DEFAULT_VALUE = 0;

    private ProtoInternal() {
    }
}
