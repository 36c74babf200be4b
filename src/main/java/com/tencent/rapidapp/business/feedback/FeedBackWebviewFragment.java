package com.tencent.rapidapp.business.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseWebviewFragment;
import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.util.app.AppGlobals;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import app.log.Logger;
import app.ioc.ServiceLocator;
import app.mobile.framework.system.pkg.PackageChecker;

public class FeedBackWebviewFragment extends BaseWebviewFragment {

    private String TAG = "FeedBackWebviewFragment";

    /**
     * Builds a form-encoded body and POSTs it to the feedback page. Only nickName, avatar and appinfo are
     * percent-encoded as UTF-8. openId and the client info are appended as they are.
     */
    private void loadUrl(String openId, String nickName, String avatar, String appinfo) {
        Context applicationContext = AppGlobals.getAppContext();
        PackageChecker.VersionInfo versionInfo = PackageChecker.getVersionInfo(applicationContext);
        String info = "Android " + android.os.Build.DISPLAY + "/" + versionInfo.major +
                "." + versionInfo.minor + "." + versionInfo.patch + "." + versionInfo.build;
        String encodeAvatar;
        String encodeAppinfo = appinfo;
        String encodeNickName = "";
        // If UTF-8 encoding throws, the nickname and avatar are sent empty and customInfo keeps the raw appinfo.
        try {
            encodeNickName = URLEncoder.encode(nickName, "UTF-8");
            encodeAvatar = URLEncoder.encode(avatar, "UTF-8");
            encodeAppinfo = URLEncoder.encode(appinfo, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encodeAvatar = "";
        }
        String post = "nickname=" + encodeNickName + "&avatar=" + encodeAvatar +
                "&openid=" + openId + "&clientInfo=" + info + "&customInfo=" + encodeAppinfo;
        Logger.debugRaw(TAG, "postData" + post);
        // The body bytes use the platform default charset. The user callback that calls this may answer on
        // any thread (the database's, the network's), so the page is posted on the web view's own.
        byte[] body = post.getBytes(Charset.defaultCharset());
        mWebView.post(() -> mWebView.postUrl("https://support.qq.com/product/60668", body));
    }

    @Override
    protected void loadWebView() {
        // Without an account, or when the refresh returns no user, the page loads with openid
        // "999" and nickname "guest". With an account, nothing loads until the refresh callback
        // fires.
        IRACommunicationModule communicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        RAAccountInfo accountInfo = communicationModule.getLoginLogic().getAccountInfo();
        if (accountInfo != null) {
            UserRepository.getInstance().refreshUser(accountInfo.uid, new ResultCallback<UserEntity>() {
                @Override
                public void onResult(UserEntity userEntity) {
                    if (userEntity != null) {
                        loadUrl(accountInfo.uid, userEntity.getNickname(), userEntity.getSignature(), "");
                    } else {
                        loadUrl("999", "guest", "", "");
                    }
                }
            });
        } else {
            loadUrl("999", "guest", "", "");
        }
    }

    @Override
    protected void onInitTitleBar(QMUITopBarLayout topBar) {
        String title = getContext().getResources().getString(R.string.feedback_title);
        topBar.setTitle(title);
        // getActivity() is null once the fragment is detached, so finishing is skipped then.
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

}
