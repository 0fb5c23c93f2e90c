/*
 * Click handler that opens a fixed web page through an ACTION_VIEW intent started from the
 * activity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.live.earthcam.webcam.earth.cctv.MainActivity;

public class OpenSiteListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenSiteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri webpage = Uri.parse("https://developer.example/home");
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // startActivity throws ActivityNotFoundException if no installed app can handle the
        // intent.
        activity.startActivity(intent);
    }
}
