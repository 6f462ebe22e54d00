package com.ralrefen.openlauncher.ai.data;

import android.content.ContentValues;

import unnamed.ChatMessage;

/**
 * Writes to the chat table; reads go through QueryHelper with a ChatQuery on database.
 */
public class ChatDao {
    public final AppDatabase database;

    ChatDao(AppDatabase database) {
        this.database = database;
    }

    /**
     * Stores a message and returns it with its row id.
     */
    public ChatMessage insert(int idGroup, int roleId, boolean isUser, String label) {
        ContentValues values = new ContentValues();
        long timestamp = System.currentTimeMillis();
        values.put("idGroup", idGroup);
        values.put("roleId", roleId);
        values.put("isUser", isUser ? 1 : 0);
        values.put("label", label);
        values.put("timestamp", timestamp);
        long id = database.getWritableDatabase().insert("chat", null, values);
        return new ChatMessage(id, idGroup, roleId, isUser, label, timestamp);
    }

    public void deleteGroup(int idGroup) {
        database.getWritableDatabase().delete("chat", "idGroup = ?", new String[]{String.valueOf(idGroup)});
    }
}
