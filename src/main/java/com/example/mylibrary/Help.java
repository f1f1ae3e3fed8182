/*
 * Builds a scrolling column of ImageViews, one for each drawable named help1, help2 and so on up
 * to helpImageCount, looked up by name at run time.
 */
package com.example.mylibrary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Shows the app's help pictures, the drawables help1 to helpN, where N is
 * ApplicationPreferences.helpImageCount.
 */
public class Help extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout pictures = new LinearLayout(this);
        pictures.setOrientation(LinearLayout.VERTICAL);
        for (int i = 1; i <= ApplicationPreferences.GetInstance(this).helpImageCount; i++) {
            ImageView picture = new ImageView(this);
            picture.setAdjustViewBounds(true);
            // getIdentifier returns 0 for a name with no drawable, which leaves that picture
            // empty. With helpImageCount 3, this loads help1 to help3.
            picture.setImageResource(getResources().getIdentifier("help" + i, "drawable", getPackageName()));
            pictures.addView(picture);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(pictures);
        setContentView(scrollView);
    }
}
