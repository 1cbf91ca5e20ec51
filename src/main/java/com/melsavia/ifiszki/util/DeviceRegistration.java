/*
 * Reports a device's registration ID to the push server with an HTTP GET, then records in
 * GCMRegistrar whether the device counts as registered there.
 */
package com.melsavia.ifiszki.util;

import a.c.b_2;
import a.c.c;

import android.content.Context;

import com.google.android.gcm.GCMRegistrar;
import com.melsavia.ifiszki.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DeviceRegistration {

    private static final b_2 logger = c.a(DeviceRegistration.class);

    public static void register(Context context, String regId, String languageTag) {
        send(context, "register?regId=" + regId + "&language=" + languageTag, true);
    }

    public static void unregister(Context context, String regId) {
        send(context, "unregister?regId=" + regId, false);
    }

    private static void send(Context context, String request, boolean registered) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.serverUrl) + request).openConnection();
            int status = connection.getResponseCode();
            // Non-200 answers go to the same catch as network errors, so the flag below changes
            // only when the server answers 200.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            GCMRegistrar.setRegisteredOnServer(context, registered);
        } catch (IOException e) {
            // Failures are only logged: no exception reaches the caller, and the stored flag keeps
            // its previous value.
            logger.d("Push server failed: {}", e);
        }
    }
}
