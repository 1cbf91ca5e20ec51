/*
 * Receives push-messaging callbacks and acts on them: registration IDs are passed to
 * DeviceRegistration, incoming messages and deleted-message counts become a notification that
 * opens MainScreenActivity_, and errors are only logged, with the recoverable case returning
 * whatever the superclass decides.
 */
package com.melsavia.ifiszki.english;

import a.c.b_2;
import a.c.c;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;
import com.melsavia.ifiszki.R;
import com.melsavia.ifiszki.activity.main.MainScreenActivity_;
import com.melsavia.ifiszki.english.app.settings.EnglishAppInfoProvider;
import com.melsavia.ifiszki.util.DeviceRegistration;

public class GCMIntentService extends GCMBaseIntentService {

    private static final b_2 logger = c.a(GCMIntentService.class);

    public GCMIntentService() {
        super("YOUR_GCM_SENDER_ID");
    }

    @Override
    protected final void b(Context context, String regId) {
        logger.a("Device registered: regId = " + regId);
        // Uses a provider built with new, which is enough here because getDefaultLanguageTag
        // returns a constant and never reads the uninjected context.
        DeviceRegistration.register(context, regId, new EnglishAppInfoProvider().getDefaultLanguageTag());
    }

    @Override
    protected final void c(Context context, String regId) {
        logger.a("Device unregistered");
        // The registration is removed through DeviceRegistration only when GCMRegistrar.h(context)
        // returns true; otherwise the callback is just logged.
        if (GCMRegistrar.h(context)) {
            DeviceRegistration.unregister(context, regId);
        } else {
            logger.a("Ignoring unregister callback");
        }
    }

    @Override
    protected final void a(Context context, Intent intent) {
        logger.a("Received message");
        // Title and content are read from the message extras under the same keys that
        // showNotification puts on the activity intent.
        showNotification(context, intent.getExtras().getString("title"), intent.getExtras().getString("content"));
    }

    @Override
    protected final void a(Context context, int total) {
        logger.a("Received deleted messages notification");
        // No message text comes with this callback, so a fixed title is used and the count is
        // formatted into the deletedMessagesNotification string resource.
        showNotification(context, "iFiszki", getString(R.string.deletedMessagesNotification, total));
    }

    @Override
    public final void a(String errorId) {
        logger.d("Received error: {}", errorId);
    }

    @Override
    protected final boolean a(Context context, String errorId) {
        logger.c("Received recoverable error: {}", errorId);
        return super.a(context, errorId);
    }


    private static void showNotification(Context context, String title, String message) {
        Intent notificationIntent = new Intent(context, MainScreenActivity_.class);
        notificationIntent.putExtra("title", title);
        notificationIntent.putExtra("content", message);
        // Tapping then reuses a MainScreenActivity_ already on top, or clears the activities above
        // an existing one, instead of starting another copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT makes all notifications share one PendingIntent
        // whose extras are overwritten by the newest title and content.
        PendingIntent intent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.notification_icon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(intent)
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, notification);
    }
}
