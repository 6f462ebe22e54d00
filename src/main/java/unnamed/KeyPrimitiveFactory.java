package unnamed;

public interface KeyPrimitiveFactory {
    PrimitiveResult wrap(PrimitiveInput primitive, byte[] outputPrefix, byte[] customAadPrefix);

    PrimitiveResult unwrap(PrimitiveInput wrapper, byte[] associatedData);

    PrimitiveResult getPrimitiveSet();

    PrimitiveSerializer getSerializer();
}
