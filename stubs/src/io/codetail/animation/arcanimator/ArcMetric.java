// Stand-in for the ArcAnimator library's ArcMetric, the arc's measures, filled by RevealAnimator:
// zeroPoint is the centre before the shift by radius, startEndSegment the chord, animationDegree
// the arc's degree, startDegree and endDegree its start and end angles.
package io.codetail.animation.arcanimator;

import android.graphics.PointF;

public class ArcMetric {
    public PointF startPoint = new PointF();
    public PointF endPoint = new PointF();
    public PointF midPoint = new PointF();
    public PointF[] axisPoints = new PointF[2];
    public PointF zeroPoint = new PointF();
    public float startEndSegment, radius, midAxisSegment, zeroStartSegment, animationDegree,
            sideDegree, zeroStartDegree, startDegree, endDegree;
    public Side side;

    public void setDegree(float degree) {
        animationDegree = degree;
    }
}
