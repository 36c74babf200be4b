package com.tencent.melonteam.framework.appbase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.tencent.hybrid.fragment.host.HybridFragment;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.idl.config.IConfigModule;

import app.ioc.ServiceLocator;

/**
 * Shows one web page (the intent's "url", titled with its "title") in the app's web container,
 * HybridFragment, which reads its settings from the intent's extras.
 */
public class WebViewActivity extends BaseActivity {

    /** Opens the url; from names the entry that opened it. */
    public static void openWeb(Context context, String url, String from) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("from", from);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the invite-friend page. Its address comes from the server's config, group
     * "InviteFriend" like the invite entry's other settings, key "URL" like a banner's link.
     */
    public static void openInviteFriendWeb(Context context, String from) {
        IConfigModule configModule = (IConfigModule) ServiceLocator.lookup("IConfigModule");
        String url = configModule == null ? null : configModule.getConfig("InviteFriend", "URL", null);
        openWeb(context, url, from);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.container_layout);
        setContentView(content);
        // An address started as the intent's data (the agreements of the account page) is its url.
        if (getIntent().getStringExtra("url") == null && getIntent().getData() != null) {
            getIntent().putExtra("url", getIntent().getData().toString());
        }
        if (savedInstanceState == null) {
            HybridFragment fragment = new HybridFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.container_layout, fragment).commit();
        }
    }
}
