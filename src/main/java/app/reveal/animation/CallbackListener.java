package app.reveal.animation;

import app.reveal.listener.RevealListener;

/**
 * Uses the same start/end mapping as CallbackAnimatorListener, but for the arc animation. A null
 * listener is ignored.
 */
public class CallbackListener extends c.g.a.b_2 {
  
  public final RevealListener callback;
  
  public CallbackListener(RevealAnimator animator, RevealListener l) {
    callback = l;
  }
  
  // called when the arc animation ends
  @Override
  public void a(c.g.a.a_2 animation) {
    if (callback != null) {
      callback.onCollapse();
    }
  }
  
  // called when the arc animation starts
  @Override
  public void c(c.g.a.a_2 animation) {
    if (callback != null) {
      callback.onExpand();
    }
  }
}
