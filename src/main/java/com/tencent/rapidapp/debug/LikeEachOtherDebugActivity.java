/*
 * Debug screen that shows a LikeEachOtherFragment inside the root_view container of its own
 * layout.
 */
package com.tencent.rapidapp.debug;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.ui.matchsuccess.LikeEachOtherFragment;

public class LikeEachOtherDebugActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_both_like_debug);
        // Adds a new LikeEachOtherFragment into the root_view container on first creation only.
        if (savedInstanceState == null) {
            // commit() schedules the transaction, so the fragment is attached after onCreate
            // returns. On recreation the fragment manager restores the existing fragment instead
            // of adding another.
            getSupportFragmentManager().beginTransaction().add(R.id.root_view, new LikeEachOtherFragment()).commit();
        }
    }

}
