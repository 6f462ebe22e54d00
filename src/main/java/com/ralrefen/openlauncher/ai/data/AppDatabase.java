/*
 * Process-wide SQLite helper for the assistant's messages. It is created lazily on the application
 * context and hands out one ChatDao. Schema version 1 is created in onCreate.
 */
package com.ralrefen.openlauncher.ai.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alnolor.base.BaseApplication;

import unnamed.DatabaseHandle;

/**
 * The AI assistant's conversations: table chat, one row a message.
 */
public class AppDatabase extends SQLiteOpenHelper implements DatabaseHandle {
    private static AppDatabase instance;
    private final ChatDao chatDao = new ChatDao(this);

    private AppDatabase(Context context) {
        super(context, "ai_chat.db", null, 1);
    }

    /**
     * synchronized so concurrent first calls from background tasks and the UI thread create only
     * one helper.
     */
    public static synchronized AppDatabase getInstance() {
        if (instance == null) instance = new AppDatabase(BaseApplication.getInstance());
        return instance;
    }

    public ChatDao chatDao() {
        return chatDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // isUser holds 0 or 1; timestamp is in milliseconds as ChatDao writes it; idGroup ties the
        // rows of one conversation together.
        db.execSQL("CREATE TABLE IF NOT EXISTS chat (id INTEGER PRIMARY KEY AUTOINCREMENT, idGroup INTEGER NOT NULL, "
                + "roleId INTEGER NOT NULL, isUser INTEGER NOT NULL, label TEXT, timestamp INTEGER NOT NULL)");
    }

    /**
     * Nothing runs on upgrade, so raising the version alone leaves the existing chat table as it
     * is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
