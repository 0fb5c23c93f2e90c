// Stand-in for the ads SDK's helper: b/c log an error/warning; a(degrees) is the sine.
package c.d.b.a.b.l;

import android.util.Log;

public class d_2 {
    public static void b(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void c(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static float a(float degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }
}
