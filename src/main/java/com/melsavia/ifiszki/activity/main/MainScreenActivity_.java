/*
 * Activity that shows the intent's "content" extra as a plain text view and its "title" extra as
 * the window title.
 */
package com.melsavia.ifiszki.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class MainScreenActivity_ extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends the launch intent down the same path as later intents, so both are shown the same
        // way.
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        TextView content = new TextView(this);
        content.setText(intent.getStringExtra("content"));
        setContentView(content);
        setTitle(intent.getStringExtra("title"));
    }
}
