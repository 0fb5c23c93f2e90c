/*
 * Moves a view along a circular arc toward a target position, and plays a circular reveal on a
 * view, reporting start and end to a RevealListener. computeCenter stores a centre point that both
 * animateAlongArc and startCircularReveal read, so it must run before them. A forward
 * animateAlongArc saves the source view's centre in startX/startY, and a later reverse call arcs
 * back to that saved point. The arc geometry is built by hand in an ArcMetric and played by
 * ArcAnimator on a nineoldandroids animator, while the reveal uses the framework Animator.
 */
package app.reveal.animation;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import app.common.math.ArcMath;
import app.reveal.direction.Direction;
import app.reveal.listener.RevealListener;
import io.codetail.animation.arcanimator.ArcAnimator;
import io.codetail.animation.arcanimator.ArcMetric;
import io.codetail.animation.arcanimator.Side;
import view.animation.ViewTransformAnimation;

@SuppressLint("NewApi") public class RevealAnimator {
  
  /**
   * Supplies distanceFactor, the multiple of the view's size by which computeCenter shifts the
   * centre.
   */
  public RevealOptions options;
  /**
   * Source view centre saved by a forward animateAlongArc; a reverse call uses it as the arc's end
   * point, so a forward call must come first.
   */
  public int startX;
  public int startY;
  /**
   * Set by computeCenter; animateAlongArc adds it to the target's position, and
   * startCircularReveal converts it into the target's own coordinates.
   */
  public int centerX;
  public int centerY;
  
  /**
   * Shapes the 250 ms arc movement, while revealInterpolator shapes the 600 ms circular reveal.
   */
  public Interpolator accelerateInterpolator;
  public Interpolator revealInterpolator;
  
  public RevealAnimator(RevealOptions options) {
    this.options = options;
    accelerateInterpolator = new AccelerateDecelerateInterpolator();
    revealInterpolator = new FastOutSlowInInterpolator();
  }
  
  /**
   * Starts from the view's centre. LEFT shifts x right and RIGHT shifts x left by width *
   * distanceFactor; UP shifts y down and DOWN shifts y up by height * distanceFactor. Example: x
   * 100, width 50, factor 1 and LEFT give 100 + 25 + 50 = 175. width / 2 is integer division, and
   * the sum is truncated to int.
   */
  public void computeCenter(View view, Direction orientation) {
    if (orientation == Direction.LEFT) {
      centerX = (int)(view.getX() + (view.getWidth() / 2) + (view.getWidth()
          * options.distanceFactor));
    } else if (orientation == Direction.RIGHT){
      centerX = (int)(view.getX() + (view.getWidth() / 2) - (view.getWidth()
          * options.distanceFactor));
    } else {
      centerX = (int)(view.getX() + (view.getWidth() / 2));
    }
    
    if (orientation == Direction.UP) {
      centerY = (int)(view.getY() + (view.getHeight() / 2) + (view.getHeight()
          * options.distanceFactor));
    } else if (orientation == Direction.DOWN){
      centerY = (int)(view.getY() + (view.getHeight() / 2) - (view.getHeight()
          * options.distanceFactor));
    } else {
      centerY = (int)(view.getY() + (view.getHeight() / 2));
    }
  }
  
