package unnamed;

/**
 * Holds one TypefaceCache, fixed at construction.
 */
public final class ComponentHolder {
  public final TypefaceCache inner;

  public ComponentHolder(TypefaceCache inner) {
    this.inner = inner;
  }
}
