/*
 * Debug screen that plays a gift animation through the QG SDK. It creates a QGView whose runtime
 * is rooted at a qg-test folder on external storage and makes that view fill the screen. After a
 * short delay it loads a script from assets, passing the video and image parameters as JSON.
 */
package com.tencent.rapidapp.debug;

import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.tencent.lovelyvoice.R;
import com.tencent.qg.sdk.client.QGConfig;
import com.tencent.qg.sdk.client.QGRuntimeContext;
import com.tencent.qg.sdk.client.QGView;
import com.tencent.qg.sdk.video.DefaultMediaPlayer;
import com.tencent.qg.sdk.video.VideoPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class QGDebugActivity extends AppCompatActivity {

    private final static String TAG = "QGDebugActivity";

    static {
        // Runs once when the class loads, before any instance's onCreate.
        com.tencent.rapidapp.base.init.RuntimeInitializer.init();
    }

    /**
     * Evaluated at class load, after the static initializer above, and used as the QG config's
     * root directory.
     */
    private final static String QG_TEST_DIR = Environment.getExternalStorageDirectory() + "/qg-test/";


    private QGView qgView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qg_debug);
        // Registers a player for the SDK's video playback before the runtime and view are created.
        VideoPlayer.activeMediaPlayer(new DefaultMediaPlayer(this));
        FrameLayout rootView = findViewById(R.id.qg_root_view);
        QGConfig config = new QGConfig(QG_TEST_DIR);
        config.mShareContext = false;
        config.useJavascriptV8 = true;
        QGRuntimeContext runtimeContext = new QGRuntimeContext(this, config);
        qgView = new QGView(this, runtimeContext);
        qgView.setUseTextureView(false);
        rootView.addView(qgView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Posting on the root view runs the call on the main thread after 400 ms, once the QGView
        // has been added.
        rootView.postDelayed(this::playGiftAnimation, 400L);

    }

    private void playGiftAnimation() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("src", "www/rotate/gift_sharpP3.mp4");
            jsonObject.putOpt("width", 750);
            jsonObject.putOpt("height", 1624);
            jsonObject.putOpt("imageSrc", "rotate/gift7_big.png");
            qgView.loadAssetsJs("rotate/gift_render_buffer_drawImage.js", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
