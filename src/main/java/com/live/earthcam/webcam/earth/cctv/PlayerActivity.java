package com.live.earthcam.webcam.earth.cctv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Plays one webcam stream from the "url", "name" and "image" extras; any of them is null when the
 * starting intent leaves it out.
 */
public class PlayerActivity extends Activity {

    public JzvdStd videoPlayer;
    public String videoUrl, webcamName, imageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoPlayer = findViewById(R.id.jz_video);

        Intent intent = getIntent();
        webcamName = intent.getStringExtra("name");
        videoUrl = intent.getStringExtra("url");
        imageUrl = intent.getStringExtra("image");
        JZDataSource source = new JZDataSource(videoUrl, webcamName);
        videoPlayer.setUp(source, 0, JZMediaSystem.class);
        videoPlayer.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Load the webcam image into the player's poster view
        Glide.with(this).load(imageUrl).into(videoPlayer.posterImageView);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause empties the "JZVD_PROGRESS" preferences file, so nothing stored there
        // survives into onResume or the next opening of this screen.
        getSharedPreferences("JZVD_PROGRESS", Context.MODE_PRIVATE).edit().clear().apply();
        // Pause or release the current player depending on its state
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current != null) {
            int state = current.state;
            // States 7, 0 and 8 go to Jzvd.releaseAllVideos(). State 1 re-registers the same player
            // and keeps it at 1. Any other state is saved in ON_PLAY_PAUSE_TMP_STATE for onResume.
            if (state != 7 && state != 0 && state != 8) {
                if (state == 1) {
                    Jzvd.setCurrentJzvd(current);
                    Jzvd.CURRENT_JZVD.state = 1;
                } else {
                    Jzvd.ON_PLAY_PAUSE_TMP_STATE = state;
                    current.onStatePause();
                    Jzvd.CURRENT_JZVD.mediaInterface.pause();
                }
            } else {
                Jzvd.releaseAllVideos();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restore the current player's state after onPause
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current != null) {
            int state = current.state;
            if (state == 6) {
                // A saved 6 means the player was already in that state before onPause, so it stays
                // paused. Any other saved value restarts playback.
                if (Jzvd.ON_PLAY_PAUSE_TMP_STATE == 6) {
                    current.onStatePause();
                    Jzvd.CURRENT_JZVD.mediaInterface.pause();
                } else {
                    current.onStatePlaying();
                    Jzvd.CURRENT_JZVD.mediaInterface.start();
                }
                // The value is reset so that a later resume does not read a stale one.
                Jzvd.ON_PLAY_PAUSE_TMP_STATE = 0;
            } else if (state == 1) {
                current.startVideo();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true the back press stops here and the activity stays open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

}
