/*
 * Debug screen that inflates its layout and keeps references to three text fields for a uid, a
 * begin time and an end time.
 */
package com.tencent.rapidapp.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.lovelyvoice.R;

public class OfflineLogDebugActivity extends AppCompatActivity {
    /**
     * These fields stay null until onCreate looks them up.
     */
    private EditText uidInput;
    private EditText beginTimeInput;
    private EditText endTimeInput;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_log_debug);
        uidInput = findViewById(R.id.uid);
        beginTimeInput = findViewById(R.id.beginTime);
        endTimeInput = findViewById(R.id.endTime);
    }

    public void createOfflineLogCmd(View view) {
    }

}
