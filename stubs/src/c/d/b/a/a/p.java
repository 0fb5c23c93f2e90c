// Stand-in for the ads SDK's video options (p) and their builder (a_2, a = start muted).
package c.d.b.a.a;

public class p {
    public final boolean a;

    public p(a_2 builder, Object unused) {
        this.a = builder.a;
    }

    public static class a_2 {
        public boolean a;
    }
}
