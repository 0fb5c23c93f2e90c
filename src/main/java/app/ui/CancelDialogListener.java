/*
 * Click handler that dismisses its dialog, but only while the activity is not finishing.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.live.earthcam.webcam.earth.cctv.MainActivity;

public class CancelDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public CancelDialogListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // If the activity is already finishing, the click does nothing at all.
        if (!activity.isFinishing()) dialog.dismiss();
    }
}
