// Stand-in for the ads SDK's ad listener: a() closed, a(int) failed to load, d() loaded.
package c.d.b.a.a;

public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
