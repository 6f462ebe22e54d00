package unnamed;

/** Stands in for Glide's Initializable (obfuscated p32): a resource prepared before first use. */
public interface InitializableResource {
    void initialize();
}
