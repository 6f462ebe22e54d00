package unnamed;

import java.util.ArrayList;

/**
 * The messages of one AI conversation.
 */
public final class ChatGroup {
    public final ArrayList<ChatMessage> messages = new ArrayList<>();
}
