/*
 * Hosts one of two image preview fragments, filling the screen inside a window-inset layout.
 * createIntent wraps the caller's Bundle under EXTRA_FRAGMENT_ARGS. onCreate picks the gallery
 * fragment when the intent's data URI host is "image_pager_previewer" and the single-image
 * fragment otherwise. It hands that Bundle over as the fragment's arguments and commits the
 * transaction straight away.
 */
package com.tencent.rapidapp.business.imagepreviewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.lovelyvoice.R;

public class ImagePreviewerActivity extends AppCompatActivity {
    private static final String TAG = "ImagePreviewerActivity";
    public static final String EXTRA_FRAGMENT_ARGS = "EXTRA_FRAGMENT_ARGS";

    /**
     * @param context     一般是Activity
     * @param extras      参数打包到Bundle中，具体参考{@link com.tencent.rapidapp.business.imagepreviewer.ImagePreviewerFragment}
     */
    @NonNull
    public static Intent createIntent(@NonNull Context context, Bundle extras) {
        Intent intent = new Intent(context, ImagePreviewerActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_ARGS, extras);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets the soft input mode before super.onCreate so the keyboard stays hidden while the
        // preview is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        View rootView = new QMUIWindowInsetLayout(this);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The id lets the fragment transaction use this layout as its container.
        rootView.setId(R.id.layout);
        rootView.setFitsSystemWindows(true);
        setContentView(rootView);
        Bundle data = getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGS);
        Fragment fragment;
        Uri uri = getIntent().getData();
        if (uri != null && "image_pager_previewer".equals(uri.getHost())){
            fragment = new ImagePagerPreviewFragment();
        } else {
            fragment = ImagePreviewerFragment.newInstance();
        }
        // The data may be null. ImagePreviewerFragment then falls back to the URI, and the gallery
        // fragment reads its input from the intent extras instead.
        fragment.setArguments(data);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment).commit();
        // Runs the committed transaction now, so the fragment is attached before onCreate returns.
        getSupportFragmentManager().executePendingTransactions();
    }
}
