/*
 * Holds transform values for one view and applies them while the view draws, by acting as a
 * zero-length Animation with fillAfter that stays attached to the view. getInstance keeps one
 * instance per view in a weak map and makes a new one when the view's current animation is
 * something else. transformMatrix composes rotation about the pivot, pivot-corrected scaling and
 * translation, and computeBounds maps the view rectangle through that matrix. To repaint correctly
 * after a change, updateBounds records the old area before the values change, and invalidateParent
 * then redraws the union of old and new areas.
 */
package view.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation
{
    public static final boolean isLegacy;
    /**
     * Weak keys, so an entry goes away once its view is no longer referenced elsewhere.
     */
    public static final WeakHashMap<View, ViewTransformAnimation> proxies;
    public final WeakReference<View> viewRef;
    public final Camera camera;
    public float rotationX;
    public float rotationY;
    public float rotation;
    public float translationX;
    public float translationY;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public float pivotX;
    public float pivotY;
    public boolean pivotSet;
    public final RectF previousBounds;
    public final RectF bounds;
    public final Matrix matrix;
    
    public static ViewTransformAnimation getInstance(final View view) {
        ViewTransformAnimation animation = ViewTransformAnimation.proxies.get(view);
        // A view whose animation was replaced or cleared gets a new instance, so values stored on
        // the old one are dropped.
        if (animation == null || animation != view.getAnimation()) {
            animation = new ViewTransformAnimation(view);
            ViewTransformAnimation.proxies.put(view, animation);
        }
        return animation;
    }
    
    public ViewTransformAnimation(final View view) {
        this.camera = new Camera();
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.previousBounds = new RectF();
        this.bounds = new RectF();
        this.matrix = new Matrix();
        // Zero duration with fillAfter keeps the last transformation applied after the animation
        // ends, so the values persist on screen.
        this.setDuration(0L);
        this.setFillAfter(true);
        view.setAnimation(this);
        this.viewRef = new WeakReference<View>(view);
    }
    
    /**
     * Layout left plus translationX, or 0 once the view has been collected; getY does the same
     * with top.
     */
    public float getX() {
        final View view = this.viewRef.get();
        if (view == null) {
            return 0.0f;
        }
        return view.getLeft() + this.translationX;
    }
    
    public float getY() {
        final View view = this.viewRef.get();
        if (view == null) {
            return 0.0f;
        }
        return view.getTop() + this.translationY;
    }
    
    @Override
    public void applyTransformation(final float interpolatedTime, final Transformation t) {
        final View view = this.viewRef.get();
        if (view != null) {
            t.setAlpha(this.alpha);
            this.transformMatrix(t.getMatrix(), view);
        }
    }
    
    public final void invalidateParent() {
        final View view = this.viewRef.get();
        if (view != null && view.getParent() != null) {
            final RectF r = this.bounds;
            this.computeBounds(r, view);
            // Union with previousBounds, so the area the view covered before the change is redrawn
            // too.
            r.union(this.previousBounds);
            ((View)view.getParent()).invalidate((int)Math.floor(r.left), (int)Math.floor(r.top), (int)Math.ceil(r.right), (int)Math.ceil(r.bottom));
        }
    }
    
    public final void updateBounds() {
        final View view = this.viewRef.get();
        if (view != null) {
            this.computeBounds(this.previousBounds, view);
        }
    }
    
    public final void transformMatrix(final Matrix m, final View view) {
        final float w = (float)view.getWidth();
        final float h = (float)view.getHeight();
        final boolean pivotSet = this.pivotSet;
        // Without an explicit pivot the centre is used, for example 50,25 for a 100 by 50 view.
        final float pivotX = (pivotSet ? this.pivotX : (w / 2.0f));
        final float pivotY = (pivotSet ? this.pivotY : (h / 2.0f));
        final float rx = this.rotationX;
        final float ry = this.rotationY;
        final float rz = this.rotation;
        if (rx != 0.0f || ry != 0.0f || rz != 0.0f) {
            final Camera camera = this.camera;
            camera.save();
            camera.rotateX(rx);
            camera.rotateY(ry);
            camera.rotateZ(-rz);
            camera.getMatrix(m);
            camera.restore();
            // Translating by minus the pivot before and plus the pivot after makes the rotation
            // turn around the pivot instead of the top-left corner.
            m.preTranslate(-pivotX, -pivotY);
            m.postTranslate(pivotX, pivotY);
        }
        final float sx = this.scaleX;
        final float sy = this.scaleY;
        if (sx != 1.0f || sy != 1.0f) {
            m.postScale(sx, sy);
            // Shifts scaled content so the pivot stays put: with w 100, pivotX 50 and scaleX 2,
            // scaling moves x 50 to 100 and the shift of -50 brings it back.
            m.postTranslate(-(pivotX / w) * (w * sx - w), -(pivotY / h) * (h * sy - h));
        }
        m.postTranslate(this.translationX, this.translationY);
    }
    
    public final void computeBounds(final RectF r, final View view) {
        r.set(0.0f, 0.0f, (float)view.getWidth(), (float)view.getHeight());
        final Matrix matrix = this.matrix;
        // The reset is needed because, without rotation, transformMatrix composes onto whatever
        // the matrix already holds.
        matrix.reset();
        this.transformMatrix(matrix, view);
        matrix.mapRect(r);
        r.offset((float)view.getLeft(), (float)view.getTop());
        if (r.right < r.left) {
            final float f = r.left;
            r.left = r.right;
            r.right = f;
        }
        if (r.bottom < r.top) {
            final float f = r.top;
            r.top = r.bottom;
            r.bottom = f;
        }
    }
    
    static {
        // Build.VERSION.SDK is the API level as a string and is parsed here; a level below 11
        // counts as legacy.
        isLegacy = Integer.valueOf(Build.VERSION.SDK) < 11;
        proxies = new WeakHashMap<View, ViewTransformAnimation>();
    }
}
