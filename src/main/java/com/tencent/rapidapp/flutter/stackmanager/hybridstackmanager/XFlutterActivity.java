/*
 * Full-screen host for one FlutterWrapperFragment. onCreate reads an optional request code and
 * builds the fragment's arguments. For a flutter_page deep link, it fetches the user's profile and
 * packs school or company details for the named route; otherwise it passes the intent extras
 * straight through. In either case the fragment is then committed into the container and
 * swipe-back is set up. Back presses and activity results go to the shared Flutter delegate first.
 * On return from Flutter, a handler registered under the request code may take the result;
 * otherwise it becomes this activity's result.
 */
package com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import app.account.AccountContext;
import app.profile.callback.ProfileRepositoryImpl;
import app.profile.callback.ResultCallback;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * activity to provide flutter fragment
 */
public class XFlutterActivity extends BaseActivity implements BackToNativeListener {
    /**
     * Created with the activity; its arguments are set only in initData, before it is added to the
     * container.
     */
    private FlutterWrapperFragment flutterFragment = new FlutterWrapperFragment();

    /**
     * Key into sActivityResultHandler; 0, the default when the intent has no such extra, means no
     * handler is used.
     */
    private int mExtraRequestCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flutter_wrapper_actvity);
        setNavigationBarColor(0xFF000000, false);
        mExtraRequestCode = getIntent().getIntExtra("ExtraRequestCode", 0);
        initData();
    }


    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results go only to the shared Flutter delegate, and only when the container holds a
        // FlutterWrapperFragment; otherwise nothing handles them.
        Fragment curFragment = getSupportFragmentManager().findFragmentById(R.id.flutter_fullscreen_fragment);
        if(curFragment instanceof FlutterWrapperFragment) {
            FlutterViewFactory delegate = FlutterWrapperFragment.getDelegate();
            if(delegate != null)
            {
                delegate.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment curFragment = getSupportFragmentManager().findFragmentById(R.id.flutter_fullscreen_fragment);
        if(curFragment instanceof FlutterWrapperFragment) {
            // If the fragment does not hold the shared view, the default back handling runs.
            if(((FlutterWrapperFragment)curFragment).handleBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    private void initData() {
        Uri uri = getIntent().getData();
        String channel = "";
        String url = "";
        if (uri != null) {
            channel = uri.getHost();
            if (uri.getQueryParameter("pageKey") != null) {
                url = uri.getQueryParameter("pageKey");
            }
        }
        if (TextUtils.equals(channel, "flutter_page")) {
            final String route = url;
            // The fragment is added only inside this success callback, so the container stays
            // empty until the profile arrives. Routes other than the two profile pages get an
            // empty parameter Bundle.
            ProfileRepositoryImpl.getInstance().fetchProfileInfo(AccountContext.getUid(), new ResultCallback<CustomProfileInfo>() {
                @Override
                public void onSuccess(CustomProfileInfo profileInfo) {
                    Bundle infoBundle = new Bundle();
                    if (TextUtils.equals(route, "Profile/SchoolPage")) {
                        CustomProfileInfo.CertificationItem school = profileInfo.school;
                        CustomProfileInfo.CertificationItem education = profileInfo.degree;
                        infoBundle.putString("schoolName", school.text);
                        infoBundle.putString("url", school.urls.get(0));
                        infoBundle.putString("reviewStatus", String.valueOf(school.status));
                        infoBundle.putString("education", education.text);
                    } else if (TextUtils.equals(route, "Profile/CompanyPage")) {
                        CustomProfileInfo.CertificationItem company = profileInfo.company;
                        infoBundle.putString("company", company.text);
                        infoBundle.putString("url", company.urls.get(0));
                        infoBundle.putString("reviewStatus", String.valueOf(company.status));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString(FlutterWrapperFragment.ROUTE_KEY, route);
                    bundle.putBundle(FlutterWrapperFragment.PARAM_KEY, infoBundle);
                    flutterFragment.setArguments(bundle);
                    transFragment(flutterFragment);
                }
            });
        } else {
            flutterFragment.setArguments(getIntent().getExtras());
            transFragment(flutterFragment);
        }
    }

    /**
     * Called only after the fragment's arguments are set, because the fragment reads them when it
     * builds its view; swipe-back is set up here as well as in onPostCreate.
     */
    private void transFragment(FlutterWrapperFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.flutter_fullscreen_fragment, fragment);
        transaction.commit();
        SwipeBackHelper.onCreate(this);
        SwipeBackHelper.getCurrentPage(this).setSwipeEdgePercent(0.2f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onCreate(this);
        SwipeBackHelper.onPostCreate(this);
    }

    /**
     * Static and shared by all instances. A caller registers a handler under the code it passes as
     * ExtraRequestCode, and onBackToNative removes it once the handler reports the result handled.
     */
    public static ConcurrentHashMap<Integer, ActivityResultHandler> sActivityResultHandler = new ConcurrentHashMap<>();

    /**
     * Shows a loading dialog that outside touches do not dismiss; no reference to it is kept.
     */
    public  void showProgress() {
        final Dialog dialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("")
                .create(false, R.style.QMUI_TipDialog_Dim);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public interface ActivityResultHandler {
        // return true when the result has been handled and the activity should not be finished here
        public boolean handleResult(Activity activity, int resultCode, HashMap extra);
    }

    @Override
    public void onBackToNative(HashMap result) {
        // A handler runs only for a non-zero code, with the progress dialog shown while it works.
        // If it returns true, its registration is removed and the default result below is skipped;
        // if it returns false, the code falls through to the default.
        ActivityResultHandler handler = sActivityResultHandler.get(mExtraRequestCode);
        if(mExtraRequestCode != 0 && handler != null) {
            showProgress();
            if(handler.handleResult( this, mExtraRequestCode, result)) {
                sActivityResultHandler.remove(mExtraRequestCode);
                return;
            }
        }
        // general result handler
        Intent intent = new Intent();
        intent.putExtra("result", result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
