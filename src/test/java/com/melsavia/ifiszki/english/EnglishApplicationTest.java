/*
 * Robolectric tests that feed GCM-style intents to GCMIntentService and check the resulting
 * notifications, the screen a notification opens, log levels, and registration state in
 * GCMRegistrar and RegistrationServer.
 */
package com.melsavia.ifiszki.english;

import static android.app.Notification.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gcm.GCMRegistrar;
import com.melsavia.ifiszki.activity.main.MainScreenActivity_;
import com.melsavia.ifiszki.util.appinfo.AppInfoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import server.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class EnglishApplicationTest {
    private final EnglishApplication application = (EnglishApplication) RuntimeEnvironment.getApplication();

    /**
     * Builds a c2dm intent from an action suffix plus extras given as key, value pairs, then runs
     * it through GCMIntentService.
     */
    private static void handle(String action, String... extras) {
        Intent intent = new Intent("com.google.android.c2dm.intent." + action);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        Robolectric.buildService(GCMIntentService.class, intent).create().startCommand(0, 1);
        // waits for the worker thread
        ShadowLooper.getAllLoopers().forEach(looper -> shadowOf(looper).idle());
    }

    @Test
    public void injectorGivesEnglishSettings() {
        AppInfoProvider info = application.getInjector().getInstance(AppInfoProvider.class);
        // Expects the name "English flashcards" and "en3" as the third owned product's ID, joined
        // by one space.
        assertEquals("English flashcards en3", info.getAppName() + " " + info.getOwnedProducts().get(2).productId);
    }

    @Test
    public void newestMessageIsNotifiedAndOpensMainScreen() {
        handle("RECEIVE", "title", "First", "content", "one");
        handle("RECEIVE", "title", "Second", "content", "two");
        var notifications = shadowOf(application.getSystemService(NotificationManager.class));
        // Reading id 0 after two messages expects the second message to have replaced the first.
        Notification notification = notifications.getNotification(0);
        assertEquals("Second two", notification.extras.get(EXTRA_TITLE) + " " + notification.extras.get(EXTRA_TEXT));
        assertEquals(FLAG_AUTO_CANCEL, notification.flags & FLAG_AUTO_CANCEL);

        // The notification's saved intent must open MainScreenActivity_ showing the content "two".
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        var screen = Robolectric.buildActivity(MainScreenActivity_.class, opened).setup();
        assertEquals("two", ((TextView) shadowOf(screen.get()).getContentView()).getText().toString());
        // A new intent with title "Third" must retitle the open screen through onNewIntent.
        screen.newIntent(opened.putExtra("title", "Third"));
        assertEquals("Third", screen.get().getTitle());

        // A deleted_messages intent with total_deleted 3 is expected to update id 0 with the text
        // "3 messages deleted".
        handle("RECEIVE", "message_type", "deleted_messages", "total_deleted", "3");
        assertEquals("3 messages deleted", notifications.getNotification(0).extras.get(EXTRA_TEXT));
    }

    @Test
    public void errorsAreLoggedAsWarningOrError() {
        handle("REGISTRATION", "error", "SERVICE_NOT_AVAILABLE");
        handle("REGISTRATION", "error", "ACCOUNT_MISSING");
        // 5 and 6 are Log.WARN and Log.ERROR, so the test expects a warning for
        // SERVICE_NOT_AVAILABLE and then an error for ACCOUNT_MISSING.
        assertEquals("[5, 6]", ShadowLog.getLogsForTag("GCMIntentService").stream().map(log -> log.type).toList().toString());
    }

    @Test
    public void deviceCountsAsRegisteredOnlyWhenServerAnswers() throws Exception {
        handle("REGISTRATION", "registration_id", "R1");
        // Nothing is listening yet, so this registration must leave the registered flag false.
        assertFalse(GCMRegistrar.h(application));

        RegistrationServer.start(18080);
        handle("REGISTRATION", "registration_id", "R1");
        // Once the server runs, the same ID must be stored with language en, and the flag must be
        // set.
        assertEquals("{R1=en}", RegistrationServer.devices.toString());
        assertTrue(GCMRegistrar.h(application));
        handle("REGISTRATION", "unregistered", "R1");
        assertFalse(GCMRegistrar.h(application));
        RegistrationServer.devices.put("R2", "en");
        // With the flag already false, unregistering R2 is expected to leave R2's entry on the
        // server.
        handle("REGISTRATION", "unregistered", "R2");
        assertEquals("{R2=en}", RegistrationServer.devices.toString());
    }
}
