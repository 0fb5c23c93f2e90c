/*
 * Sets a view to GONE once the animator it listens to ends, so the view no longer draws or takes
 * layout space.
 */
package app.reveal.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HideViewListener extends AnimatorListenerAdapter {
  
  public final View view;
  
  public HideViewListener(RevealAnimator animator, View v) {
    view = v;
  }
  
  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    view.setVisibility(View.GONE);
  }
}
