/*
 * Hosts a single AudioRecordView, built in code rather than from a layout, as the activity's whole
 * content.
 */
package com.tencent.melonteam.richmedia.audio.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class DemoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new AudioRecordView(this));
    }
}
