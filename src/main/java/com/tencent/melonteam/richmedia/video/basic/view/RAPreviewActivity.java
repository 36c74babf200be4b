package com.tencent.melonteam.richmedia.video.basic.view;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays one video full screen. Its VideoPreviewFragment reads the video from this activity's intent: the
 * "preview_file_path" extra (a local path, a url or a url's digest) with "video_width" and "video_height",
 * a "preview_video_media" MediaItem, or a data uri's "video_uri".
 */
public class RAPreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.BLACK);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new VideoPreviewFragment())
                    .commit();
        }
    }
}
