/*
 * Returns the list stored at an offset inside a message. If that list is read-only, a modifiable
 * copy is first written back into the same slot, so later reads at that offset get the copy.
 */
package unnamed;

public final class ProtoLists {
    public static ProtoList getMutableList(long offset, Object message) {
        ProtoList protoArrayList = (ProtoList) UnsafeAccess.getObject(offset, message);
        boolean isModifiable = ((ProtoListBase) protoArrayList).modifiable;
        if (!isModifiable) {
            int size = protoArrayList.size();
            // Capacity is 10 when the list is empty, otherwise double the size: 3 elements give 6.
            protoArrayList =
                    ((CopyableProtoList) protoArrayList).copyWithCapacity(
                            size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(message, offset, protoArrayList);
        }
        return protoArrayList;
    }
}
