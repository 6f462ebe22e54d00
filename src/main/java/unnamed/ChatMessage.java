package unnamed;

/**
 * One message of an AI conversation (idGroup): the user's question or the assistant's answer,
 * asked of role iconId.
 */
public final class ChatMessage {
    public final long id;
    public final int idGroup;
    public final int iconId;
    public final boolean isUser;
    public final String label;
    public final long timestamp;

    public ChatMessage(long id, int idGroup, int iconId, boolean isUser, String label, long timestamp) {
        this.id = id;
        this.idGroup = idGroup;
        this.iconId = iconId;
        this.isUser = isUser;
        this.label = label;
        this.timestamp = timestamp;
    }
}
