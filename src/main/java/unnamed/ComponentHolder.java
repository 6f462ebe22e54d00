package unnamed;

/**
 * Holds one TypefaceCache, fixed at construction.
 */
public final class ComponentHolder {
  public final TypefaceCache inner;
  /** As an ad view's holder (AddPhotoToGalleryBinding.zza): the ad component. */
  public Object component;

  public ComponentHolder(TypefaceCache inner) {
    this.inner = inner;
  }
}
