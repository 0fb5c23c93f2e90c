/*
 * The same relay as the framework variant, but for nineoldandroids animators. Start calls onExpand
 * and end calls onCollapse on the RevealListener, skipping a null one. animateAlongArc attaches it
 * to the arc animator.
 */
package app.reveal.animation;

import app.reveal.listener.RevealListener;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

public class CallbackListener extends AnimatorListenerAdapter {
  
  public final RevealListener callback;
  
  public CallbackListener(RevealAnimator animator, RevealListener l) {
    callback = l;
  }
  
  // called when the arc animation ends
  @Override
  public void onAnimationEnd(Animator animation) {
    if (callback != null) {
      callback.onCollapse();
    }
  }
  
  // called when the arc animation starts
  @Override
  public void onAnimationStart(Animator animation) {
    if (callback != null) {
      callback.onExpand();
    }
  }
}
