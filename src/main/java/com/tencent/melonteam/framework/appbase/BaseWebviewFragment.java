package com.tencent.melonteam.framework.appbase;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * A web page under a title bar: the subclass sets the bar up in onInitTitleBar and loads its page
 * into mWebView in loadWebView, both once the views exist. The page's address, mUrl, is the "url" extra of
 * the activity's intent or the "url" parameter of its uri.
 */
public abstract class BaseWebviewFragment extends BaseFragment {
    protected QMUITopBarLayout mTitleBar;
    protected WebView mWebView;
    protected String mUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        mUrl = intent.getStringExtra("url");
        if (TextUtils.isEmpty(mUrl) && intent.getData() != null) {
            mUrl = intent.getData().getQueryParameter("url");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = new QMUITopBarLayout(inflater.getContext());
        root.addView(mTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mWebView = new WebView(inflater.getContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open in this page rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        root.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        onInitTitleBar(mTitleBar);
        loadWebView();
        return root;
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
        super.onDestroyView();
    }

    protected void onInitTitleBar(QMUITopBarLayout topBar) {
    }

    protected abstract void loadWebView();
}
