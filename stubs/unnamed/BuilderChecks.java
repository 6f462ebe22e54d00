package unnamed;

/**
 * Stands in for kotlinx.serialization's PrimitiveArrayBuilder.ensureCapacity$default as
 * ShortArraySerializer calls it: room for one more element.
 */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static void ensureCapacity(ShortArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
