/*
 * Click handler that ends the activity: it dismisses the dialog unless the activity is already
 * finishing.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.live.earthcam.webcam.earth.cctv.MainActivity;

public class ExitConfirmListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitConfirmListener(final MainActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isFinishing()) dialog.dismiss();
        // finish() is called even when the dismissal above was skipped.
        activity.finish();
    }
}
