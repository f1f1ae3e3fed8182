/*
 * Tests typing by label through KeyboardScreen, checking the key labels and the text field after
 * each step. Together the tests pin down how the keyboard behaves: a consonant waits on the keys
 * for its vowel sign, and conjunct marks and page switches change the pending letters. The symbol
 * pages cycle, and finished words are learned and offered as suggestions.
 */
package com.gmail.cjpthoughts.telugukeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

    @Test
    public void startShowsConsonantPageOne() {
        KeyboardScreen screen = new KeyboardScreen();
        // Keys 1 and 20 hold the first and last consonants of page one; key 22 opens the symbols,
        // 28 is enter and 29 is space.
        assertEquals("క", screen.key(1));
        assertEquals("హ", screen.key(20));
        assertEquals("@", screen.key(22));
        assertEquals("↵", screen.key(28));
        assertEquals("___", screen.key(29));
    }

    @Test
    public void consonantWaitsForItsVowelSign() {
        KeyboardScreen screen = new KeyboardScreen().tap("క");
        // Tapping a consonant types nothing yet. The keys now show it with each vowel sign, and
        // key 27 shows it bare.
        assertEquals("", screen.text());
        assertEquals("కి", screen.key(2));
        assertEquals("క", screen.key(27));
        // After the first tap of కి, key 1 offers క్కి; tapping కి again commits it and brings
        // back page one.
        screen.tap("కి");
        assertEquals("క్కి", screen.key(1));
        screen.tap("కి");
        assertEquals("కి", screen.text());
        assertEquals("క", screen.key(1));
        // The keys tagged 7, 14 and 27 commit at once.
        screen.tap("క", "కం", "మ", "మ్", "ల", "ం", "ల");
        assertEquals("కికంమ్ల", screen.text());
        assertEquals("క", screen.key(1));
    }

    @Test
    public void conjunctMarksToggleAndCommit() {
        // Two consonants make the pending conjunct క్క on key 1; the mark keys change it, and ...
        // moves its second consonant to page two, giving క్ఖ.
        KeyboardScreen screen = new KeyboardScreen().tap("క", "క");
        assertEquals("క్క", screen.key(1));
        screen.tap("్య");
        assertEquals("క్క్య", screen.key(1));
        screen.tap("్ర");
        assertEquals("క్క", screen.key(1));
        screen.tap("...");
        assertEquals("క్ఖ", screen.key(1));
        screen.tap("్వ", "క్ఖ్వ");
        assertEquals("క్ఖ్వ", screen.text());
        assertEquals("క", screen.key(1));
        // The three-character క్ష keeps its whole consonant and its sign on both pages.
        screen.tap("...", "క్ష", "క్షా");
        assertEquals("క్ష్కా", screen.key(1));
        screen.tap("...");
        assertEquals("క్ష్ఖా", screen.key(1));
        screen.tap("్య", "క్ష్ఖ్యా");
        assertEquals("క్ఖ్వక్ష్ఖ్యా", screen.text());
    }

    @Test
    public void vowelPageAndItsAnusvaraSet() {
        // అ opens the vowel page, where ం toggles the anusvara on the vowels: key 2 reads ఇం, then
        // ఇ again.
        KeyboardScreen screen = new KeyboardScreen().tap("అ");
        assertEquals("ఇ", screen.key(2));
        screen.tap("ం");
        assertEquals("ఇం", screen.key(2));
        screen.tap("ం");
        assertEquals("ఇ", screen.key(2));
        screen.tap("ం", "ఇం");
        assertEquals("ఇం", screen.text());
        assertEquals("క", screen.key(1));
    }

    @Test
    public void consonantPageTwoAndGudintaluSigns() {
        // ... flips between consonant pages one and two.
        KeyboardScreen screen = new KeyboardScreen().tap("...");
        assertEquals("ఖ", screen.key(1));
        screen.tap("...");
        assertEquals("క", screen.key(1));
        // The signs of ఖ carry one final mark: ః after ం first clears it, giving ఖి, and a second
        // ః adds itself.
        screen.tap("...", "ఖ", "ం");
        assertEquals("ఖిం", screen.key(2));
        screen.tap("ః");
        assertEquals("ఖి", screen.key(2));
        screen.tap("ః");
        assertEquals("ఖిః", screen.key(2));
        screen.tap("ఖాః", "ఖాః");
        assertEquals("ఖాః", screen.text());
    }

    @Test
    public void symbolPages() {
        // @ opens the digits, Telugu on key 1 and Western on key 11. ... moves to the punctuation
        // and back, and a consonant returns to page one with the typed symbols kept.
        KeyboardScreen screen = new KeyboardScreen().tap("@");
        assertEquals("౦", screen.key(1));
        assertEquals("0", screen.key(11));
        screen.tap("౧", "1", "...");
        assertEquals("!", screen.key(1));
        screen.tap("?", "...");
        assertEquals("౦", screen.key(1));
        screen.tap("మ");
        assertEquals("క", screen.key(1));
        assertEquals("౧1?", screen.text());
        // After the chat-head letter, "..." goes from the digits to the punctuation again.
        screen.tap("@", "...", "మ", "@", "...");
        assertEquals("!", screen.key(1));
    }

    @Test
    public void symbolsFromGudintaluKeepTheBottomRow() {
        // With a consonant pending, the symbol page still keeps dot and enter on the bottom row;
        // keys[26] is key 27 and keys[27] is key 28.
        KeyboardScreen screen = new KeyboardScreen().tap("క", "@");
        assertEquals(".", screen.key(27));
        assertEquals("↵", screen.key(28));
        assertEquals(View.VISIBLE, screen.fragment.keys[27].getVisibility());
        assertEquals(14.28571f, ((LinearLayout.LayoutParams) screen.fragment.keys[26].getLayoutParams()).weight, 0.001f);
        screen.tap("↵");
        assertEquals("\n", screen.text());
    }

    @Test
    public void spaceEnterDotCommaAndBackspace() {
        // Space, enter, dot and comma commit at once. The four backspaces then remove the comma,
        // the dot, the newline and the space, one character each.
        KeyboardScreen screen = new KeyboardScreen().tap("క", "కి", "కి", "___", "↵", ".", ",");
        assertEquals("కి \n.,", screen.text());
        screen.tap("←", "←", "←", "←");
        assertEquals("కి", screen.text());
    }

    @Test
    public void finishedWordIsOfferedAndTapReplacesThePartialWord() {
        // Typing కాకి and a space learns the word, so a later క offers it. Tapping the suggestion
        // replaces the partial కా, adds a space and empties the list.
        KeyboardScreen screen = new KeyboardScreen().tap("క", "కా", "కా", "క", "కి", "కి", "___");
        screen.tap("క");
        assertEquals(Collections.singletonList("కాకి"), screen.fragment.suggestions);
        screen.tap("కా", "కా");
        assertEquals("కాకి కా", screen.text());
        assertEquals(Collections.singletonList("కాకి"), screen.fragment.suggestions);
        screen.tap("కాకి");
        assertEquals("కాకి కాకి ", screen.text());
        assertTrue(screen.fragment.suggestions.isEmpty());
    }

    @Test
    public void tappedSuggestionRisesAboveTheOthers() {
        // This learns కాకి and కల, the second ended by a comma. Picking కల once raises its count,
        // so it comes first after క.
        KeyboardScreen screen = new KeyboardScreen()
                .tap("క", "కా", "కా", "క", "కి", "కి", "___", "క", "క", "క", "ల", "ల", "ల", ",");
        screen.tap("క", "కల");
        screen.tap("క");
        assertEquals(Arrays.asList("కల", "కాకి"), screen.fragment.suggestions);
    }

    @Test
    public void oneLetterWordsAndWordsWithABackspaceAreNotLearned() {
        // అ is one letter, and కాకి was broken by a backspace into కకి, so neither word is offered
        // later.
        KeyboardScreen screen = new KeyboardScreen().tap("అ", "అ", "___", "క", "కా", "కా", "←", "క", "కి", "కి", "___");
        assertEquals("అ కకి ", screen.text());
        screen.tap("అ", "అ");
        assertTrue(screen.fragment.suggestions.isEmpty());
        screen.tap("___", "క");
        assertTrue(screen.fragment.suggestions.isEmpty());
    }
}
