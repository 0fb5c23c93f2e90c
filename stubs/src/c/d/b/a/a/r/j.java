// Stand-in for the ads SDK's unified native ad (j) and its loaded listener (a_2).
package c.d.b.a.a.r;

import c.d.b.a.a.o;

public abstract class j {
    /** Destroys the ad. */
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract o e();

    public interface a_2 {
        void a(j ad);
    }
}
