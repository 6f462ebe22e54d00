package unnamed;

/** Stands in for Google Mobile Ads' request-transform output (an internal under an invented name). */
public interface TransformOutput {
}
