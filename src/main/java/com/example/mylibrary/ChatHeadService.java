/*
 * A started service whose only job is one overlay window. onCreate builds a square TextView from
 * the shared ApplicationPreferences and adds it to the WindowManager. A tap launches mainIntent
 * and calls stopSelf, and onDestroy removes the same view. chatHeadCharacter and mainIntent must
 * be set before the service starts, because they are read when the head is built and when it is
 * tapped.
 */
package com.example.mylibrary;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Shows a floating head over other apps, labelled with ApplicationPreferences.chatHeadCharacter.
 * Tapping it opens ApplicationPreferences.mainIntent and stops the service, which removes the
 * head.
 */
public class ChatHeadService extends Service {

    private WindowManager windowManager;
    private TextView chatHead;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final ApplicationPreferences applicationPreferences = ApplicationPreferences.GetInstance(this);
        chatHead = new TextView(this);
        chatHead.setText(applicationPreferences.chatHeadCharacter);
        chatHead.setTextSize(28);
        chatHead.setTextColor(Color.WHITE);
        chatHead.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        chatHead.setGravity(Gravity.CENTER);
        chatHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(applicationPreferences.mainIntent);
                stopSelf();
            }
        });
        // From Android O, windows over other apps must use TYPE_APPLICATION_OVERLAY; older
        // versions use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // The head is 120 by 120 pixels, not dp. FLAG_NOT_FOCUSABLE leaves key input to the window
        // underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(120, 120, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(chatHead, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        windowManager.removeView(chatHead);
    }
}
