// Stand-in for DataStore's shaded protobuf (androidx.datastore:datastore-preferences-core shades it
// under obfuscated names; e is MessageLite) as ProtoSchema names it.
package androidx.datastore.preferences.protobuf;

public interface e {
}
