/*
 * Click handler that opens a fixed web page: onClick builds an ACTION_VIEW intent for it and
 * starts it through the held MainActivity, so the system picks the app that shows it.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.live.earthcam.webcam.earth.cctv.MainActivity;

public class MoreConfirmListener implements View.OnClickListener {
    public final MainActivity activity;

    public MoreConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the maker's other apps page with ACTION_VIEW.
        Uri webpage = Uri.parse("https://developer.example/apps");
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        activity.startActivity(intent);
    }
}
