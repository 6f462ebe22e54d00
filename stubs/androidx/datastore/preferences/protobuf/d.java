// Stand-in for DataStore's shaded protobuf (androidx.datastore:datastore-preferences-core shades it
// under obfuscated names; d is CodedInputStream) as ProtoSchema names it.
package androidx.datastore.preferences.protobuf;

public abstract class d {
}
