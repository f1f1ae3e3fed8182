/*
 * Builds its screen in code: a padded vertical layout that holds, first for text size and then for
 * key size, a title and a RadioGroup of four buttons. Each group starts checked at the stored
 * value. On a change, it writes the index of the checked button back to ApplicationPreferences, so
 * the order of SIZES is the stored number.
 */
package com.example.mylibrary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Lets the user pick the text size and the key size, one of four each, stored in
 * ApplicationPreferences as 0 to 3.
 */
public class Settings extends Activity {

    /**
     * The index in this array is the stored size: Small 0, Medium 1, Large 2, Extra large 3.
     */
    private static final String[] SIZES = {"Small", "Medium", "Large", "Extra large"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ApplicationPreferences applicationPreferences = ApplicationPreferences.GetInstance(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        // The listener is attached only after addSizes has checked the stored button, so building
        // the screen writes nothing back.
        addSizes(layout, "Text size", applicationPreferences.getTextSize())
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // The buttons get ids generated by the framework, so the index of the
                        // checked child, not checkedId, gives 0 to 3. Tapping Extra large stores
                        // 3.
                        applicationPreferences.setTextSize(group.indexOfChild(group.findViewById(checkedId)));
                    }
                });
        addSizes(layout, "Key size", applicationPreferences.getKeySize())
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        applicationPreferences.setKeySize(group.indexOfChild(group.findViewById(checkedId)));
                    }
                });
        setContentView(layout);
    }

    /**
     * Adds a title and a group of the four sizes, the button of size checked.
     */
    private RadioGroup addSizes(LinearLayout layout, String title, int size) {
        TextView titleView = new TextView(this);
        titleView.setText(title);
        layout.addView(titleView);
        RadioGroup group = new RadioGroup(this);
        for (String label : SIZES) {
            RadioButton button = new RadioButton(this);
            button.setText(label);
            group.addView(button);
        }
        ((RadioButton) group.getChildAt(size)).setChecked(true);
        layout.addView(group);
        return group;
    }
}
