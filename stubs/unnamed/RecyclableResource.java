package unnamed;

/**
 * Stands in for Glide's Resource (obfuscated lj3): a() recycles it, c() is its class, get() its
 * value, getSize() its size in bytes.
 */
public interface RecyclableResource {
    void a();

    Class c();

    Object get();

    int getSize();
}
