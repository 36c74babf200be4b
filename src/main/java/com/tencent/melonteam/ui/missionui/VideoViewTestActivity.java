/*
 * Activity that fills the screen with a single VideoViewContainer and plays a fixed sample URL.
 * The URL is converted with TransferModuleHelper.getUrlDigest, as VideoViewController.setSrc does
 * for http addresses. After prepareAsync, playback begins from the container's prepared listener,
 * and a setDataSource failure only prints its stack trace.
 */
package com.tencent.melonteam.ui.missionui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.melonteam.modulehelper.TransferModuleHelper;

import java.io.IOException;

public class VideoViewTestActivity extends AppCompatActivity {

    VideoViewContainer videoView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        videoView = new VideoViewContainer(this);
        videoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(videoView);

        try {
            String url = "https://video.example/sample_video.f0.mp4";
            url = TransferModuleHelper.getUrlDigest(url);
            videoView.getPlayer().setDataSource(url);
            videoView.getPlayer().prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
