package unnamed;

/**
 * Stands in for a name the library copies give to a response (kotlinx.serialization's
 * CompositeDecoder in ShortArraySerializer, a composed response); no members of it are called.
 */
public interface Response {
}
