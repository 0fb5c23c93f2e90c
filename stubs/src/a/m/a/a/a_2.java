// Stand-in for the interpolator library's fast-out-slow-in curve, used by the menu's circular reveal.
package a.m.a.a;

import android.view.animation.PathInterpolator;

public class a_2 extends PathInterpolator {
    public a_2() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
