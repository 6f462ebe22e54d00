package unnamed;

/** Stands in for the input a MessageBuilder merges from (protobuf-lite CodedInputStream's role). */
public interface MessageSource {
}
