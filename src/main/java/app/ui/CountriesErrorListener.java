/*
 * Volley error callback for the countries request: closes the progress dialog if it still shows
 * and the activity isn't finishing, then shows a short reload toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.live.earthcam.webcam.earth.cctv.CountriesList;

public class CountriesErrorListener implements Response.ErrorListener {
    public final CountriesList activity;

    public CountriesErrorListener(final CountriesList activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (!activity.isFinishing() && activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
        // The toast is shown even when the dialog check above fails.
        Toast.makeText(activity, "Please try to reload", Toast.LENGTH_SHORT).show();
    }
}
