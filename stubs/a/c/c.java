/* Stand-in for the obfuscated logging library's logger factory. */
package a.c;

public final class c {
    public static b_2 a(Class<?> type) {
        return new b_2(type.getSimpleName());
    }
}
