/*
 * Hosts one MainActivityFragment as its whole content. The fragment is added only on a first
 * start, because after recreation the FragmentManager restores the saved one and adding it again
 * would stack a second copy.
 */
package com.gmail.cjpthoughts.telugukeyboard;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MainActivityFragment())
                    .commit();
        }
    }
}
