/*
 * Tests the screens around the keyboard through MainActivity's icons: icon1 opens Help, icon2
 * opens Settings, icon3 shares, icon4 clears, and icon5 copies and starts the chat head. Each test
 * takes the intent that the activity or service started from Robolectric's shadows and builds the
 * target itself, since Robolectric does not launch it. The last two tests count the ad shows that
 * InterstitialAd logs and follow the overlay-permission dialog.
 */
package com.gmail.cjpthoughts.telugukeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.mylibrary.ApplicationPreferences;
import com.example.mylibrary.ChatHeadService;
import com.example.mylibrary.Help;
import com.example.mylibrary.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void helpShowsThreePictures() {
        KeyboardScreen screen = new KeyboardScreen();
        screen.activity.findViewById(R.id.icon1).performClick();
        Intent intent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Help.class.getName(), intent.getComponent().getClassName());
        Help help = Robolectric.buildActivity(Help.class, intent).setup().get();
        // The content view holds the ScrollView, whose only child is the column of pictures; three
        // children means helpImageCount is 3 here.
        ViewGroup pictures = (ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        pictures = (ViewGroup) pictures.getChildAt(0);
        assertEquals(3, pictures.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertNotNull(((ImageView) pictures.getChildAt(i)).getDrawable());
        }
    }

    @Test
    public void settingsAndTextSurviveAPause() {
        KeyboardScreen screen = new KeyboardScreen().tap("క", "కి", "కి");
        screen.activity.findViewById(R.id.icon2).performClick();
        Intent intent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Settings.class.getName(), intent.getComponent().getClassName());
        // The test pauses before changing the sizes and resumes after, so it checks that the new
        // sizes take effect on resume and that the typed text is kept.
        screen.controller.pause();
        Settings settings = Robolectric.buildActivity(Settings.class, intent).setup().get();
        // The children alternate title and group, so child 1 is the text-size group and child 3
        // the key-size group. Button 3 is Extra large and button 0 is Small.
        ViewGroup layout = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        ((RadioGroup) layout.getChildAt(1)).getChildAt(3).performClick();
        ((RadioGroup) layout.getChildAt(3)).getChildAt(0).performClick();
        screen.controller.resume();
        float density = screen.activity.getResources().getDisplayMetrics().scaledDensity;
        // Extra large text comes out as 24 sp and small keys as 18 sp, each turned into pixels by
        // scaledDensity.
        assertEquals(24 * density, screen.fragment.editText.getTextSize(), 0.01f);
        assertEquals(18 * density, screen.fragment.keys[0].getTextSize(), 0.01f);
        assertEquals("కి", screen.text());
    }

    @Test
    public void shareSendsTheTextAndNothingWhenEmpty() {
        KeyboardScreen screen = new KeyboardScreen();
        screen.activity.findViewById(R.id.icon3).performClick();
        // With an empty field, the share icon starts nothing.
        assertNull(shadowOf(screen.activity).getNextStartedActivity());
        screen.tap("క", "కి", "కి");
        screen.activity.findViewById(R.id.icon3).performClick();
        Intent intent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("కి", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clearEmptiesTheField() {
        KeyboardScreen screen = new KeyboardScreen().tap("క", "కి", "కి");
        screen.activity.findViewById(R.id.icon4).performClick();
        assertEquals("", screen.text());
    }

    @Test
    public void copyStartsTheChatHeadThatOpensTheKeyboard() {
        KeyboardScreen screen = new KeyboardScreen().tap("క", "కి", "కి");
        screen.activity.findViewById(R.id.icon5).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("కి", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent started = shadowOf(screen.activity).getNextStartedService();
        assertEquals(ChatHeadService.class.getName(), started.getComponent().getClassName());

        ServiceController<ChatHeadService> service = Robolectric.buildService(ChatHeadService.class, started).create();
        // Robolectric's window manager records the views added to it, which lets the test find the
        // head and see it removed on destroy.
        ShadowWindowManagerImpl windowManager = Shadow.extract(service.get().getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windowManager.getViews();
        // The head is the last view added.
        TextView head = (TextView) views.get(views.size() - 1);
        // మ is the chatHeadCharacter that the app sets.
        assertEquals("మ", head.getText().toString());
        head.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(service.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertFalse(windowManager.getViews().contains(head));
    }

    @Test
    public void interstitialShowsAfterNoOfClicksPresses() {
        KeyboardScreen screen = new KeyboardScreen();
        ApplicationPreferences preferences = ApplicationPreferences.GetInstance(screen.activity);
        // The count starts one below the limit. The first comma brings it to NO_OF_CLICKS, which
        // shows nothing; the second passes it, shows the ad and resets the count to 0.
        preferences.setClicks(ApplicationPreferences.NO_OF_CLICKS - 1);
        screen.tap(",");
        assertEquals(0, countShows());
        screen.tap(",");
        assertEquals(1, countShows());
        assertEquals(0, preferences.getClicks());
    }

    private static int countShows() {
        // InterstitialAd logs each show under its own tag, and ShadowLog keeps those messages, so
        // counting the ones that start with show counts the ads shown.
        int shows = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            if (item.msg.startsWith("show ")) {
                shows++;
            }
        }
        return shows;
    }

    @Test
    public void overlayDialogOpensTheOverlaySettings() {
        // A first comma without the overlay permission opens the dialog, whose message is the four
        // strings joined in this order.
        KeyboardScreen screen = new KeyboardScreen().tap(",");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.activity.getString(R.string.alert1) + screen.activity.getString(R.string.alert2)
                        + screen.activity.getString(R.string.app_name) + screen.activity.getString(R.string.alert3),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Allow also requests the permission, which starts an activity of its own.
        List<String> started = Arrays.asList(shadowOf(screen.activity).getNextStartedActivity().getAction(),
                shadowOf(screen.activity).getNextStartedActivity().getAction());
        assertTrue(started.contains(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        assertEquals(",", screen.text());
        // With ads off the presses are still counted, so the dialog does not open on each one.
        screen.activity.getSharedPreferences("ApplicationPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("showAds", false).commit();
        ApplicationPreferences.GetInstance(screen.activity).setClicks(0);
        screen.tap(",");
        // reset clears the latest dialog, so the null check below sees only the second press.
        ShadowAlertDialog.reset();
        screen.tap(",");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // With the permission there is no dialog.
        ShadowSettings.setCanDrawOverlays(true);
        ShadowAlertDialog.reset();
        screen.tap(",");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
