/*
 * Volley success callback that turns the response's data array into VideoItem entries and appends
 * them to the static MainActivity.webcams list. It then closes the progress dialog. If the list
 * holds any entry and the activity isn't paused, it opens VideoListActivity. A JSON parsing error
 * only closes the dialog; any other exception also shows a reload toast.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import app.ui.model.VideoItem;

import com.android.volley.Response;
import com.live.earthcam.webcam.earth.cctv.CountriesList;
import com.live.earthcam.webcam.earth.cctv.MainActivity;
import com.live.earthcam.webcam.earth.cctv.VideoListActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountriesResponseListener implements Response.Listener<JSONObject> {
    public final CountriesList activity;

    public CountriesResponseListener(CountriesList activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONObject object = response;
        // A null response does nothing, so the progress dialog stays open.
        if (object != null) {
            try {
                JSONArray array = object.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    VideoItem item = new VideoItem();
                    JSONObject videoObject = array.getJSONObject(i);
                    // Entries missing any of the three keys are skipped rather than failing the
                    // whole parse.
                    if (videoObject.has("data-original") && videoObject.has("href") && videoObject.has("title")) {
                        String title = videoObject.getString("title");
                        String link = videoObject.getString("href");
                        String image = videoObject.getString("data-original");
                        // Entries with an empty title, link or image are also skipped.
                        if (!title.equals("") && !link.equals("") && !image.equals("")) {
                            item.link = link;
                            item.image = image;
                            item.title = title;
                            // The list is appended to and not cleared here, so the size check
                            // below also counts entries added by earlier responses.
                            MainActivity.webcams.add(item);
                        }
                    }
                }

                if (!activity.isFinishing() && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();
                // The list opens only if at least one usable entry exists.
                if (MainActivity.webcams.size() > 0) {
                    // When paused, the dialog is still dismissed but no activity is started.
                    if (!activity.paused) {
                        Intent intent = new Intent(activity, VideoListActivity.class);
                        activity.startActivity(intent);
                    }
                }
            } catch (JSONException e) {
                // For example, a missing data key lands here; entries already appended stay in the
                // list.
                if (!activity.isFinishing() && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();
            } catch (Exception e) {
                // Any other failure, such as a runtime error while parsing, ends here with a
                // reload toast.
                if (!activity.isFinishing() && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();
                if (!activity.isFinishing())
                    Toast.makeText(activity, "There seems to be some issue, Please reload again.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
