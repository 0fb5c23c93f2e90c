/*
 * Relays a framework Animator's lifecycle to a RevealListener: start calls onExpand and end calls
 * onCollapse, and a null listener is ignored. startCircularReveal attaches it to the reveal.
 */
package app.reveal.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import app.reveal.listener.RevealListener;

public class CallbackAnimatorListener extends AnimatorListenerAdapter {
  
  public final RevealListener callback;
  
  public CallbackAnimatorListener(RevealAnimator animator, RevealListener l) {
    callback = l;
  }
  
  @Override
  public void onAnimationEnd(Animator animation) {
    if (callback != null) {
      callback.onCollapse();
    }
  }
  
  @Override
  public void onAnimationStart(Animator animation) {
    if (callback != null) {
      callback.onExpand();
    }
  }
}
