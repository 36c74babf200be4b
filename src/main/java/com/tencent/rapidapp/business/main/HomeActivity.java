/*
 * Hosts the main tabbed screen. onCreate starts shake feedback and lets JumpHandler decide whether
 * the launch should open the chat tab. handleTabSwitch then builds one TabMainFragment that
 * carries the intent's URI as its arguments and commits it synchronously. Later intents arrive
 * through onNewIntent, where a tab query parameter is mapped to a page index on that same
 * fragment. A back press is offered to the fragment first, then to the fragment back stack; a
 * second press within three seconds sends the task to the background.
 */
package com.tencent.rapidapp.business.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.log.Logger;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.uibase.BackPressHandler;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.rapidapp.business.feedback.ShakeFeedbackHelper;

/**
 * 主页面 Activity, 主要职责是 UI 展示/tab 切换
 */
public class HomeActivity extends BaseActivity {

    private static final String TAG = "ra.main.HomeActivity";

    /**
     * Created and committed only in handleTabSwitch, which onCreate calls. The result, back and
     * new-intent handlers all dereference it, so they rely on onCreate having run first.
     */
    private TabMainFragment mFragment;

    /**
     * Argument key under which the launch intent's URI is handed to TabMainFragment.
     */
    public static final String EXTRA_DATA = "_extra_data";

    private static final int DOUBLE_BACK_TIME_LIMIT = 3000; // ms
    private long backPressTime;


    /**
     * Compares against the previous press before overwriting it. With presses at uptime 10000 and
     * 11500 ms, the second test is 10000 + 3000 > 11500, so it returns true; a press at 14000
     * would return false and start a new window.
     */
    private boolean checkDoubleClick() {
        boolean doubleClicked = backPressTime + DOUBLE_BACK_TIME_LIMIT > SystemClock.uptimeMillis();
        backPressTime = SystemClock.uptimeMillis();
        return doubleClicked;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach only the children of the tab fragment, not the activity's other fragments.
        for (Fragment fragment : mFragment.getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {

        if (mFragment instanceof BackPressHandler && ((BackPressHandler) mFragment).onBackPressed()) {
            // current page fragment has consumed the back event
            return;
        }

        // more than one fragment present, use fragment manager stack to handle back press event
        if(getSupportFragmentManager().getFragments().size()>1){
            // Popping does not end the method, so the double-back test below runs on the same
            // press.
            getSupportFragmentManager().popBackStack();
        }
        // use double back to handle activity back press event
        if (checkDoubleClick()) {
            // Moves the whole task behind other tasks, keeping the activity alive instead of
            // finishing it.
            moveTaskToBack(true);
        } else {
            Toast.makeText(getBaseContext(), "再按一次返回桌面", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_home);
        ShakeFeedbackHelper.start(getApplication());
        JumpHandler.JumpResult jr = new JumpHandler(this).resolveJump();
        Logger.debug(TAG, "check jump result : %s", jr);
        // When the resolver reports a jump with target 2, the launch intent's data is replaced by
        // the tab_main URI selecting the chat tab, so handleTabSwitch below passes that URI to the
        // fragment.
        if (jr.isJump && jr.target == 2) {
            if (null != getIntent()) {
                Uri uri = Uri.parse("pelsavan://tab_main?tab=chat");
                getIntent().setData(uri);
                Logger.debug(TAG, "need to jump to aio");
            }
        }
        handleTabSwitch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the start call in onCreate, using the same Application.
        ShakeFeedbackHelper.stop(getApplication());
    }

    private void handleTabSwitch() {
        Logger.debug(TAG, "handleTabSwitch now");
        // Each call creates a new tab fragment that replaces whatever sits in tab_container.
        mFragment = new TabMainFragment();
        Intent intent = getIntent();
        if (null != intent && null != intent.getData()) {
            Uri uri = intent.getData();
            if (null != uri) {
                Bundle data = new Bundle();
                data.putParcelable(EXTRA_DATA, uri);
                mFragment.setArguments(data);
                Logger.debug(TAG, "set bundle width uri : %s ", uri);
            }
        }
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction().replace(R.id.tab_container, mFragment).commit();
        // Runs the replace at once instead of on a later main-loop pass, so mFragment is attached
        // by the time onCreate returns.
        manager.executePendingTransactions();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.debug(TAG, "onNewIntent intent %s", intent);

        //handle UI main page jump
        Uri uri = intent.getData();
        if (null != uri) {
            // A chat_c2c authority first selects page 2 and then starts another activity through
            // ACTION_MAIN carrying the same URI.
            if (TextUtils.equals(uri.getAuthority(), "chat_c2c")) {
                mFragment.locateToPage(2, false);
                Intent newIntent = new Intent(Intent.ACTION_MAIN, uri);
                startActivity(newIntent);
            }

            String tab = uri.getQueryParameter("tab");
            // Only the tab_main host is routed. Tab names map to pages meet 1, discovery 0, chat 2
            // and profile 3; an unknown name leaves the current page.
            if (TextUtils.equals(uri.getHost(), "tab_main")
                     && tab != null) {
                switch (tab) {
                    case "meet":
                        mFragment.locateToPage(1, false);
                        break;
                    case "discovery":
                        mFragment.locateToPage(0, false);
                        break;
                    case "chat":
                        // part=moment flags the sub-fragment before page 2 is selected.
                        if (TextUtils.equals(uri.getQueryParameter("part"), "moment")) {
                            mFragment.setSubFragment(true);
                        }
                        mFragment.locateToPage(2, false);
                        break;
                    case "profile":
                        mFragment.locateToPage(3, false);
                        break;
                }
            }
        }
    }
}
