// Stand-in for the ads SDK's wrapper of an ad listener.
package app.cache.factory;

import c.d.b.a.a.b_2;

public class e82 {
    public final b_2 a;

    public e82(b_2 a) {
        this.a = a;
    }
}
