// Stand-in for the ads SDK's wrapper of a native ad loaded listener.
package app.cache.factory;

import c.d.b.a.a.r.j;

public class v3 {
    public final j.a_2 a;

    public v3(j.a_2 a) {
        this.a = a;
    }
}
