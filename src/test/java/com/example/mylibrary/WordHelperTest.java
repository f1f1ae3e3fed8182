/*
 * Checks WordHelper against the bundled asset database. The test points ApplicationPreferences at
 * that database and table, and copies the asset to the database path before any WordHelper opens
 * it. It then queries one first letter twice, from row 0 and from row 2.
 */
package com.example.mylibrary;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordHelperTest {

    @Test
    public void bundledDatabaseGivesTheWordsOfAFirstLetterMostFrequentFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ApplicationPreferences preferences = ApplicationPreferences.GetInstance(context);
        preferences.databaseName = "TeluguWordsDatabase.db";
        preferences.tableName = "TeluguWordsTable";
        // SQLiteOpenHelper opens the file at this path, so it finds the copied database instead of
        // creating a new empty one.
        File file = context.getDatabasePath(preferences.databaseName);
        file.getParentFile().mkdirs();
        try (InputStream bundled = context.getAssets().open("TeluguWordsDatabase.db")) {
            Files.copy(bundled, file.toPath());
        }
        WordHelper wordHelper = new WordHelper(context);
        wordHelper.QueryWords("న", 0);
        assertEquals(Arrays.asList("నేను", "నువ్వు", "నమస్కారం", "నాన్న"), words(wordHelper));
        // Offset 2 drops the two most frequent of the four words.
        wordHelper.QueryWords("న", 2);
        assertEquals(Arrays.asList("నమస్కారం", "నాన్న"), words(wordHelper));
    }

    private static List<String> words(WordHelper wordHelper) {
        List<String> words = new ArrayList<>();
        for (WordHelper.Item item : wordHelper.listOfItems) {
            words.add(item.word);
        }
        return words;
    }
}
