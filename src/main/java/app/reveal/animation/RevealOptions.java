/*
 * Holds settings and layout helpers that the reveal code shares. The distanceFactor here feeds
 * computeCenter, and the two prebuilt layout params give fill-parent and wrap-content sizing.
 * dpToPx converts density-independent sizes, and alignToView moves one view to line up with
 * another's margins and screen edges.
 */
package app.reveal.animation;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import app.reveal.direction.Direction;

public class RevealOptions {
  /**
   * The constructor resets this to 0, so computeCenter applies no offset until a caller changes
   * it.
   */
  public int distanceFactor = 1;
  public Context context;
  public ViewGroup.LayoutParams matchParentParams = null;
  public ViewGroup.LayoutParams wrapContentParams = null;
  
  public RevealOptions(Context context) {
    this.context = context;
    matchParentParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    wrapContentParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    distanceFactor = 0;
  }
  
  /**
   * Scales by the display's physical horizontal dpi over the 160 dpi baseline, then rounds.
   * Example: xdpi 320 and dip 10 give 320 / 160 * 10 = 20. The context argument is used, not the
   * field.
   */
  public final int dpToPx(Context context, int dip) {
    return Math.round(context.getResources().getDisplayMetrics()
        .xdpi / DisplayMetrics.DENSITY_DEFAULT * dip);
  }
  
  /**
   * Both views' layout params must be MarginLayoutParams, or the casts throw ClassCastException.
   * hRight compares right edges clamped by to's margin. Example: toDrag's right edge 40 px inside
   * to's, with a right margin of 16, gives hRight -40, so LEFT moves toDrag 40 - 16 = 24 px right.
   */
  public void alignToView(View to, View toDrag, Direction dir) {
    //getting the original to and from view's margins
    ViewGroup.MarginLayoutParams pToDrag =
        (ViewGroup.MarginLayoutParams) toDrag.getLayoutParams();
    ViewGroup.MarginLayoutParams pTo =
        (ViewGroup.MarginLayoutParams) to.getLayoutParams();
    //apply the same margins to the view to drag than the view to
    pToDrag.setMargins(pTo.leftMargin, pTo.topMargin, pTo.rightMargin, pTo.bottomMargin);
    
    //computing the margins to hide the from and target from the screen edges
    int[] location = new int[2];
    to.getLocationOnScreen(location);
    int[] location2 = new int[2];
    toDrag.getLocationOnScreen(location2);
    int hLeft = Math.max(location2[0] - location[0], pTo.leftMargin);
    int hRight = Math.min(location2[0] + toDrag.getWidth() - (location[0] + to.getWidth()),
        -pTo.rightMargin);
    int vTop = Math.max(location2[1] - location[1], pTo.topMargin);
    int vBot = Math.min(location2[1] + toDrag.getHeight() - (location[1] + to.getHeight()),
        -pTo.bottomMargin);
    
    float toX = toDrag.getX();
    float toY = toDrag.getY();
    // UP shares LEFT's placement; DOWN uses vTop for y and hRight for x.
    if (dir == Direction.LEFT || dir == Direction.UP) {
      toDrag.setX(toX - hRight - pToDrag.rightMargin);
      toDrag.setY(toY - vBot - pToDrag.bottomMargin);
    } else if (dir == Direction.RIGHT) {
      toDrag.setX(toX - hLeft + pToDrag.leftMargin);
      toDrag.setY(toY - vBot - pToDrag.bottomMargin);
    } else if (dir == Direction.DOWN) {
      toDrag.setY(toY - vTop + pToDrag.topMargin);
      toDrag.setX(toX - hRight - pToDrag.rightMargin);
    }
  }
}
