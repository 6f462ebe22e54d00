package unnamed;

/**
 * A row of the AI history: the conversation's role, first question, first answer and time.
 */
public final class AppHistoryItem extends ChatHistoryItem {
    public final AiRoleItem icon;
    public final String title;
    public final String subtitle;
    public final long timestamp;

    public AppHistoryItem(AiRoleItem icon, String title, String subtitle, long timestamp, int idGroup, int roleId) {
        super(idGroup, roleId);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
    }
}
