/*
 * Opens the mail database through SQLiteOpenHelper, which calls onCreate on the first open and
 * onUpgrade when the version given to the constructor is higher than the stored one.
 */
package com.pelmebex.sanguo.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The per-player mail database ("<playerId>email.db") with its single table "email". Readers
 * take columns by position, so the column order is fixed: _id, is_readed, team, send_time, type,
 * title, sender_name, content, battle_adress, del_time.
 */
public class EmailDataBase extends SQLiteOpenHelper {

	public EmailDataBase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// AUTOINCREMENT keeps ids of deleted rows from being reused; is_readed and team start at
		// 0.
		db.execSQL("CREATE TABLE IF NOT EXISTS email ("
				+ "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "is_readed INTEGER DEFAULT 0, "
				+ "team INTEGER DEFAULT 0, "
				+ "send_time INTEGER, "
				+ "type INTEGER, "
				+ "title TEXT, "
				+ "sender_name TEXT, "
				+ "content TEXT, "
				+ "battle_adress TEXT, "
				+ "del_time INTEGER)");
	}

	/** Mail is a local cache only, so a schema change starts an empty table. */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Dropping the table loses all cached mail for this player before the table is recreated.
		db.execSQL("DROP TABLE IF EXISTS email");
		onCreate(db);
	}
}
