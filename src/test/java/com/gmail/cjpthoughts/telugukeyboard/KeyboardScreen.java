/*
 * Drives the keyboard in tests. Building a KeyboardScreen runs MainActivity through setup and
 * takes its first fragment. tap looks for each label among the shown keys and then among the
 * suggestion rows, clicks it, and drains the main looper, so the work the click posted finishes
 * before the next tap.
 */
package com.gmail.cjpthoughts.telugukeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * MainActivity started under Robolectric, with its keys and suggestions tapped by their labels.
 * The tests and StartKeyboard use it.
 */
class KeyboardScreen {

    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = controller.get();
    /**
     * After setup, the fragment that the activity added in onCreate is the first one in the
     * manager.
     */
    final MainActivityFragment fragment = (MainActivityFragment) activity.getSupportFragmentManager().getFragments().get(0);

    /**
     * Taps the visible key, or else the suggestion, that reads label.
     */
    KeyboardScreen tap(String... labels) {
        for (String label : labels) {
            find(label).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return this;
    }

    private View find(String label) {
        for (TextView key : fragment.keys) {
            // Only shown keys count, so a label on a hidden key is skipped and a suggestion with
            // the same text can still be found.
            if (key.isShown() && key.getText().toString().equals(label)) {
                return key;
            }
        }
        for (int i = 0; i < fragment.recyclerViewSuggestion.getChildCount(); i++) {
            TextView suggestion = fragment.recyclerViewSuggestion.getChildAt(i).findViewById(R.id.item_suggestion);
            if (suggestion.getText().toString().equals(label)) {
                return suggestion;
            }
        }
        throw new IllegalArgumentException("No key or suggestion reads " + label);
    }

    /**
     * The label of key n, 1 to 29, as the layout numbers them.
     */
    String key(int n) {
        // keys is zero-based, so key(1) reads keys[0].
        return fragment.keys[n - 1].getText().toString();
    }

    String text() {
        return fragment.editText.getText().toString();
    }
}
