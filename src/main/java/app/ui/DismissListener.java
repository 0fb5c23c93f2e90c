/*
 * Click handler that dismisses the given dialog; the activity it also holds takes no part in the
 * click.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.live.earthcam.webcam.earth.cctv.MainActivity;

public class DismissListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DismissListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
