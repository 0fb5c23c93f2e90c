// Stand-in for AndroidX LinearLayoutManager: one item after another, in the given orientation
// (0 horizontal, 1 vertical), last item first when reversed.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverse = reverseLayout;
    }
}
