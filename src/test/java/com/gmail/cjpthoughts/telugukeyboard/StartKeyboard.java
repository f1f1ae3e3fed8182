/*
 * Draws the activity's decor view, at its laid-out size, into an ARGB bitmap and writes it as a
 * PNG at quality 100. NATIVE graphics mode makes Robolectric draw real pixels rather than blank
 * ones. The keys property is split on whitespace and each label is tapped through KeyboardScreen
 * before the screen is drawn.
 */
package com.gmail.cjpthoughts.telugukeyboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start (README): runs MainActivity under Robolectric, taps the keys or suggestions
 * whose labels -Dkeys gives, separated by spaces, prints the text field and saves the screen as
 * the PNG file -Dscreenshot (target/keyboard.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartKeyboard {

    @Test
    public void start() throws Exception {
        KeyboardScreen screen = new KeyboardScreen();
        // An unset or blank property leaves one empty label after trim and split. The check skips
        // it, so only the screen is saved.
        for (String label : System.getProperty("keys", "").trim().split("\\s+")) {
            if (!label.isEmpty()) {
                screen.tap(label);
            }
        }
        System.out.println("Text: " + screen.text());
        View view = screen.activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(System.getProperty("screenshot", "target/keyboard.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
