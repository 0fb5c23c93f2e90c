// Stand-in for the ArcAnimator library's Side of the arc: LEFT then RIGHT, value is the index into
// the axis pair.
package io.codetail.animation.arcanimator;

public enum Side {
    LEFT(0), RIGHT(1);

    public final int value;

    Side(int value) {
        this.value = value;
    }
}
