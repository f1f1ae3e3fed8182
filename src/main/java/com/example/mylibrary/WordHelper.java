/*
 * Stores words in one SQLite table keyed by the word, with the word's first letter and a use count
 * in each row. AddWord inserts a word once, and UpdateFrequency adds one to its count. QueryWords
 * replaces the public listOfItems with the matches, and the caller reads the list afterwards; each
 * query wipes the previous result. The database and table names are read from
 * ApplicationPreferences in the constructor, so they must be set before the first WordHelper is
 * made.
 */
package com.example.mylibrary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The learned and bundled words, in the table ApplicationPreferences.tableName of the database
 * ApplicationPreferences.databaseName. The app copies a bundled database there on its first run;
 * without one, onCreate makes the table.
 */
public class WordHelper extends SQLiteOpenHelper {

    public List<Item> listOfItems = new ArrayList<>();
    private final String tableName;

    public WordHelper(Context context) {
        super(context, ApplicationPreferences.GetInstance(context).databaseName, null, 1);
        tableName = ApplicationPreferences.GetInstance(context).tableName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS keeps this from failing when the table is already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName
                + " (word TEXT PRIMARY KEY, firstLetter TEXT, frequency INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void AddWord(String firstLetter, String word) {
        // word is the primary key, so adding an existing word changes nothing and its frequency is
        // kept.
        getWritableDatabase().execSQL("INSERT OR IGNORE INTO " + tableName
                + " (word, firstLetter) VALUES (?, ?)", new Object[]{word, firstLetter});
    }

    /**
     * Fills listOfItems with the words stored under firstLetter, most frequent first, from the
     * row start on.
     */
    public void QueryWords(String firstLetter, int start) {
        listOfItems.clear();
        // In SQLite, LIMIT -1 means no limit, which lets OFFSET skip the first start rows. With
        // four matches and start 2, the last two come back.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT word FROM " + tableName
                        + " WHERE firstLetter = ? ORDER BY frequency DESC LIMIT -1 OFFSET ?",
                new String[]{firstLetter, String.valueOf(start)});
        while (cursor.moveToNext()) {
            Item item = new Item();
            item.word = cursor.getString(0);
            listOfItems.add(item);
        }
        cursor.close();
    }

    public void UpdateFrequency(String word) {
        getWritableDatabase().execSQL("UPDATE " + tableName
                + " SET frequency = frequency + 1 WHERE word = ?", new Object[]{word});
    }

    public static class Item {
        public String word;
    }
}
