// Stand-in for the ads SDK's ad request (d_2) and its builder (a_2); no ad server stands behind it.
package c.d.b.a.a;

/**
 * Test hook: fill is the ad the next answered request serves, and that answer takes it (sets
 * fill back to null). A native ad loader (c_2) serves it as its ad, so it must be an
 * app.cache.factory.m3; an interstitial (i) is served by any non-null fill. Null, the default,
 * answers "no fill" (error code 3). Answers run on the main thread after the request.
 */
public class d_2 {
    public static Object fill;

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
