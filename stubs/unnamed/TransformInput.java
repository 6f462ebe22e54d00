package unnamed;

/** Stands in for Google Mobile Ads' request-transform input (an internal under an invented name). */
public interface TransformInput {
}
