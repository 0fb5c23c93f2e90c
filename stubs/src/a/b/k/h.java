// Stand-in for AppCompat's activity base class: a plain Activity, which shows the action bar itself.
package a.b.k;

import android.app.Activity;

public class h extends Activity {
}
