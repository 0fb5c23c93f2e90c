// Stand-in for the ads SDK's client singleton: e92.j.b is its client factory.
package app.cache.factory;

public class e92 {
    public static final e92 j = new e92();

    public final s82 b = new s82();
}
