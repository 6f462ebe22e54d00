package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

/**
 * Stands in for protobuf-lite's Protobuf (the schema registry) as SettingsProto asks it. A schema
 * is built from a message's schema string, which these copies carry blanked: the schema here reads
 * only empty input and reports anything else as unreadable.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private SchemaRegistry() {
    }

    public Schema schemaFor(Class type) {
        return new Schema() {
            @Override
            public void mergeFrom(Object message, ReaderBuffer reader, ExtensionRegistry registry) throws zzaeh {
                if (!reader.input.isAtEnd()) {
                    throw new zzaeh("No schema for " + type.getName());
                }
            }

            @Override
            public void makeImmutable(Object message) {
            }
        };
    }
}
