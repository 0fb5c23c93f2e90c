package app.ui;

import android.content.Intent;
import android.view.View;

import com.live.earthcam.webcam.earth.cctv.MainActivity;

public class ShareConfirmListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shares a link to this app, built from its package name, through the system chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
