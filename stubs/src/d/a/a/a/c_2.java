// Stand-in for the arc animator library's side of the arc: LEFT then RIGHT, b is the index into the
// axis pair.
package d.a.a.a;

public enum c_2 {
    LEFT(0), RIGHT(1);

    public final int b;

    c_2(int b) {
        this.b = b;
    }
}
