package unnamed;

/**
 * An AI conversation to reopen: its id and role.
 */
public class ChatHistoryItem {
    public final int idGroup;
    public final int roleId;

    public ChatHistoryItem(int idGroup, int roleId) {
        this.idGroup = idGroup;
        this.roleId = roleId;
    }
}
