// Empty stand-in for the support library's FragmentActivity, which Glide 3 names in its signatures.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
