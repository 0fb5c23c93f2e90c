// Stand-in for AppCompat's activity base class: a plain Activity, which shows the action bar itself.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
