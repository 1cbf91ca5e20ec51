/* Stand-in for the obfuscated logging library's logger: hands on to android.util.Log. */
package a.c;

import android.util.Log;

public final class b_2 {
    private final String tag;

    b_2(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.i(tag, message);
    }

    public void c(String format, Object argument) {
        Log.w(tag, format.replace("{}", "" + argument));
    }

    public void d(String format, Object argument) {
        Log.e(tag, format.replace("{}", "" + argument));
    }
}
