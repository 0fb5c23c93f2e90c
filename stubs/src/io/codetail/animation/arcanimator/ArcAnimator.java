// Stand-in for the ArcAnimator library's ArcAnimator: moves the view's centre along the arc from
// startDegree to endDegree on the circle of the arc's radius around (zeroPoint.x - radius,
// zeroPoint.y) for LEFT, (zeroPoint.x + radius, zeroPoint.y) for RIGHT.
package io.codetail.animation.arcanimator;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.lang.ref.WeakReference;

public class ArcAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ArcMetric arc;
    public final View view;
    /** Strong reference so the animator lives until it has run (animatorRef alone is weak). */
    public final ValueAnimator animator;
    public final WeakReference<Animator> animatorRef;

    public ArcAnimator(ArcMetric arc, View view) {
        this.arc = arc;
        this.view = view;
        animator = ValueAnimator.ofFloat(arc.startDegree, arc.endDegree);
        animator.addUpdateListener(this);
        animatorRef = new WeakReference<Animator>(animator);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        double angle = Math.toRadians((Float) animation.getAnimatedValue());
        float cx = arc.side == Side.LEFT ? arc.zeroPoint.x - arc.radius
                : arc.zeroPoint.x + arc.radius;
        view.setX((float) (cx + arc.radius * Math.cos(angle)) - view.getWidth() / 2);
        view.setY((float) (arc.zeroPoint.y + arc.radius * Math.sin(angle)) - view.getHeight() / 2);
    }
}
