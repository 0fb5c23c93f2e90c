// Stand-in for the ads SDK's wrapper of native ad options.
package app.cache.factory;

import c.d.b.a.a.r.c_2;

public class e1 {
    public final c_2 a;

    public e1(c_2 a) {
        this.a = a;
    }
}
