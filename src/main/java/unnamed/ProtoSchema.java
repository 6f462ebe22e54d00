/*
 * Declares the per-message operations the protobuf runtime needs: equality, hashing, size, merging
 * from another message or from an input with an extension registry, writing, new instances,
 * freezing and an initialization check.
 */
package unnamed;

import java.io.IOException;

public interface ProtoSchema {
    boolean isEqual(androidx.datastore.preferences.protobuf.e obj1, androidx.datastore.preferences.protobuf.e obj2);

    int hashCodeOf(androidx.datastore.preferences.protobuf.e obj);

    void makeImmutable(Object msg);

    void mergeFrom(Object target, Object source);

    void mergeFromStream(Object obj, androidx.datastore.preferences.protobuf.d input, ExtensionRegistry registry) throws IOException;

    androidx.datastore.preferences.protobuf.e newInstance();

    void writeTo(Object msg, KeyBoardPINListener dataOutputPointer) throws IOException;

    boolean isInitialized(Object msg);

    int sizeOf(androidx.datastore.preferences.protobuf.e messagelite);
}
