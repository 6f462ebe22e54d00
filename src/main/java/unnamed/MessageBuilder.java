package unnamed;

public interface MessageBuilder {
    MessageBuilder mergeFrom(MessageSource source);
    MessageBuilder withOptions(MessageOptions options);
    Object buildPartial();
}
