package unnamed;

/** Stands in for the options a MessageBuilder takes (protobuf-lite ExtensionRegistryLite's role). */
public interface MessageOptions {
}
