// Stand-in for AppCompat's helper: only the null check that the ad loader's callers use.
package a.b.k;

public class r {
    public static Object b(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
