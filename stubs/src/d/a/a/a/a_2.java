// Stand-in for the arc animator library's animator: moves the view's centre along the arc from
// angle m to n on the circle of radius g around (e.x - g, e.y) for LEFT, (e.x + g, e.y) for RIGHT.
package d.a.a.a;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.lang.ref.WeakReference;

public class a_2 implements ValueAnimator.AnimatorUpdateListener {
    public final b_2 arc;
    public final View view;
    /** Strong reference so the animator lives until it has run (d alone is weak). */
    public final ValueAnimator animator;
    public final WeakReference<Animator> d;

    public a_2(b_2 arc, View view) {
        this.arc = arc;
        this.view = view;
        animator = ValueAnimator.ofFloat(arc.m, arc.n);
        animator.addUpdateListener(this);
        d = new WeakReference<Animator>(animator);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        double angle = Math.toRadians((Float) animation.getAnimatedValue());
        float cx = arc.o == c_2.LEFT ? arc.e.x - arc.g : arc.e.x + arc.g;
        view.setX((float) (cx + arc.g * Math.cos(angle)) - view.getWidth() / 2);
        view.setY((float) (arc.e.y + arc.g * Math.sin(angle)) - view.getHeight() / 2);
    }
}
