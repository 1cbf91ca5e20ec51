/* Stand-in for the GCM client library's service: turns GCM's intents into the app's callbacks. */
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {
    protected GCMBaseIntentService(String senderId) {
        super(senderId);
    }

    protected abstract void b(Context context, String regId);
    protected abstract void c(Context context, String regId);
    protected abstract void a(Context context, Intent intent);
    protected abstract void a(Context context, int total);
    public abstract void a(String errorId);

    /** Recoverable; true: retry. */
    protected boolean a(Context context, String errorId) {
        return true;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String error = intent.getStringExtra("error");
        if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
                a(this, Integer.parseInt(intent.getStringExtra("total_deleted")));
            } else {
                a(this, intent);
            }
        } else if (intent.hasExtra("registration_id")) {
            b(this, intent.getStringExtra("registration_id"));
        } else if (intent.hasExtra("unregistered")) {
            c(this, intent.getStringExtra("unregistered"));
        } else if ("SERVICE_NOT_AVAILABLE".equals(error)) {
            // This stub ignores the returned retry flag, unlike the GCM client library, which
            // retries with backoff when the callback returns true.
            a(this, error);
        } else {
            a(error);
        }
    }
}
