/* Stand-in for the GCM client library's registrar: is this device registered on the app's server? */
package com.google.android.gcm;

import android.content.Context;

public final class GCMRegistrar {
    public static boolean h(Context context) {
        return context.getSharedPreferences("gcm", 0).getBoolean("onServer", false);
    }

    public static void setRegisteredOnServer(Context context, boolean registered) {
        context.getSharedPreferences("gcm", 0).edit().putBoolean("onServer", registered).commit();
    }
}
