/*
 * A native demo screen for moving between native and Flutter pages. onCreate inflates its layout,
 * adds two full-width buttons that route to the Flutter page and to another copy of this native
 * page, and titles the page with a creation count. Each lifecycle step is logged under the
 * FlutterCycle tag, so the order of native and Flutter page events can be followed in the log.
 */
package com.tencent.rapidapp.flutter.stackmanager;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.route.RouteUtil;

public class HsmNativeActivity extends Activity {
    /**
     * Static, so it counts creations across all instances in the process and is never decremented;
     * the third page created is titled "Native Demo Page(3)".
     */
    static int launchCount = 0;

    /**
     * Must run after setContentView, because it looks up the native_root container in the inflated
     * layout.
     */
    void createButtons() {
        LinearLayout root = findViewById(R.id.native_root);

        Button btn = new Button(this);
        btn.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
        );
        btn.setText("Click to jump Flutter");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               RouteUtil.startRouteFromContext(HsmNativeActivity.this, "HsmFlutter", null);
            }
        });
        root.addView(btn);

        btn = new Button(this);
        btn.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        );
        btn.setText("Click to jump native");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.startRouteFromContext(HsmNativeActivity.this, "hrd://HsmNative", null);
            }
        });
        root.addView(btn);

    }

    @Override
    public void onBackPressed() {
       finish();
       // Called right after finish so the exit uses these slide animations in place of the default
       // transition.
       overridePendingTransition(R.anim.activity_horizental_right_to_left, R.anim.activity_horizental_left_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hsm_native_activity);
        createButtons();
        // Incremented before setTitle, so the first page shows 1.
        launchCount++;
        setTitle(String.format("Native Demo Page(%d)", launchCount));
        Log.d("FlutterCycle", "NativeActivity " + this + " onCreate");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("FlutterCycle", "NativeActivity " + this + " onDestroy");
    }

    @Override
    protected void onPause() {
        Log.d("FlutterCycle", "NativeActivity " + this + " onPause");
        super.onPause();
    }

    @Override
    protected void onResume() {
        Log.d("FlutterCycle", "NativeActivity " + this + " onResume");
        super.onResume();
    }

    @Override
    protected void onStart() {
        Log.d("FlutterCycle", "NativeActivity " + this + " onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        Log.d("FlutterCycle", "NativeActivity " + this + " onStop");
        super.onStop();
    }
}
