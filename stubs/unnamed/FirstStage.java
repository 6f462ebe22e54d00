package unnamed;

/**
 * Stands in for the first stage of an ad request an AdRequestHolder keeps (a Google Mobile Ads
 * internal under an invented name).
 */
public interface FirstStage {
}
