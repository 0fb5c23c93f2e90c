// Stand-in for the ads SDK's native ad loader builder: holds the listeners and options.
package app.cache.factory;

public class l92 {
    public v3 loadedListener;
    public e1 options;
    public e82 adListener;

    public void a(v3 loadedListener) {
        this.loadedListener = loadedListener;
    }

    public void a(e1 options) {
        this.options = options;
    }

    public void a(e82 adListener) {
        this.adListener = adListener;
    }

    /** What the loader (com.google.android.gms.ads.AdLoader) is built on. */
    public l92 K1() {
        return this;
    }
}
