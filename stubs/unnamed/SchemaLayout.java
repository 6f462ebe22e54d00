package unnamed;

/**
 * Stands in for kotlinx.serialization's element layout of a descriptor (under an invented name) as
 * PairedEntryKey implements it: element counts, indexes and the fields at them.
 */
public interface SchemaLayout {
    int mapIndex(int index);

    TypeDescriptor getDescriptor();

    FieldDescriptor getFieldAt(int index);

    FieldDescriptor getLastField();

    int getSize();

    int getFieldIndex(int index);

    int getLastIndex();
}
