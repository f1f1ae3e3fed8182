/*
 * Drives an on-screen Telugu keyboard of 29 key views that types into an EditText, builds each
 * syllable in steps, and offers word suggestions from a bundled database. Every key tap reaches
 * onClick, which picks a handler by the current mode in status. The handler reads the tapped key's
 * label and either appends text or calls one of the set* methods, which relabel the keys and
 * switch the mode. A syllable usually passes from a consonant page to a page of that consonant
 * with vowel signs, then to a page of conjuncts built on the chosen form, where a tap types it.
 * firstLetter and currentWord track the word being typed; they feed a suggestion strip through
 * WordHelper and are stored as a learned word when space, enter, dot or comma ends the word, and
 * onCreateView must fill keys before any set* method runs.
 */
package com.gmail.cjpthoughts.telugukeyboard;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.ApplicationPreferences;
import com.example.mylibrary.ChatHeadService;
import com.example.mylibrary.Help;
import com.example.mylibrary.InterstitialHelper;
import com.example.mylibrary.Settings;
import com.example.mylibrary.WordHelper;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MainActivityFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult when the dialog in onClick opens the
     * overlay-permission settings screen.
     */
    public final static int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2084;
    /**
     * Request code passed to ActivityCompat.requestPermissions for SYSTEM_ALERT_WINDOW from the
     * same dialog.
     */
    public static final int MY_PERMISSIONS_REQUEST_SYSTEM_ALERT_WINDOW = 1976;
    /**
     * Object returned by ApplicationPreferences.GetInstance; onCreate fills its database, ad and
     * chat-head fields, and the lifecycle methods save and restore the typed text through it.
     */
    ApplicationPreferences applicationPreferences;
    /**
     * Target of all typing; on API 21 and up its system soft keyboard is suppressed, so only these
     * keys type into it.
     */
    EditText editText;
    InterstitialHelper interstitialHelper;
    WordHelper wordHelper;
    /**
     * Horizontal strip of suggestion items; its adapter reads the suggestions list directly.
     */
    RecyclerView recyclerViewSuggestion;
    RecyclerView.Adapter<SuggestionViweHolder> recyclerViewSuggestionAdapter;
    //Variables
    private SELECTION_CONSONANT statusConsonants = SELECTION_CONSONANT.CONSONANTS1;
    private SELECTION_SYMBOLS statusSymbols = SELECTION_SYMBOLS.SYMBOLS1;
    /**
     * Current mode, which onClick uses to pick a handler. Each set* method sets it to match the
     * labels it puts on the keys, so labels and mode stay in step.
     */
    private STATUS status = STATUS.CONSONENTS;
    /**
     * Which of the two conjunct pages is showing. setVathuluSpecial leaves it alone, so
     * handleVathulu knows which plain page to restore.
     */
    private SELECTION_VATHULU statusVathulu = SELECTION_VATHULU.VATHULU1;
    /**
     * Syllable being built: first the consonant tapped on a consonant page, then the vowel-sign
     * form picked from setGudintalu. setGudintalu and the conjunct methods build every label from
     * it, and the widened key 26 shows it.
     */
    String input = "";
    /**
     * firstLetter is the first key of the current word and the value WordHelper is queried with;
     * currentWord is the text committed so far for that word. Both are empty between words.
     */
    String firstLetter = "", currentWord = "";
    /**
     * Set by backspace and by typing a symbol; while it is true, addWord does not store the word.
     * addWord and a suggestion tap set it back to false.
     */
    boolean ignoreWord = false;
    /**
     * True while the vowel page shows the forms ending in ం; the ం key on that page flips between
     * the two sets.
     */
    private boolean visargaApplied = false;
    /**
     * True while the conjunct page carries the extra sign added by setVathuluSpecial; the next tap
     * on any of the four sign keys then restores the plain page.
     */
    private boolean specialVathulu = false;
    /**
     * Same role for the vowel-sign page: true after setGudintaluSpecial appended ం, ః or ఁ to the
     * forms.
     */
    boolean specialValueApplied = false;
    /**
     * Key views; keys[n] is bound to R.id.key(n+1) in onCreateView. Handlers act on a key's label,
     * so what a key does depends on the last set* method that labelled it. Keys 23 to 25 show only
     * on conjunct pages, where keys 27 and 28 are hidden and key 26 is widened.
     */
    TextView[] keys = new TextView[29];
    /**
     * Labels shown in the suggestion strip; every change is followed by notifyDataSetChanged
     * because the adapter reads this list directly.
     */
    List<String> suggestions = new ArrayList<>();
    /**
     * Scratch list for prefix filtering: filled from wordHelper.listOfItems, then copied into
     * suggestions.
     */
    List<String> updatedSuggestios = new ArrayList<>();

    public MainActivityFragment() {
    }

    /**
     * Shows the vowel page: independent vowels on keys 0 to 13, 18 and 19, ం on key 16 to switch
     * to the forms ending in ం, and క on key 15 to go back to consonants. Clears visargaApplied so
     * the next ం tap switches to the other set. Keys 23 to 25 are hidden and key 26 gets the
     * normal weight again, which undoes the wide key of the vowel-sign and conjunct pages.
     */
    void setVowels() {
        try {
            status = STATUS.VOWELS;
            visargaApplied = false;
            keys[23].setVisibility(View.GONE);
            keys[24].setVisibility(View.GONE);
            keys[25].setVisibility(View.GONE);
            keys[28].setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) keys[26].getLayoutParams()).weight = 14.28571f;
            keys[26].setVisibility(View.VISIBLE);
            keys[27].setVisibility(View.VISIBLE);
            keys[0].setText("అ");
            keys[1].setText("ఇ");
            keys[2].setText("ఉ");
            keys[3].setText("ఋ");
            keys[4].setText("ఎ");
            keys[5].setText("ఒ");
            keys[6].setText("ఌ");
            keys[7].setText("ఆ");
            keys[8].setText("ఈ");
            keys[9].setText("ఊ");
            keys[10].setText("ౠ");
            keys[11].setText("ఏ");
            keys[12].setText("ఓ");
            keys[13].setText("ౡ");
            keys[14].setText("...");
            keys[15].setText("క");
            keys[16].setText("ం");
            keys[17].setText("అః");
            keys[18].setText("ఐ");
            keys[19].setText("ఔ");
            keys[20].setText("←");
            keys[21].setText("@");
            keys[22].setText(",");
            keys[23].setText("˽");
            keys[26].setText(".");
            keys[27].setText("↵");
            keys[28].setText("___");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same layout as setVowels, but keys 0 to 13, 18 and 19 carry each vowel followed by ం. It
     * sets visargaApplied so that handleVowels switches back on the next ం tap. Only the labels
     * differ; a tap types exactly what its label says.
     */
    void setVowelsWithVisarga() {
        try {
            status = STATUS.VOWELS;
            visargaApplied = true;
            keys[23].setVisibility(View.GONE);
            keys[24].setVisibility(View.GONE);
            keys[25].setVisibility(View.GONE);
            keys[28].setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) keys[26].getLayoutParams()).weight = 14.28571f;
            keys[26].setVisibility(View.VISIBLE);
            keys[27].setVisibility(View.VISIBLE);
            keys[0].setText("అం");
            keys[1].setText("ఇం");
            keys[2].setText("ఉం");
            keys[3].setText("ఋం");
            keys[4].setText("ఎం");
            keys[5].setText("ఒం");
            keys[6].setText("ఌం");
            keys[7].setText("ఆం");
            keys[8].setText("ఈం");
            keys[9].setText("ఊం");
            keys[10].setText("ౠం");
            keys[11].setText("ఏం");
            keys[12].setText("ఓం");
            keys[13].setText("ౡం");
            keys[14].setText("...");
            keys[15].setText("క");
            keys[16].setText("ం");
            keys[17].setText("అః");
            keys[18].setText("ఐం");
            keys[19].setText("ఔం");
            keys[20].setText("←");
            keys[21].setText("@");
            keys[22].setText(",");
            keys[23].setText("˽");
            keys[26].setText(".");
            keys[27].setText("↵");
            keys[28].setText("___");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Second conjunct page. Keys 0 to 20 show input's first character, then ్ with one of the
     * second-page consonants, then the rest of input. The branches differ only in how much of
     * input follows. With ం and length 2 one character follows, and with ం and any other length
     * two follow. Without ం and length 1 nothing follows, and otherwise one does. For example,
     * input కం gives key 0 the label క్ఖం. keepWholeKsha then repairs the labels when input begins
     * with the three-character క్ష.
     */
    void setVathulu2() {
        try {
            status = STATUS.VATHULU;
            statusVathulu = SELECTION_VATHULU.VATHULU2;
            specialVathulu = false;
            keys[21].setText("...");
            keys[22].setText("్య");
            keys[23].setText("్ర");
            keys[23].setVisibility(View.VISIBLE);
            keys[24].setText("్ల");
            keys[24].setVisibility(View.VISIBLE);
            keys[25].setText("్వ");
            keys[25].setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) keys[26].getLayoutParams()).weight = 28.57142f;
            keys[26].setText(input);
            // Enter and space are hidden here; key 26, given double weight above, takes their room
            // and shows input.
            keys[27].setVisibility(View.GONE);
            keys[28].setVisibility(View.GONE);
            // Characters of input beyond index 2 with ం, or beyond index 1 without it, are not
            // copied; keepWholeKsha rebuilds the only longer input the pages produce, the one
            // starting with క్ష.
            if (input.contains("ం")) {
                if (input.length() == 2) {
                    keys[0].setText(input.charAt(0) + "్ఖ" + input.charAt(1));
                    keys[1].setText(input.charAt(0) + "్ఛ" + input.charAt(1));
                    keys[2].setText(input.charAt(0) + "్ఠ" + input.charAt(1));
                    keys[3].setText(input.charAt(0) + "్థ" + input.charAt(1));
                    keys[4].setText(input.charAt(0) + "్ఫ" + input.charAt(1));
                    keys[5].setText(input.charAt(0) + "్ఙ" + input.charAt(1));
                    keys[6].setText(input.charAt(0) + "్ఱ" + input.charAt(1));
                    keys[7].setText(input.charAt(0) + "్ఘ" + input.charAt(1));
                    keys[8].setText(input.charAt(0) + "్ఝ" + input.charAt(1));
                    keys[9].setText(input.charAt(0) + "్ఢ" + input.charAt(1));
                    keys[10].setText(input.charAt(0) + "్ధ" + input.charAt(1));
                    keys[11].setText(input.charAt(0) + "్భ" + input.charAt(1));
                    keys[12].setText(input.charAt(0) + "్ళ" + input.charAt(1));
                    keys[13].setText(input.charAt(0) + "్ఞ" + input.charAt(1));
                    keys[14].setText(input.charAt(0) + "్త" + input.charAt(1));
                    keys[15].setText(input.charAt(0) + "్ణ" + input.charAt(1));
                    keys[16].setText(input.charAt(0) + "్శ" + input.charAt(1));
                    keys[17].setText(input.charAt(0) + "్ష" + input.charAt(1));
                    keys[18].setText(input.charAt(0) + "్క" + input.charAt(1));
                    keys[19].setText(input.charAt(0) + "్చ" + input.charAt(1));
                    keys[20].setText(input.charAt(0) + "్ట" + input.charAt(1));
                } else {
                    keys[0].setText(input.charAt(0) + "్ఖ" + input.charAt(1) + input.charAt(2));
                    keys[1].setText(input.charAt(0) + "్ఛ" + input.charAt(1) + input.charAt(2));
                    keys[2].setText(input.charAt(0) + "్ఠ" + input.charAt(1) + input.charAt(2));
                    keys[3].setText(input.charAt(0) + "్థ" + input.charAt(1) + input.charAt(2));
                    keys[4].setText(input.charAt(0) + "్ఫ" + input.charAt(1) + input.charAt(2));
                    keys[5].setText(input.charAt(0) + "్ఙ" + input.charAt(1) + input.charAt(2));
                    keys[6].setText(input.charAt(0) + "్ఱ" + input.charAt(1) + input.charAt(2));
                    keys[7].setText(input.charAt(0) + "్ఘ" + input.charAt(1) + input.charAt(2));
                    keys[8].setText(input.charAt(0) + "్ఝ" + input.charAt(1) + input.charAt(2));
                    keys[9].setText(input.charAt(0) + "్ఢ" + input.charAt(1) + input.charAt(2));
                    keys[10].setText(input.charAt(0) + "్ధ" + input.charAt(1) + input.charAt(2));
                    keys[11].setText(input.charAt(0) + "్భ" + input.charAt(1) + input.charAt(2));
                    keys[12].setText(input.charAt(0) + "్ళ" + input.charAt(1) + input.charAt(2));
                    keys[13].setText(input.charAt(0) + "్ఞ" + input.charAt(1) + input.charAt(2));
                    keys[14].setText(input.charAt(0) + "్త" + input.charAt(1) + input.charAt(2));
                    keys[15].setText(input.charAt(0) + "్ణ" + input.charAt(1) + input.charAt(2));
                    keys[16].setText(input.charAt(0) + "్శ" + input.charAt(1) + input.charAt(2));
                    keys[17].setText(input.charAt(0) + "్ష" + input.charAt(1) + input.charAt(2));
                    keys[18].setText(input.charAt(0) + "్క" + input.charAt(1) + input.charAt(2));
                    keys[19].setText(input.charAt(0) + "్చ" + input.charAt(1) + input.charAt(2));
                    keys[20].setText(input.charAt(0) + "్ట" + input.charAt(1) + input.charAt(2));
                }
            } else {
                if (input.length() == 1) {
                    keys[0].setText(input.charAt(0) + "్ఖ");
                    keys[1].setText(input.charAt(0) + "్ఛ");
                    keys[2].setText(input.charAt(0) + "్ఠ");
                    keys[3].setText(input.charAt(0) + "్థ");
                    keys[4].setText(input.charAt(0) + "్ఫ");
                    keys[5].setText(input.charAt(0) + "్ఙ");
                    keys[6].setText(input.charAt(0) + "్ఱ");
                    keys[7].setText(input.charAt(0) + "్ఘ");
                    keys[8].setText(input.charAt(0) + "్ఝ");
                    keys[9].setText(input.charAt(0) + "్ఢ");
                    keys[10].setText(input.charAt(0) + "్ధ");
                    keys[11].setText(input.charAt(0) + "్భ");
                    keys[12].setText(input.charAt(0) + "్ళ");
                    keys[13].setText(input.charAt(0) + "్ఞ");
                    keys[14].setText(input.charAt(0) + "్త");
                    keys[15].setText(input.charAt(0) + "్ణ");
                    keys[16].setText(input.charAt(0) + "్శ");
                    keys[17].setText(input.charAt(0) + "్ష");
                    keys[18].setText(input.charAt(0) + "్క");
                    keys[19].setText(input.charAt(0) + "్చ");
                    keys[20].setText(input.charAt(0) + "్ట");
                } else {
                    keys[0].setText(input.charAt(0) + "్ఖ" + input.charAt(1));
                    keys[1].setText(input.charAt(0) + "్ఛ" + input.charAt(1));
                    keys[2].setText(input.charAt(0) + "్ఠ" + input.charAt(1));
                    keys[3].setText(input.charAt(0) + "్థ" + input.charAt(1));
                    keys[4].setText(input.charAt(0) + "్ఫ" + input.charAt(1));
                    keys[5].setText(input.charAt(0) + "్ఙ" + input.charAt(1));
                    keys[6].setText(input.charAt(0) + "్ఱ" + input.charAt(1));
                    keys[7].setText(input.charAt(0) + "్ఘ" + input.charAt(1));
                    keys[8].setText(input.charAt(0) + "్ఝ" + input.charAt(1));
                    keys[9].setText(input.charAt(0) + "్ఢ" + input.charAt(1));
                    keys[10].setText(input.charAt(0) + "్ధ" + input.charAt(1));
                    keys[11].setText(input.charAt(0) + "్భ" + input.charAt(1));
                    keys[12].setText(input.charAt(0) + "్ళ" + input.charAt(1));
                    keys[13].setText(input.charAt(0) + "్ఞ" + input.charAt(1));
                    keys[14].setText(input.charAt(0) + "్త" + input.charAt(1));
                    keys[15].setText(input.charAt(0) + "్ణ" + input.charAt(1));
                    keys[16].setText(input.charAt(0) + "్శ" + input.charAt(1));
                    keys[17].setText(input.charAt(0) + "్ష" + input.charAt(1));
                    keys[18].setText(input.charAt(0) + "్క" + input.charAt(1));
                    keys[19].setText(input.charAt(0) + "్చ" + input.charAt(1));
                    keys[20].setText(input.charAt(0) + "్ట" + input.charAt(1));
                }
            }
            // Must run after the labels are built, since it reads characters 1 and 2 of each
            // label.
            keepWholeKsha();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds value, one of ్య ్ర ్ల ్వ, as a third member to every conjunct on keys 0 to 20. It
     * edits the current labels instead of rebuilding them from input, so it must follow
     * setVathulu1 or setVathulu2; a second call would insert value again. handleVathulu avoids
     * that by restoring the plain page while specialVathulu is set. value goes right after the
     * added consonant and before any vowel sign or ం, and statusVathulu is left unchanged.
     */
    void setVathuluSpecial(String value) {
        try {
            status = STATUS.VATHULU;
            specialVathulu = true;
            keys[21].setText("...");
            keys[22].setText("్య");
            keys[23].setText("్ర");
            keys[23].setVisibility(View.VISIBLE);
            keys[24].setText("్ల");
            keys[24].setVisibility(View.VISIBLE);
            keys[25].setText("్వ");
            keys[25].setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) keys[26].getLayoutParams()).weight = 28.57142f;
            keys[26].setText(input);
            keys[27].setVisibility(View.GONE);
            keys[28].setVisibility(View.GONE);
            // The క్ష keys begin with five characters, క్ష, the virama and the second consonant.
            if (input.startsWith("క్ష")) {
                for (int a = 0; a <= 20; a++) {
                    String temp = keys[a].getText().toString();
                    keys[a].setText(temp.substring(0, 5) + value + temp.substring(5));
                }
                return;
            }
            // Example: input కి made key 0 read క్కి, so the last branch yields క్క్యి for value
            // ్య. Input కిం made it read క్కిం, and the five-character branch below yields
            // క్క్యిం.
            if (input.contains("ం")) {
                if (input.length() == 2) {
                    for (int a = 0; a <= 20; a++) {
                        String temp = keys[a].getText().toString();
                        keys[a].setText(temp.substring(0, 1) + temp.charAt(1) + temp.charAt(2) + value + temp.charAt(3));
                    }
                } else {
                    for (int a = 0; a <= 20; a++) {
                        String temp = keys[a].getText().toString();
                        keys[a].setText(temp.substring(0, 1) + temp.charAt(1) + temp.charAt(2) + value + temp.charAt(3) + temp.charAt(4));
                    }
                }
            } else {
                // A bare consonant leaves nothing after the conjunct, so value just goes on the
                // end: క్క becomes క్క్య.
                if (input.length() == 1) {
                    for (int a = 0; a <= 20; a++) {
                        String temp = keys[a].getText().toString();
                        keys[a].setText(temp + value);
                    }
                } else {
                    for (int a = 0; a <= 20; a++) {
                        String temp = keys[a].getText().toString();
                        keys[a].setText(temp.substring(0, 1) + temp.charAt(1) + temp.charAt(2) + value + temp.charAt(3));
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * First conjunct page, built the same way as setVathulu2 but from the first-page consonants.
     * For input కి, which has no ం and length 2, key 0 is క then ్క then ి, giving క్కి. For input
     * క it is క్క. handleGudintalu opens this page when a vowel-sign form is tapped, and
     * handleVathulu switches between it and setVathulu2 on the ... key.
     */
    void setVathulu1() {
        try {
            status = STATUS.VATHULU;
            statusVathulu = SELECTION_VATHULU.VATHULU1;
            specialVathulu = false;
            keys[21].setText("...");
            keys[22].setText("్య");
            keys[23].setText("్ర");
            keys[23].setVisibility(View.VISIBLE);
            keys[24].setText("్ల");
            keys[24].setVisibility(View.VISIBLE);
            keys[25].setText("్వ");
            keys[25].setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) keys[26].getLayoutParams()).weight = 28.57142f;
            keys[26].setText(input);
            keys[27].setVisibility(View.GONE);
            keys[28].setVisibility(View.GONE);
            if (input.contains("ం")) {
                if (input.length() == 2) {
                    keys[0].setText(input.charAt(0) + "్క" + input.charAt(1));
                    keys[1].setText(input.charAt(0) + "్చ" + input.charAt(1));
                    keys[2].setText(input.charAt(0) + "్ట" + input.charAt(1));
                    keys[3].setText(input.charAt(0) + "్త" + input.charAt(1));
                    keys[4].setText(input.charAt(0) + "్ప" + input.charAt(1));
                    keys[5].setText(input.charAt(0) + "్య" + input.charAt(1));
                    keys[6].setText(input.charAt(0) + "్ర" + input.charAt(1));
                    keys[7].setText(input.charAt(0) + "్గ" + input.charAt(1));
                    keys[8].setText(input.charAt(0) + "్జ" + input.charAt(1));
                    keys[9].setText(input.charAt(0) + "్డ" + input.charAt(1));
                    keys[10].setText(input.charAt(0) + "్ద" + input.charAt(1));
                    keys[11].setText(input.charAt(0) + "్బ" + input.charAt(1));
                    keys[12].setText(input.charAt(0) + "్ల" + input.charAt(1));
                    keys[13].setText(input.charAt(0) + "్వ" + input.charAt(1));
                    keys[14].setText(input.charAt(0) + "్శ" + input.charAt(1));
                    keys[15].setText(input.charAt(0) + "్థ" + input.charAt(1));
                    keys[16].setText(input.charAt(0) + "్న" + input.charAt(1));
                    keys[17].setText(input.charAt(0) + "్మ" + input.charAt(1));
                    keys[18].setText(input.charAt(0) + "్స" + input.charAt(1));
                    keys[19].setText(input.charAt(0) + "్హ" + input.charAt(1));
                    keys[20].setText(input.charAt(0) + "్ధ" + input.charAt(1));
                } else {
                    keys[0].setText(input.charAt(0) + "్క" + input.charAt(1) + input.charAt(2));
                    keys[1].setText(input.charAt(0) + "్చ" + input.charAt(1) + input.charAt(2));
                    keys[2].setText(input.charAt(0) + "్ట" + input.charAt(1) + input.charAt(2));
                    keys[3].setText(input.charAt(0) + "్త" + input.charAt(1) + input.charAt(2));
                    keys[4].setText(input.charAt(0) + "్ప" + input.charAt(1) + input.charAt(2));
                    keys[5].setText(input.charAt(0) + "్య" + input.charAt(1) + input.charAt(2));
                    keys[6].setText(input.charAt(0) + "్ర" + input.charAt(1) + input.charAt(2));
                    keys[7].setText(input.charAt(0) + "్గ" + input.charAt(1) + input.charAt(2));
                    keys[8].setText(input.charAt(0) + "్జ" + input.charAt(1) + input.charAt(2));
                    keys[9].setText(input.charAt(0) + "్డ" + input.charAt(1) + input.charAt(2));
                    keys[10].setText(input.charAt(0) + "్ద" + input.charAt(1) + input.charAt(2));
                    keys[11].setText(input.charAt(0) + "్బ" + input.charAt(1) + input.charAt(2));
                    keys[12].setText(input.charAt(0) + "్ల" + input.charAt(1) + input.charAt(2));
                    keys[13].setText(input.charAt(0) + "్వ" + input.charAt(1) + input.charAt(2));
                    keys[14].setText(input.charAt(0) + "్శ" + input.charAt(1) + input.charAt(2));
                    keys[15].setText(input.charAt(0) + "్థ" + input.charAt(1) + input.charAt(2));
                    keys[16].setText(input.charAt(0) + "్న" + input.charAt(1) + input.charAt(2));
                    keys[17].setText(input.charAt(0) + "్మ" + input.charAt(1) + input.charAt(2));
                    keys[18].setText(input.charAt(0) + "్స" + input.charAt(1) + input.charAt(2));
                    keys[19].setText(input.charAt(0) + "్హ" + input.charAt(1) + input.charAt(2));
                    keys[20].setText(input.charAt(0) + "్ధ" + input.charAt(1) + input.charAt(2));
                }
            } else {
                if (input.length() == 1) {
                    keys[0].setText(input.charAt(0) + "్క");
                    keys[1].setText(input.charAt(0) + "్చ");
                    keys[2].setText(input.charAt(0) + "్ట");
                    keys[3].setText(input.charAt(0) + "్త");
                    keys[4].setText(input.charAt(0) + "్ప");
                    keys[5].setText(input.charAt(0) + "్య");
                    keys[6].setText(input.charAt(0) + "్ర");
                    keys[7].setText(input.charAt(0) + "్గ");
                    keys[8].setText(input.charAt(0) + "్జ");
                    keys[9].setText(input.charAt(0) + "్డ");
                    keys[10].setText(input.charAt(0) + "్ద");
                    keys[11].setText(input.charAt(0) + "్బ");
                    keys[12].setText(input.charAt(0) + "్ల");
                    keys[13].setText(input.charAt(0) + "్వ");
                    keys[14].setText(input.charAt(0) + "్శ");
                    keys[15].setText(input.charAt(0) + "్థ");
                    keys[16].setText(input.charAt(0) + "్న");
                    keys[17].setText(input.charAt(0) + "్మ");
                    keys[18].setText(input.charAt(0) + "్స");
                    keys[19].setText(input.charAt(0) + "్హ");
                    keys[20].setText(input.charAt(0) + "్ధ");
                } else {
                    keys[0].setText(input.charAt(0) + "్క" + input.charAt(1));
                    keys[1].setText(input.charAt(0) + "్చ" + input.charAt(1));
                    keys[2].setText(input.charAt(0) + "్ట" + input.charAt(1));
                    keys[3].setText(input.charAt(0) + "్త" + input.charAt(1));
                    keys[4].setText(input.charAt(0) + "్ప" + input.charAt(1));
                    keys[5].setText(input.charAt(0) + "్య" + input.charAt(1));
                    keys[6].setText(input.charAt(0) + "్ర" + input.charAt(1));
                    keys[7].setText(input.charAt(0) + "్గ" + input.charAt(1));
                    keys[8].setText(input.charAt(0) + "్జ" + input.charAt(1));
                    keys[9].setText(input.charAt(0) + "్డ" + input.charAt(1));
                    keys[10].setText(input.charAt(0) + "్ద" + input.charAt(1));
                    keys[11].setText(input.charAt(0) + "్బ" + input.charAt(1));
                    keys[12].setText(input.charAt(0) + "్ల" + input.charAt(1));
                    keys[13].setText(input.charAt(0) + "్వ" + input.charAt(1));
                    keys[14].setText(input.charAt(0) + "్శ" + input.charAt(1));
                    keys[15].setText(input.charAt(0) + "్థ" + input.charAt(1));
                    keys[16].setText(input.charAt(0) + "్న" + input.charAt(1));
                    keys[17].setText(input.charAt(0) + "్మ" + input.charAt(1));
                    keys[18].setText(input.charAt(0) + "్స" + input.charAt(1));
                    keys[19].setText(input.charAt(0) + "్హ" + input.charAt(1));
                    keys[20].setText(input.charAt(0) + "్ధ" + input.charAt(1));
                }
            }
            keepWholeKsha();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * setVathulu1 and setVathulu2 take one character of input as the consonant. The క్ష key's
     * consonant is three, so it is put back whole, followed by the rest of input.
     */
    private void keepWholeKsha() {
        if (input.startsWith("క్ష")) {
            for (int a = 0; a <= 20; a++) {
                // Example: input క్షి first gives key 0 the label క్క్ from the generic branch.
                // Characters 1 and 2 are ్క, so the label becomes క్ష్కి.
                keys[a].setText("క్ష" + keys[a].getText().toString().substring(1, 3) + input.substring(3));
            }
        }
    }

    /**
     * Home page, shown at start and after each typed syllable. It holds common consonants, అ on
     * key 15 for vowels and ... on key 14 for the second page, plus backspace, @, comma, dot,
     * enter and space. It also restores the normal weight of key 26 and the visibility of keys 26
     * to 28 that the conjunct and vowel-sign pages change.
     */
    void setConsonants1() {
        try {
            status = STATUS.CONSONENTS;
            statusConsonants = SELECTION_CONSONANT.CONSONANTS1;
            keys[23].setVisibility(View.GONE);
            keys[24].setVisibility(View.GONE);
            keys[25].setVisibility(View.GONE);
            keys[28].setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) keys[26].getLayoutParams()).weight = 14.28571f;
            keys[26].setVisibility(View.VISIBLE);
            keys[27].setVisibility(View.VISIBLE);
            keys[0].setText("క");
            keys[1].setText("చ");
            keys[2].setText("ట");
            keys[3].setText("త");
            keys[4].setText("ప");
            keys[5].setText("య");
            keys[6].setText("ర");
            keys[7].setText("గ");
            keys[8].setText("జ");
            keys[9].setText("డ");
            keys[10].setText("ద");
            keys[11].setText("బ");
            keys[12].setText("ల");
            keys[13].setText("వ");
            keys[14].setText("...");
            keys[15].setText("అ");
            keys[16].setText("న");
            keys[17].setText("మ");
            keys[18].setText("స");
            keys[19].setText("హ");
            keys[20].setText("←");
            keys[21].setText("@");
            keys[22].setText(",");
            keys[23].setText("˽");
            keys[26].setText(".");
            keys[27].setText("↵");
            keys[28].setText("___");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Second consonant page, reached with .... Key 18 holds the three-character క్ష, which the
     * conjunct methods treat specially. Key 19 holds క, which handleConsonents treats like any
     * consonant rather than as a page switch.
     */
    void setConsonants2() {
        try {
            status = STATUS.CONSONENTS;
            statusConsonants = SELECTION_CONSONANT.CONSONANTS2;
            keys[23].setVisibility(View.GONE);
            keys[24].setVisibility(View.GONE);
            keys[25].setVisibility(View.GONE);
            keys[28].setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) keys[26].getLayoutParams()).weight = 14.28571f;
            keys[26].setVisibility(View.VISIBLE);
            keys[27].setVisibility(View.VISIBLE);
            keys[0].setText("ఖ");
            keys[1].setText("ఛ");
            keys[2].setText("ఠ");
            keys[3].setText("థ");
            keys[4].setText("ఫ");
            keys[5].setText("ఙ");
            keys[6].setText("ఱ");
            keys[7].setText("ఘ");
            keys[8].setText("ఝ");
            keys[9].setText("ఢ");
            keys[10].setText("ధ");
            keys[11].setText("భ");
            keys[12].setText("ళ");
            keys[13].setText("ఞ");
            keys[14].setText("...");
            keys[15].setText("ణ");
            keys[16].setText("శ");
            keys[17].setText("ష");
            keys[18].setText("క్ష");
            keys[19].setText("క");
            keys[20].setText("←");
            keys[21].setText("@");
            keys[22].setText(",");
            keys[23].setText("˽");
            keys[26].setText(".");
            keys[27].setText("↵");
            keys[28].setText("___");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Digit page: Telugu digits on keys 0 to 9, and ASCII digits on keys 10 to 13, 15 to 19 and
     * 22. Key 21 shows applicationPreferences.chatHeadCharacter, which handleSymbols treats as the
     * way back to consonants, so onCreate must have set that field first.
     */
    void setSymbols1() {
        try {
            status = STATUS.SYMBOLS;
            statusSymbols = SELECTION_SYMBOLS.SYMBOLS1;
            keys[23].setVisibility(View.GONE);
            keys[24].setVisibility(View.GONE);
            keys[25].setVisibility(View.GONE);
            keys[28].setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) keys[26].getLayoutParams()).weight = 14.28571f;
            keys[26].setVisibility(View.VISIBLE);
            keys[27].setVisibility(View.VISIBLE);
            keys[0].setText("౦");
            keys[1].setText("౧");
            keys[2].setText("౨");
            keys[3].setText("౩");
            keys[4].setText("౪");
            keys[5].setText("౫");
            keys[6].setText("౬");
            keys[7].setText("౭");
            keys[8].setText("౮");
            keys[9].setText("౯");
            keys[10].setText("0");
            keys[11].setText("1");
            keys[12].setText("2");
            keys[13].setText("3");
            keys[14].setText("...");
            keys[15].setText("4");
            keys[16].setText("5");
            keys[17].setText("6");
            keys[18].setText("7");
            keys[19].setText("8");
            keys[20].setText("←");
            keys[21].setText(applicationPreferences.chatHeadCharacter);
            keys[22].setText("9");
            keys[23].setText("˽");
            keys[26].setText(".");
            keys[27].setText("↵");
            keys[28].setText("___");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Punctuation page with the same return key on key 21. Key 26 carries an apostrophe here
     * instead of the dot, so handleSymbols appends it as an ordinary symbol.
     */
    void setSymbols2() {
        try {
            status = STATUS.SYMBOLS;
            statusSymbols = SELECTION_SYMBOLS.SYMBOLS2;
            keys[23].setVisibility(View.GONE);
            keys[24].setVisibility(View.GONE);
            keys[25].setVisibility(View.GONE);
            keys[28].setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) keys[26].getLayoutParams()).weight = 14.28571f;
            keys[26].setVisibility(View.VISIBLE);
            keys[27].setVisibility(View.VISIBLE);
            keys[0].setText("!");
            keys[1].setText("@");
            keys[2].setText("#");
            keys[3].setText("$");
            keys[4].setText("%");
            keys[5].setText("^");
            keys[6].setText("&");
            keys[7].setText("*");
            keys[8].setText("(");
            keys[9].setText(")");
            keys[10].setText("-");
            keys[11].setText("_");
            keys[12].setText("+");
            keys[13].setText("/");
            keys[14].setText("...");
            keys[15].setText("?");
            keys[16].setText(">");
            keys[17].setText("<");
            keys[18].setText(":");
            keys[19].setText(";");
            keys[20].setText("←");
            keys[21].setText(applicationPreferences.chatHeadCharacter);
            keys[22].setText("\"");
            keys[23].setText("˽");
            keys[26].setText("\'");
            keys[27].setText("↵");
            keys[28].setText("___");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Vowel-sign page for the consonant in input. Key 0 is input alone. Keys 1 to 13, 18 and 19
     * are input with a sign, key 6 with ం and key 13 with ్. Keys 15 to 17 toggle ం, ః and ఁ onto
     * the forms. For input క, key 1 reads కి. Clears specialValueApplied so the next toggle tap
     * applies the special forms.
     */
    void setGudintalu() {
        try {
            status = STATUS.GUDINTALU;
            specialValueApplied = false;
            keys[23].setVisibility(View.GONE);
            keys[24].setVisibility(View.GONE);
            keys[25].setVisibility(View.GONE);
            keys[28].setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) keys[26].getLayoutParams()).weight = 14.28571f;
            keys[26].setVisibility(View.VISIBLE);
            keys[27].setVisibility(View.VISIBLE);
            keys[0].setText(input);
            keys[1].setText(input + "ి");
            keys[2].setText(input + "ు");
            keys[3].setText(input + "ృ");
            keys[4].setText(input + "ె");
            keys[5].setText(input + "ొ");
            keys[6].setText(input + "ం");
            keys[7].setText(input + "ా");
            keys[8].setText(input + "ీ");
            keys[9].setText(input + "ూ");
            keys[10].setText(input + "ౄ");
            keys[11].setText(input + "ే");
            keys[12].setText(input + "ో");
            keys[13].setText(input + "్");
            keys[14].setText("...");
            keys[15].setText("ం");
            keys[16].setText("ః");
            keys[17].setText("ఁ");
            keys[18].setText(input + "ై");
            keys[19].setText(input + "ౌ");
            keys[20].setText("←");
            keys[21].setText("@");
            keys[22].setText(",");
            keys[23].setText("˽");
            keys[26].setText(".");
            keys[27].setText("↵");
            keys[28].setText("___");
            ((LinearLayout.LayoutParams) keys[26].getLayoutParams()).weight = 28.57142f;
            // These lines override this method's earlier settings for keys 26 and 27: key 26
            // becomes a double-weight key labelled input, and enter is hidden, while space on key
            // 28 stays.
            keys[26].setText(input);
            keys[27].setVisibility(View.GONE);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Like setGudintalu, but value is appended to each vowel-sign form: for input క and value ం,
     * key 1 reads కిం. Keys 6 (already ending in ం) and 13 (the ్ form) get no value. Labels are
     * built from input, not from the current labels, so a second call does not stack value. Sets
     * specialValueApplied so handleGudintalu restores the plain page on the next toggle tap.
     */
    void setGudintaluSpecial(String value) {
        try {
            specialValueApplied = true;
            status = STATUS.GUDINTALU;
            keys[23].setVisibility(View.GONE);
            keys[24].setVisibility(View.GONE);
            keys[25].setVisibility(View.GONE);
            keys[28].setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) keys[26].getLayoutParams()).weight = 14.28571f;
            keys[26].setVisibility(View.VISIBLE);
            keys[27].setVisibility(View.VISIBLE);
            keys[0].setText(input + value);
            keys[1].setText(input + "ి" + value);
            keys[2].setText(input + "ు" + value);
            keys[3].setText(input + "ృ" + value);
            keys[4].setText(input + "ె" + value);
            keys[5].setText(input + "ొ" + value);
            keys[6].setText(input + "ం");
            keys[7].setText(input + "ా" + value);
            keys[8].setText(input + "ీ" + value);
            keys[9].setText(input + "ూ" + value);
            keys[10].setText(input + "ౄ" + value);
            keys[11].setText(input + "ే" + value);
            keys[12].setText(input + "ో" + value);
            keys[13].setText(input + "్");
            keys[14].setText("...");
            keys[15].setText("ం");
            keys[16].setText("ః");
            keys[17].setText("ఁ");
            keys[18].setText(input + "ై" + value);
            keys[19].setText(input + "ౌ" + value);
            keys[20].setText("←");
            keys[21].setText("@");
            keys[22].setText(",");
            keys[23].setText("˽");
            keys[26].setText(".");
            keys[27].setText("↵");
            keys[28].setText("___");
            ((LinearLayout.LayoutParams) keys[26].getLayoutParams()).weight = 28.57142f;
            keys[26].setText(input);
            keys[27].setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Runs from onCreateView after keys is filled. It gives every key this fragment as click
     * listener and one line of text at the chosen size. Key-size settings 0 to 3 map to 18, 20, 22
     * and 24, and any other value keeps 20. onResume repeats the sizing, so a change made in
     * Settings applies on return.
     */
    void init() {
        try {
            float size = 20;
            switch (ApplicationPreferences.GetInstance(getContext()).getKeySize()) {
                case 0:
                    size = 18;
                    break;
                case 1:
                    size = 20;
                    break;
                case 2:
                    size = 22;
                    break;
                case 3:
                    size = 24;
                    break;
            }
            for (TextView view : keys) {
                view.setOnClickListener(this);
                view.setTextSize(size);
                view.setMaxLines(1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Copies TeluguWordsDatabase.db from the app assets into the app's databases directory on a
     * background thread, if the file is not there yet. It then deletes two database files of other
     * names from that directory when present. Any error is only printed, and the caller does not
     * wait for the thread.
     */
    private void copyDatabase() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String DB_PATH = "/data/data/" + getContext().getPackageName() + "/databases/";
                    File directory = new File(DB_PATH);
                    File databaseFile = new File(directory, "TeluguWordsDatabase.db");
                    // Copy the bundled word database from assets on first run
                    if (!databaseFile.exists()) {
                        directory.mkdir();
                        InputStream inputStream = getContext().getAssets().open("TeluguWordsDatabase.db");
                        OutputStream outputStream = new FileOutputStream(databaseFile);
                        try {
                            // Copies in 1024-byte chunks; read returns -1 at the end of the
                            // stream, which ends the loop.
                            byte[] buffer = new byte[1024];
                            int length;
                            while ((length = inputStream.read(buffer)) > 0) {
                                outputStream.write(buffer, 0, length);
                            }
                            outputStream.flush();
                        } catch (IOException e) {
                            // A half-written copy is removed, so the next start copies again.
                            databaseFile.delete();
                            throw e;
                        } finally {
                            outputStream.close();
                            inputStream.close();
                        }
                    }
                    // These deletions run on every start, whether or not the copy above happened.
                    File file1 = new File(DB_PATH, "cjpteluguwords.db");
                    if (file1.exists()) {
                        file1.delete();
                    }
                    File file2 = new File(DB_PATH, "cjptelugucommonwords.db");
                    if (file2.exists()) {
                        file2.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Starts the database copy, then fills the preferences object with the values the library
     * classes use. These are the database and table names, help image count, ad IDs, chat-head
     * character, purchase name and the intent that reopens MainActivity. interstitialHelper and
     * wordHelper are created last, after those fields are set. The copy runs on its own thread, so
     * it may still be in progress when this method returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            copyDatabase();
            applicationPreferences = ApplicationPreferences.GetInstance(getContext());
            applicationPreferences.databaseName = "TeluguWordsDatabase.db";
            applicationPreferences.tableName = "TeluguWordsTable";
            applicationPreferences.helpImageCount = 3;
            MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000~0000000000");
            applicationPreferences.interstitialID = "ca-app-pub-0000000000000000/0000000000";
            applicationPreferences.chatHeadCharacter = "మ";
            applicationPreferences.InAppPurchaseName = "telugu_keyboard_no_ads";
            // NEW_TASK lets this intent be started from a context other than an activity;
            // BROUGHT_TO_FRONT reuses a running task.
            applicationPreferences.mainIntent = new Intent(getContext(), MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            interstitialHelper = new InterstitialHelper(getContext().getApplicationContext(), applicationPreferences.interstitialID);
            wordHelper = new WordHelper(getContext());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inflates the layout, wires the suggestion strip and the toolbar icons, binds the 29 key
     * views and sets up the edit field. It then calls init and setConsonants1. The stored text is
     * reset to empty here, and onResume then restores that empty value. So text saved by onPause
     * only comes back when the view is not recreated.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        try {
            // On API 21 and below, the icon2 and icon4 labels are replaced with plain * and -.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                ((TextView) rootView.findViewById(R.id.icon2)).setText("*");
                ((TextView) rootView.findViewById(R.id.icon4)).setText("-");
            }
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerViewSuggestion = rootView.findViewById(R.id.recycler_Suggestions);
            recyclerViewSuggestion.setLayoutManager(layoutManager);
            // Item count and labels come from the suggestions field at bind time, so the adapter
            // holds no data of its own.
            recyclerViewSuggestionAdapter = new RecyclerView.Adapter<SuggestionViweHolder>() {
                @Override
                public SuggestionViweHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View view = inflater.inflate(R.layout.listview_suggestion, parent, false);
                    TextView textView = view.findViewById(R.id.item_suggestion);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                TextView textView = (TextView) view;
                                // Remove the partially typed word before inserting the suggestion
                                while (editText.getText().length() > 0
                                        && editText.getText().charAt(editText.getText().length() - 1) != ' '
                                        && editText.getText().charAt(editText.getText().length() - 1) != '\n'
                                        && editText.getText().charAt(editText.getText().length() - 1) != '.'
                                        && editText.getText().charAt(editText.getText().length() - 1) != ',') {
                                    editText.getText().delete(editText.getText().length() - 1, editText.getText().length());
                                }
                                // Example: with text ending in a space followed by కా, tapping
                                // కాలం deletes కా, appends కాలం and then a space.
                                editText.getText().append(textView.getText().toString());
                                editText.getText().append(" ");
                                // Back to the first consonant page with the word state reset, so
                                // the next tap starts a new word.
                                setConsonants1();
                                // The tapped word's frequency is updated instead of going through
                                // addWord, so it is not stored again as a new word.
                                wordHelper.UpdateFrequency(textView.getText().toString());
                                firstLetter = "";
                                currentWord = "";
                                clearSuggestions();
                                ignoreWord = false;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });

                    return new SuggestionViweHolder(view);
                }

                @Override
                public void onBindViewHolder(SuggestionViweHolder holder, int position) {
                    // Looks up the text view on every bind; the holder keeps no reference to it.
                    TextView textView = holder.itemView.findViewById(R.id.item_suggestion);
                    textView.setText(suggestions.get(position));
                }

                @Override
                public int getItemCount() {
                    return suggestions.size();
                }
            };

            recyclerViewSuggestion.setAdapter(recyclerViewSuggestionAdapter);

            // icon5 shows the chat-head character. A tap copies the whole text to the clipboard,
            // sends the task to the back and starts ChatHeadService, which onDestroy stops.
            final TextView textView = rootView.findViewById(R.id.icon5);
            textView.setText(applicationPreferences.chatHeadCharacter);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // The text serves as both clip label and clip content.
                        ClipData clip = ClipData.newPlainText(editText.getText().toString(), editText.getText().toString());
                        clipboard.setPrimaryClip(clip);
                        getActivity().moveTaskToBack(true);
                        getActivity().startService(new Intent(getActivity(), ChatHeadService.class));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });


            // icon4 clears the text but leaves the word and suggestion state as they are.
            rootView.findViewById(R.id.icon4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.getText().clear();

                }
            });
            rootView.findViewById(R.id.icon1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), Help.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                }
            });
            rootView.findViewById(R.id.icon2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), Settings.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                }
            });
            rootView.findViewById(R.id.icon3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // icon3 shares the text through an ACTION_SEND intent, only when there is
                    // text.
                    if (!editText.getText().toString().isEmpty()) {
                        Intent intent = new Intent()
                                .setAction(Intent.ACTION_SEND)
                                .putExtra(Intent.EXTRA_TEXT, editText.getText().toString())
                                .setType("text/plain");
                        startActivity(intent);
                    }
                }
            });
            // keys[n] takes R.id.key(n+1); the handlers and set* methods address keys by these
            // indexes, so this order defines the layout every page relies on.
            keys[0] = rootView.findViewById(R.id.key1);
            keys[1] = rootView.findViewById(R.id.key2);
            keys[2] = rootView.findViewById(R.id.key3);
            keys[3] = rootView.findViewById(R.id.key4);
            keys[4] = rootView.findViewById(R.id.key5);
            keys[5] = rootView.findViewById(R.id.key6);
            keys[6] = rootView.findViewById(R.id.key7);
            keys[7] = rootView.findViewById(R.id.key8);
            keys[8] = rootView.findViewById(R.id.key9);
            keys[9] = rootView.findViewById(R.id.key10);
            keys[10] = rootView.findViewById(R.id.key11);
            keys[11] = rootView.findViewById(R.id.key12);
            keys[12] = rootView.findViewById(R.id.key13);
            keys[13] = rootView.findViewById(R.id.key14);
            keys[14] = rootView.findViewById(R.id.key15);
            keys[15] = rootView.findViewById(R.id.key16);
            keys[16] = rootView.findViewById(R.id.key17);
            keys[17] = rootView.findViewById(R.id.key18);
            keys[18] = rootView.findViewById(R.id.key19);
            keys[19] = rootView.findViewById(R.id.key20);
            keys[20] = rootView.findViewById(R.id.key21);
            keys[21] = rootView.findViewById(R.id.key22);
            keys[22] = rootView.findViewById(R.id.key23);
            keys[23] = rootView.findViewById(R.id.key24);
            keys[24] = rootView.findViewById(R.id.key25);
            keys[25] = rootView.findViewById(R.id.key26);
            keys[26] = rootView.findViewById(R.id.key27);
            keys[27] = rootView.findViewById(R.id.key28);
            keys[28] = rootView.findViewById(R.id.key29);
            editText = rootView.findViewById(R.id.editContainer);
            // Keeps the system keyboard from opening when the field gets focus; older versions
            // skip the call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                editText.setShowSoftInputOnFocus(false);
            }
            editText.requestFocus();

            applicationPreferences.setText("");
            editText.getText().clear();
            // Text-size settings 0 to 3 map to 18 to 24 in steps of 2; any other value leaves the
            // layout's size.
            switch (applicationPreferences.getTextSize()) {
                case 0:
                    editText.setTextSize(18);
                    break;
                case 1:
                    editText.setTextSize(20);
                    break;
                case 2:
                    editText.setTextSize(22);
                    break;
                case 3:
                    editText.setTextSize(24);
                    break;
            }
            // Must follow the keys assignments above, since init and every set* method dereference
            // keys.
            init();
            setConsonants1();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rootView;
    }

    /**
     * Restores the saved text with the cursor at the end and reapplies the text and key sizes, so
     * changes made in Settings take effect on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            editText.setText(applicationPreferences.getText());
            editText.setSelection(editText.getText().length());
            switch (applicationPreferences.getTextSize()) {
                case 0:
                    editText.setTextSize(18);
                    break;
                case 1:
                    editText.setTextSize(20);
                    break;
                case 2:
                    editText.setTextSize(22);
                    break;
                case 3:
                    editText.setTextSize(24);
                    break;
            }
            float size = 20;
            switch (applicationPreferences.getKeySize()) {
                case 0:
                    size = 18;
                    break;
                case 1:
                    size = 20;
                    break;
                case 2:
                    size = 22;
                    break;
                case 3:
                    size = 24;
                    break;
            }
            for (TextView textView : keys) {
                textView.setTextSize(size);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Saves the text so onResume can restore it; onStop saves it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            applicationPreferences.setText(editText.getText().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            applicationPreferences.setText(editText.getText().toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stops the chat-head service that the icon5 tap starts.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            getActivity().stopService(new Intent(getActivity(), ChatHeadService.class));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles every key tap. It may first show an overlay-permission dialog, then passes the key
     * to the handler for the current mode, then counts the press for ads. The dialog does not
     * block: the key is still handled on the same tap.
     */
    @Override
    public void onClick(View v) {
        try {
            // Only on API 23 and up, where overlay permission is granted at run time, and only
            // while it is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !android.provider.Settings.canDrawOverlays(getActivity())) {
                // True when the click count is a multiple of 75, including 0. The count advances
                // on every key press, and it resets to 0 after an interstitial.
                boolean showDialog = applicationPreferences.getClicks() % 75 == 0;
                if (showDialog) {
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                    alertDialog.setTitle("Disply over other apps permission");
                    String alert = "";
                    alert += getString(R.string.alert1);
                    alert += getString(R.string.alert2);
                    alert += getString(R.string.app_name);
                    alert += getString(R.string.alert3);
                    alertDialog.setMessage(alert);
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Allow", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the overlay settings screen for this package. Separately, it
                            // asks for SYSTEM_ALERT_WINDOW through the normal permission request
                            // if checkSelfPermission reports it missing.
                            if (!android.provider.Settings.canDrawOverlays(getActivity())) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + getActivity().getPackageName()));
                                startActivityForResult(intent, CODE_DRAW_OVER_OTHER_APP_PERMISSION);
                            }
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.SYSTEM_ALERT_WINDOW)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW},
                                        MY_PERMISSIONS_REQUEST_SYSTEM_ALERT_WINDOW);
                            }
                            dialog.dismiss();
                        }
                    });
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Later", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();
                }
            }
            // A null view returns before any state changes and before the press is counted.
            TextView textView = (TextView) v;
            if (textView == null)
                return;
            // The mode, not the key, picks the handler, so the same label can act differently. For
            // example, ... shows the next page on consonants but goes back to consonants on the
            // vowel-sign page.
            switch (status) {
                case VOWELS:
                    handleVowels(textView);
                    break;
                case CONSONENTS:
                    handleConsonents(textView);
                    break;
                case GUDINTALU:
                    handleGudintalu(textView);
                    break;
                case VATHULU:
                    handleVathulu(textView);
                    break;
                case SYMBOLS:
                    handleSymbols(textView);
                    break;
            }
            // Kept in its own try so that an ad failure is logged without undoing the key just
            // handled. With ads on, after more than NO_OF_CLICKS counted presses an interstitial
            // is shown and the count restarts at 0.
            try {
                applicationPreferences.setClicks(applicationPreferences.getClicks() + 1);
                if (applicationPreferences.getShowAds()) {
                    if (applicationPreferences.getClicks() > ApplicationPreferences.NO_OF_CLICKS) {
                        interstitialHelper.showInterestrial();
                        applicationPreferences.setClicks(0);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles taps on the two symbol pages. ... flips between them, and space, enter, backspace,
     * dot and comma use the shared helpers. The chat-head character on key 21 goes back to
     * consonants. Any other label is appended as is; it also marks the word as not to be learned
     * and clears the suggestions and word state.
     */
    void handleSymbols(TextView item) {
        try {
            String key = item.getText().toString();
            if (key.equals("...")) {
                if (statusSymbols == SELECTION_SYMBOLS.SYMBOLS1) {
                    setSymbols2();
                    statusSymbols = SELECTION_SYMBOLS.SYMBOLS2;
                } else {
                    setSymbols1();
                    statusSymbols = SELECTION_SYMBOLS.SYMBOLS1;
                }
            } else {
                if (key.equals("___")) {
                    handleSpace();
                } else if (key.equals("↵")) {
                    handleEnter();
                } else if (key.equals("←")) {
                    handleBackspace();
                } else if (key.equals(applicationPreferences.chatHeadCharacter)) {
                    setConsonants1();
                } else if (key.equals(".")) {
                    handleDot();
                } else if (key.equals(",")) {
                    handleComma();
                } else {
                    editText.append(key);
                    ignoreWord = true;
                    clearSuggestions();
                    firstLetter = "";
                    currentWord = "";
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles the vowel-sign page. ... goes back to consonants without typing anything. Each of ం,
     * ః and ఁ toggles the special forms, and while they are on, a tap on any of the three, not
     * only the one used, restores the plain page. A key tagged 27, 7 or 14 types its label at
     * once. Any other form becomes the new input and opens the first conjunct page.
     */
    void handleGudintalu(TextView item) {
        try {
            String key = item.getText().toString();
            if (key.equals("...")) {
                setConsonants1();
            } else if (key.equals("←")) {
                handleBackspace();
            } else if (key.equals("@")) {
                setSymbols1();
            } else if (key.equals(",")) {
                handleComma();
            } else if (key.equals("___")) {
                handleSpace();
            } else if (key.equals("ం")) {
                if (specialValueApplied) {
                    setGudintalu();
                } else {
                    setGudintaluSpecial("ం");
                }
            } else if (key.equals("ః")) {
                if (specialValueApplied) {
                    setGudintalu();
                } else {
                    setGudintaluSpecial("ః");
                }
            } else if (key.equals("ఁ")) {
                if (specialValueApplied) {
                    setGudintalu();
                } else {
                    setGudintaluSpecial("ఁ");
                }
            } else {
                // The test uses the tags from the layout because these keys' labels change with
                // input.
                if (item.getTag().toString().equals("27") || item.getTag().toString().equals("7") || item.getTag().toString().equals("14")) {
                    editText.append(key);
                    currentWord += key;
                    if (firstLetter.equals("")) {
                        firstLetter = key;
                        addSuggestions();
                    } else {
                        updateSuggestions();
                    }
                    setConsonants1();
                } else {
                    // Narrows suggestions to currentWord plus the form without changing
                    // currentWord; the form is typed only later, from the conjunct page.
                    updatedSuggestiosSpecial(key);
                    input = key;
                    setVathulu1();
                    status = STATUS.VATHULU;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles the conjunct pages. Tags 23 to 26 are checked before any label; these keys add ్య,
     * ్ర, ్ల or ్వ respectively through setVathuluSpecial when no sign is applied. When a sign is
     * applied, any of the four restores the plain page for statusVathulu, so tapping ్య then ్ర
     * gives the plain page, not the ్ర forms. ... flips pages and drops the sign. A label that
     * matches nothing else is typed.
     */
    void handleVathulu(TextView item) {
        try {
            String key = item.getText().toString();
            if (item.getTag().toString().equals("23")) {
                if (statusVathulu == SELECTION_VATHULU.VATHULU1) {
                    if (specialVathulu) {
                        setVathulu1();
                    } else {
                        setVathuluSpecial("్య");
                    }
                } else {
                    if (specialVathulu) {
                        setVathulu2();
                    } else {
                        setVathuluSpecial("్య");
                    }
                }
            } else if (item.getTag().toString().equals("24")) {
                if (statusVathulu == SELECTION_VATHULU.VATHULU1) {
                    if (specialVathulu) {
                        setVathulu1();
                    } else {
                        setVathuluSpecial("్ర");
                    }
                } else {
                    if (specialVathulu) {
                        setVathulu2();
                    } else {
                        setVathuluSpecial("్ర");
                    }
                }
            } else if (item.getTag().toString().equals("25")) {
                if (statusVathulu == SELECTION_VATHULU.VATHULU1) {
                    if (specialVathulu) {
                        setVathulu1();
                    } else {
                        setVathuluSpecial("్ల");
                    }
                } else {
                    if (specialVathulu) {
                        setVathulu2();
                    } else {
                        setVathuluSpecial("్ల");
                    }
                }
            } else if (item.getTag().toString().equals("26")) {
                if (statusVathulu == SELECTION_VATHULU.VATHULU1) {
                    if (specialVathulu) {
                        setVathulu1();
                    } else {
                        setVathuluSpecial("్వ");
                    }
                } else {
                    if (specialVathulu) {
                        setVathulu2();
                    } else {
                        setVathuluSpecial("్వ");
                    }
                }
            } else if (key.equals("___")) {
                handleSpace();
            } else if (key.equals("←")) {
                handleBackspace();
            } else if (key.equals("↵")) {
                handleEnter();
            } else if (key.equals("...")) {
                if (statusVathulu == SELECTION_VATHULU.VATHULU1) {
                    setVathulu2();
                } else {
                    setVathulu1();
                }
            } else if (key.equals("అ")) {
                setVowels();
            } else if (key.equals(".")) {
                handleDot();
            } else if (key.equals(",")) {
                handleComma();
            } else if (key.equals("@")) {
                setSymbols1();
            } else {

                // Typing path shared with handleVowels. The first committed key of a word becomes
                // firstLetter and starts a new query; later ones narrow the cached list. Example:
                // tapping క on consonants set firstLetter to క and loaded its words. Typing కి
                // then sets currentWord to కి and keeps only words starting with కి.
                editText.append(key);
                currentWord += key;
                if (firstLetter.equals("")) {
                    firstLetter = key;
                    addSuggestions();
                } else {
                    updateSuggestions();
                }
                // After a syllable is typed, the keyboard returns to the first consonant page.
                setConsonants1();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles the vowel page. క and ... both return to consonants, and ం flips between plain
     * vowels and the forms ending in ం. Other labels, including అః on key 17, are typed whole, and
     * the keyboard then returns to the first consonant page.
     */
    void handleVowels(TextView item) {
        try {
            String key = item.getText().toString();
            if (key.equals("___")) {
                handleSpace();
            } else if (key.equals("←")) {
                handleBackspace();
            } else if (key.equals("↵")) {
                handleEnter();
            } else if (key.equals("...")) {
                setConsonants1();
            } else if (key.equals("క")) {
                setConsonants1();
            } else if (key.equals(".")) {
                handleDot();
            } else if (key.equals(",")) {
                handleComma();
            } else if (key.equals("@")) {
                setSymbols1();
            } else if (key.equals("ం")) {
                if (visargaApplied) {
                    setVowels();
                } else {
                    setVowelsWithVisarga();
                }
            } else {
                editText.append(key);
                currentWord += key;
                if (firstLetter.equals("")) {
                    firstLetter = key;
                    addSuggestions();
                } else {
                    updateSuggestions();
                }
                setConsonants1();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles both consonant pages. ... flips pages and అ opens vowels. Any other label becomes
     * input and opens its vowel-sign page without typing anything yet. If no word is in progress,
     * the consonant becomes firstLetter and suggestions are loaded for it; otherwise the cached
     * list is filtered by currentWord plus the consonant.
     */
    void handleConsonents(TextView item) {
        try {
            String key = item.getText().toString();
            if (key.equals("___")) {
                handleSpace();
            } else if (key.equals("←")) {
                handleBackspace();
            } else if (key.equals("↵")) {
                handleEnter();
            } else if (key.equals("...")) {
                if (statusConsonants == SELECTION_CONSONANT.CONSONANTS1) {
                    setConsonants2();
                    statusConsonants = SELECTION_CONSONANT.CONSONANTS2;
                } else {
                    setConsonants1();
                    statusConsonants = SELECTION_CONSONANT.CONSONANTS1;
                }

            } else if (key.equals("అ")) {
                setVowels();
            } else if (key.equals(".")) {
                handleDot();
            } else if (key.equals(",")) {
                handleComma();
            } else if (key.equals("@")) {
                setSymbols1();
            } else {
                input = key;
                setGudintalu();

                if (firstLetter.isEmpty()) {
                    firstLetter = key;
                    addSuggestions();
                } else {
                    updatedSuggestiosSpecial(key);
                }
                // setGudintalu has already set this mode; the handler for the next tap depends on
                // it.
                status = STATUS.GUDINTALU;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes one UTF-16 char from the end of the text, whatever the cursor position, which can
     * remove only part of a syllable: deleting from కి leaves క. It also ends the word state and
     * sets ignoreWord, so the word typed next is not stored by addWord either.
     */
    void handleBackspace() {
        try {
            int position = editText.getText().length();
            if (position > 0) {
                editText.getText().delete(position - 1, position);
            }
            ignoreWord = true;
            firstLetter = "";
            currentWord = "";
            clearSuggestions();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Enter, space, dot and comma each append their character and then call addWord, which ends
     * the word.
     */
    void handleEnter() {
        try {
            editText.append("\n");
            addWord();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores currentWord under firstLetter unless ignoreWord is set, either is empty, or the word
     * is shorter than two chars. Length counts UTF-16 chars, so a lone క (one char) is skipped
     * while కి (two) is stored. Every call resets the word state, clears the suggestions and
     * clears ignoreWord, so the next word can be learned.
     */
    void addWord() {
        try {
            if (!ignoreWord && !currentWord.isEmpty() && !firstLetter.isEmpty() && currentWord.length() > 1) {
                wordHelper.AddWord(firstLetter, currentWord);
            }
            firstLetter = "";
            currentWord = "";
            clearSuggestions();
            ignoreWord = false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void handleSpace() {
        try {
            editText.append(" ");
            addWord();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void handleDot() {
        try {
            editText.append(".");
            addWord();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void handleComma() {
        try {
            editText.append(",");
            addWord();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as addSuggestions, but it queries with str instead of firstLetter.
     */
    void addSuggestionsSpecial(String str) {
        try {
            clearSuggestions();
            suggestions.clear();
            wordHelper.QueryWords(str, 0);
            for (WordHelper.Item item : wordHelper.listOfItems) {
                suggestions.add(item.word);
            }
            recyclerViewSuggestionAdapter.notifyDataSetChanged();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs a new query for firstLetter, then copies wordHelper.listOfItems into suggestions. That
     * list stays as the base that updateSuggestions and updatedSuggestiosSpecial filter until the
     * next query.
     */
    void addSuggestions() {
        try {
            clearSuggestions();
            suggestions.clear();
            wordHelper.QueryWords(firstLetter, 0);
            for (WordHelper.Item item : wordHelper.listOfItems) {
                suggestions.add(item.word);
            }
            recyclerViewSuggestionAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Filters the last query's list by currentWord as prefix without querying again, so only words
     * from that first query can appear.
     */
    void updateSuggestions() {
        try {
            clearSuggestions();
            updatedSuggestios.clear();
            for (WordHelper.Item item : wordHelper.listOfItems) {
                if (item.word.startsWith(currentWord)) {
                    updatedSuggestios.add(item.word);
                }
            }
            suggestions.clear();
            suggestions.addAll(updatedSuggestios);
            recyclerViewSuggestionAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Like updateSuggestions, but uses the prefix currentWord + key for a consonant or form that
     * is chosen but not typed yet.
     */
    void updatedSuggestiosSpecial(String key) {
        try {
            clearSuggestions();
            String newWord = currentWord + key;
            updatedSuggestios.clear();
            for (WordHelper.Item item : wordHelper.listOfItems) {
                if (item.word.startsWith(newWord)) {
                    updatedSuggestios.add(item.word);
                }
            }
            suggestions.clear();
            suggestions.addAll(updatedSuggestios);
            recyclerViewSuggestionAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Empties only the visible list; wordHelper.listOfItems keeps the last query for later
     * filtering.
     */
    void clearSuggestions() {
        try {
            suggestions.clear();
            recyclerViewSuggestionAdapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void showNextWordSuggestions() {
    }

    /**
     * Keyboard mode; onClick has one handler per value. CONSONENTS covers both consonant pages,
     * GUDINTALU the vowel-sign page and VATHULU both conjunct pages.
     */
    enum STATUS {
        VOWELS, CONSONENTS, GUDINTALU, SYMBOLS, VATHULU
    }

    enum SELECTION_SYMBOLS {
        SYMBOLS1, SYMBOLS2
    }

    enum SELECTION_CONSONANT {
        CONSONANTS1, CONSONANTS2, VOWELS
    }

    /**
     * Which conjunct page is showing; handleVathulu uses it to restore the matching plain page.
     */
    enum SELECTION_VATHULU {
        VATHULU1, VATHULU2
    }

    /**
     * Holds one suggestion item view; taps are handled by the listener that onCreateViewHolder
     * puts on the inner text view.
     */
    private class SuggestionViweHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public SuggestionViweHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