  /**
   * Computes the arc, then starts the arc move of to and a 250 ms scale of from, reporting start
   * and end through listener. Needs centerX/centerY from computeCenter; with reverse, the end
   * point is startX/startY from the last forward call.
   */
  public void animateAlongArc(final View from, final View to, final Direction orientation,
      boolean reverse, final RevealListener listener) {
    // Forward grows from's scale by 0.2 and reverse shrinks it by 0.2, so a forward and reverse
    // pair takes it from 1 to 1.2 and back.
    final float scaleFactor = (reverse ? -0.2f : 0.2f);
    float startXObject = 0f;
    float startYObject = 0f;
    if (!reverse) {
      //centre of the source view
      float tx = from.getTranslationX();
      float ty = from.getTranslationY();
      // tx and ty cancel against the translation reads, which leaves from's position plus half its
      // size, rounded.
      Point startPoint = new Point(
          Math.round(tx - from.getTranslationX() + (from.getX() + (from.getWidth() / 2))),
          Math.round(ty - from.getTranslationY() + (from.getY() + (from.getHeight() / 2))));
      startX = startPoint.x;
      startY = startPoint.y;
      // The end point is the target's position plus the computed centre.
      startXObject = to.getX() + centerX;
      startYObject = to.getY() + centerY;
    } else {
      startXObject = startX;
      startYObject = startY;
    }
    
    // RIGHT and DOWN bend the arc on Side.LEFT; LEFT and UP bend it on Side.RIGHT.
    Side side = (orientation != Direction.LEFT && orientation != Direction.UP
        ? Side.LEFT : Side.RIGHT);
    Interpolator interpolator = accelerateInterpolator;
    // The casts truncate the end point to whole pixels.
    float endX = (int) startXObject;
    float endY = (int) startYObject;
    //centre of the source view, read through the proxy where one is needed
    float fromCenterX = (ViewTransformAnimation.isLegacy ? ViewTransformAnimation.getInstance(from).getX() : from.getX())
        + from.getWidth() / 2;
    float fromCenterY = (ViewTransformAnimation.isLegacy ? ViewTransformAnimation.getInstance(from).getY() : from.getY())
        + from.getHeight() / 2;
    
    //arc from the source centre to the end point, bent by -30 degrees
    ArcMetric arc = new ArcMetric();
    arc.startPoint.set(fromCenterX, fromCenterY);
    arc.endPoint.set(endX, endY);
    arc.setDegree(-30.0f);
    arc.side = side;
    // Gives each axisPoints slot a PointF, so the coordinate writes below have objects to write
    // into.
    for (int i = 0; i < arc.axisPoints.length; i++) {
      arc.axisPoints[i] = new PointF();
    }
    double dxSquared = Math.pow(arc.startPoint.x - arc.endPoint.x, 2.0);
    // Chord length between start and end. If the two coincide it is 0, and the divisions below
    // yield NaN or infinity.
    float distance = arc.startEndSegment =
        (float) Math.sqrt(Math.pow(arc.startPoint.y - arc.endPoint.y, 2.0) + dxSquared);
    float degree = arc.animationDegree;
    // Example: if arc.animationDegree is 60, this is (180 - 60) / 2 = 60.
    arc.sideDegree = (180.0f - degree) / 2.0f;
    // Law of sines on the isosceles triangle with apex angle degree and base equal to the chord,
    // which gives radius = sin(sideDegree) * distance / sin(degree). Example: distance 10 and
    // degree 60 give a ratio of about 11.547 and a radius of 10.
    float ratio = distance / (float) Math.sin(Math.toRadians(degree));
    float radius = arc.radius = (float) Math.sin(Math.toRadians(arc.sideDegree)) * ratio;
    // Height of that triangle, measured from the chord midpoint to its apex; in the example it is
    // sin 60 * 10, about 8.66.
    float midDistance = (float) Math.sin(Math.toRadians(arc.sideDegree)) * radius;
    arc.midAxisSegment = midDistance;
    
    //midpoint of the segment between start and end
    PointF start = arc.startPoint;
    PointF end = arc.endPoint;
    PointF mid = arc.midPoint;
    float halfDistance = distance / 2.0f;
    // ArcMath.offset gets half the chord length against the full length, starting from start's
    // coordinate.
    float midX = mid.x = ArcMath.offset(end.x, start.x, halfDistance, distance, start.x);
    float midY = mid.y = ArcMath.offset(end.y, start.y, halfDistance, distance, start.y);
    
    //the two points on the perpendicular axis through the midpoint
    PointF[] axis = arc.axisPoints;
    // axis[0] and axis[1] sit midDistance from the midpoint on either side of the chord. This
    // branch on start.y versus end.y decides which side lands at index 0.
    if (!(start.y > end.y) && start.y != end.y) {
      axis[0].x = midX - (end.y - start.y) * midDistance / distance;
      axis[0].y = ArcMath.offset(end.x, start.x, midDistance, distance, midY);
      axis[1].x = ArcMath.offset(end.y, start.y, midDistance, distance, mid.x);
      axis[1].y = mid.y - (end.x - start.x) * midDistance / distance;
    } else {
      axis[0].x = (end.y - start.y) * midDistance / distance + mid.x;
      axis[0].y = mid.y - (end.x - start.x) * midDistance / distance;
      axis[1].x = mid.x - (end.y - start.y) * midDistance / distance;
      axis[1].y = ArcMath.offset(end.x, start.x, midDistance, distance, mid.y);
    }
    
    //arc centre on the chosen side
    switch (arc.side.ordinal()) {
      // For ordinal 0, zeroPoint is radius to the right of the axis point at index
      // Side.RIGHT.value; ordinal 1 mirrors this, radius to the left of the Side.LEFT.value point.
      // Any other ordinal leaves zeroPoint unchanged.
      case 0: {
        int index = Side.RIGHT.value;
        arc.zeroPoint.x = axis[index].x + arc.radius;
        arc.zeroPoint.y = axis[index].y;
        break;
      }
      case 1: {
        int index = Side.LEFT.value;
        arc.zeroPoint.x = axis[index].x - arc.radius;
        arc.zeroPoint.y = axis[index].y;
        break;
      }
      default:
        break;
    }
    // Distance from zeroPoint to start, the third side used in the law of cosines below.
    double centerDxSquared = Math.pow(arc.zeroPoint.x - arc.startPoint.x, 2.0);
    arc.zeroStartSegment =
        (float) Math.sqrt(Math.pow(arc.zeroPoint.y - arc.startPoint.y, 2.0) + centerDxSquared);
    // Law of cosines for a triangle with two sides of arc.radius. Example: radius 10 and
    // zeroStartSegment 10 give cos 0.5, so 60 degrees. If zeroStartSegment exceeds twice the
    // radius, acos returns NaN.
    arc.zeroStartDegree = (float) Math.toDegrees(Math.acos((Math.pow(arc.radius, 2.0) * 2.0
        - Math.pow(arc.zeroStartSegment, 2.0)) / (Math.pow(arc.radius, 2.0) * 2.0)));
    
    //start and end angles of the arc
    switch (arc.side.ordinal()) {
      // Ordinal 0 measures around 0 degrees: a start below zeroPoint (larger y) gets
      // -zeroStartDegree, and any other start gets +zeroStartDegree.
      case 0:
        // In both cases endDegree differs from startDegree by exactly animationDegree. Only the sign changes, based on
        // whether start lies before or after end.
        if (!(start.y <= arc.zeroPoint.y)) {
          if (start.y >= arc.zeroPoint.y) {
            arc.startDegree = 0.0f - arc.zeroStartDegree;
            if (!(start.y < end.y) && (start.y != end.y || !(start.x > end.x))) {
              arc.endDegree = arc.startDegree + arc.animationDegree;
            } else {
              arc.endDegree = arc.startDegree - arc.animationDegree;
            }
          }
        } else {
          arc.startDegree = arc.zeroStartDegree;
          if (start.y > end.y || start.y == end.y && start.x > end.x) {
            arc.endDegree = arc.animationDegree + arc.startDegree;
          } else {
            arc.endDegree = arc.startDegree - arc.animationDegree;
          }
        }
        break;
      // Ordinal 1 measures around 180 degrees: a start at or above zeroPoint gets 180 -
      // zeroStartDegree, and a start below it gets 180 + zeroStartDegree.
      case 1:
        if (start.y <= arc.zeroPoint.y) {
          arc.startDegree = 180.0f - arc.zeroStartDegree;
          if (!(start.y > end.y) && (start.y != end.y || !(start.x < end.x))) {
            arc.endDegree = arc.startDegree + arc.animationDegree;
          } else {
            arc.endDegree = arc.startDegree - arc.animationDegree;
          }
        } else if (start.y >= arc.zeroPoint.y) {
          arc.startDegree = arc.zeroStartDegree + 180.0f;
          if (start.y < end.y || start.y == end.y && start.x < end.x) {
            arc.endDegree = arc.animationDegree + arc.startDegree;
          } else {
            arc.endDegree = arc.startDegree - arc.animationDegree;
          }
        }
        break;
      default:
        break;
    }
    
    // ArcAnimator drives a nineoldandroids animator, which is why CallbackListener is attached
    // here rather than CallbackAnimatorListener.
    ArcAnimator arcAnimator = new ArcAnimator(arc, to);
    // Each step re-reads arcAnimator.animatorRef and skips when it is null, so the remaining setup steps are
    // skipped without error.
    com.nineoldandroids.animation.Animator animator = arcAnimator.animatorRef.get();
    if (animator != null) {
      // 250 ms matches the scale animation on from below, so the two run side by side.
      animator.setDuration(250L);
    }
    animator = arcAnimator.animatorRef.get();
    if (animator != null) {
      animator.setInterpolator(interpolator);
    }
    CallbackListener callbackListener = new CallbackListener(this, listener);
    animator = arcAnimator.animatorRef.get();
    if (animator != null) {
      animator.addListener(callbackListener);
    }
    animator = arcAnimator.animatorRef.get();
    if (animator != null) {
      animator.start();
    }
    // Scales from by scaleFactor and brings its alpha to 1 over the same 250 ms as the arc.
    from.animate().scaleXBy(scaleFactor).scaleYBy(scaleFactor).alpha(1).setDuration(250).start();
  }
  
  /**
   * Needs API 21 for ViewAnimationUtils.createCircularReveal. Animates a circular clip on target
   * from startRadius to endRadius around the stored centre over 600 ms, calling onExpand at start
   * and onCollapse at end.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP) public void startCircularReveal(View target,
      float startRadius, float endRadius, final RevealListener listener) {
    //creating a reveal animation
    final Animator revealAnimation;
    //circular reveal with the computed center
    int centerX = (int) (this.centerX - target.getX());
    int centerY = (int) (this.centerY - target.getY());
    //animating the circular reveal
    revealAnimation =
        ViewAnimationUtils.createCircularReveal(target, centerX, centerY, startRadius, endRadius);
    //setting up the animator
    revealAnimation.setDuration(600);
    revealAnimation.setInterpolator(revealInterpolator);
    revealAnimation.addListener(new CallbackAnimatorListener(this, listener));
    //start the reveal animation
    revealAnimation.start();
  }
}
