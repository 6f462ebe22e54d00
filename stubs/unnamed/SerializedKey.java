package unnamed;

/**
 * Stands in for Tink's ProtoKeySerialization: a key's type URL, value bytes, material kind, output
 * prefix and id.
 */
public final class SerializedKey {
    public final String typeUrl;
    public final byte[] value;
    public final KeyMaterialKind kind;
    public final Object outputPrefix;
    public final Integer idRequirement;

    private SerializedKey(String typeUrl, byte[] value, KeyMaterialKind kind, Object outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.kind = kind;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    public static SerializedKey create(String typeUrl, byte[] value, KeyMaterialKind kind, Object outputPrefix,
            Integer idRequirement) {
        return new SerializedKey(typeUrl, value, kind, outputPrefix, idRequirement);
    }
}
