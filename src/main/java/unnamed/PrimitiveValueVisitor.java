/*
 * Declares a visitor that receives one value at a time: a primitive, string, enum index, null, or
 * a value written by a ValueWriter. For structures and collections it returns a nested
 * StructureVisitor for their contents.
 */
package unnamed;

public interface PrimitiveValueVisitor {
    void visitChar(char value);

    void visitInt(int value);

    void visitString(String value);

    ProtoFieldInfoC root();

    StructureVisitor visitStructure(ValueDescriptor descriptor);

    void visitDouble(double value);

    void visitByte(byte value);

    PrimitiveValueVisitor visitInline(ValueDescriptor descriptor);

    void visitEnum(ValueDescriptor descriptor, int index);

    void visitLong(long value);

    StructureVisitor visitCollection(ValueDescriptor descriptor, int size);

    void visitNull();

    void visitValue(ValueWriter writer, Object value);

    void visitShort(short value);

    void visitBoolean(boolean value);

    void visitFloat(float value);
}
