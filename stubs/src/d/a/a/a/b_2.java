// Stand-in for the arc animator library's arc measures, filled by RevealAnimator: a start, b end,
// c_4 middle, d the axis pair, e the centre before the shift by g, f chord, g radius, j degree, m
// and n the start and end angles, o the side.
package d.a.a.a;

import android.graphics.PointF;

public class b_2 {
    public PointF a = new PointF();
    public PointF b = new PointF();
    public PointF c_4 = new PointF();
    public PointF[] d = new PointF[2];
    public PointF e = new PointF();
    public float f, g, h, i, j, k, l, m, n;
    public c_2 o;

    public void a(float degree) {
        j = degree;
    }
}
