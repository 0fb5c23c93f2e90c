// Stand-in for the ads SDK's video controller of a native ad: a() has video, a(a_2) callbacks.
package c.d.b.a.a;

public class o {
    public final boolean hasVideo;
    public a_2 callbacks;

    public o(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean a() {
        return hasVideo;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Video lifecycle callbacks: a() is called when the video ends. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
