// Stand-in for the ads SDK's native ad options (c_2) and their builder (a_2, e = video options).
package c.d.b.a.a.r;

import c.d.b.a.a.p;

public class c_2 {
    public final p e;

    public c_2(a_2 builder) {
        this.e = builder.e;
    }

    public static class a_2 {
        public p e;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
