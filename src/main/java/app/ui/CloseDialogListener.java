/*
 * Click handler that dismisses the dialog it was built with, whatever the activity's state, unlike
 * the cancel listener.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.live.earthcam.webcam.earth.cctv.MainActivity;

public class CloseDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public CloseDialogListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
