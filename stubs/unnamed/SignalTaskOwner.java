package unnamed;

/**
 * Stands in for the owner of a Google Mobile Ads reflective signal task (obfuscated sx5;
 * OwnerHolder's role).
 */
public interface SignalTaskOwner {
}
