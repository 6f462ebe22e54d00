package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * A query on the AI chat table. Kind 0: the messages of conversation id, oldest first (ChatMessage
 * list). Kind 1: the conversation ids, latest first, of role id or of every role when id is below
 * 0 (Integer list).
 */
public final class ChatQuery {
    public final byte kind;
    public final int id;

    public ChatQuery(byte kind, int id) {
        this.kind = kind;
        this.id = id;
    }

    public Object run(SQLiteDatabase db) {
        if (kind == 0) {
            ArrayList<ChatMessage> messages = new ArrayList<>();
            try (Cursor c = db.rawQuery("SELECT id, idGroup, roleId, isUser, label, timestamp FROM chat WHERE idGroup = ? ORDER BY id",
                    new String[]{String.valueOf(id)})) {
                while (c.moveToNext())
                    messages.add(new ChatMessage(c.getLong(0), c.getInt(1), c.getInt(2), c.getInt(3) == 1, c.getString(4), c.getLong(5)));
            }
            return messages;
        }
        ArrayList<Integer> groups = new ArrayList<>();
        String sql = "SELECT idGroup FROM chat" + (id >= 0 ? " WHERE roleId = ?" : "") + " GROUP BY idGroup ORDER BY MAX(timestamp) DESC";
        try (Cursor c = db.rawQuery(sql, id >= 0 ? new String[]{String.valueOf(id)} : null)) {
            while (c.moveToNext()) groups.add(c.getInt(0));
        }
        return groups;
    }
}
