package unnamed;

/**
 * Stands in for the default message a DefaultHost builder starts from (protobuf-lite; an invented
 * name).
 */
public interface HostContext {
}
