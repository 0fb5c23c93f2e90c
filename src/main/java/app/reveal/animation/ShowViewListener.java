/*
 * Makes a view VISIBLE as soon as the animator it listens to starts, so the view shows for the
 * whole animation.
 */
package app.reveal.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ShowViewListener extends AnimatorListenerAdapter {
  
  public final View view;
  
  public ShowViewListener(RevealAnimator animator, View v) {
    view = v;
  }
  
  @Override
  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    view.setVisibility(View.VISIBLE);
  }
}
