/*
 * Hosts the recharge, income and balance detail Hippy bundles in an activity with a native toolbar
 * drawn above the Hippy view. onCreate reads the page number from the intent, and getPackageList
 * hands it to the Pay and Report native modules it registers. initHippy fills the launch
 * parameters with version and account credentials before the base class starts the bundle, then
 * stores the bundle name so setUpToolBar can pick the title and the optional details button. The
 * toolbar is statusBarHeight + TOOL_BAR_HEIGHT pixels tall, and setHippyViewParams moves the Hippy
 * view down by that same amount.
 */
package com.tencent.melonteam.ui.payui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.tencent.melonteam.framework.appbase.WnsConfigManager;
import com.tencent.melonteam.framework.hippy.AHippyActivity;
import com.tencent.melonteam.framework.hippy.AHippyBundleInfo;
import com.tencent.melonteam.framework.hippy.HippyEngineConfig;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.HippyPackage;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.tencent.mtt.hippy.uimanager.HippyViewController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DisplayUtils;
import com.tencent.lovelyvoice.R;

public class PayChargeActivity extends AHippyActivity {

    private static final String TAG = "PayChargeActivity";
    public static final String PACKAGE_NAME_RECHARGE = "recharge";
    public static final String PACKAGE_NAME_INCOME = "income";
    public static final String PACKAGE_NAME_BALANCE_DETAIL = "balance_detail";

    /**
     * Intent extra holding the page number passed to both native modules; onCreate defaults it to
     * -1 when the extra is absent.
     */
    public static final String EXTRA_FROM_PAGE = "from_page";

    /**
     * Keys of the launch parameters handed to the JS bundle; initHippy fills them from the login
     * account, qua and uid only when the caller left them empty.
     */
    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_QUA = "qua";
    public static final String EXTRA_ACCESS_TOKEN = "accessToken";
    public static final String EXTRA_OPEN_KEY = "token";
    public static final String EXTRA_LOGIN_TYPE = "tokenType";
    public static final String EXTRA_OPEN_ID = "openid";

    private int statusBarHeight;
    /**
     * Raw pixel height below the status bar, not converted from dp; setUpToolBar and
     * setHippyViewParams both add it to statusBarHeight, so the toolbar height and the Hippy view
     * offset stay equal only while both use it.
     */
    private final static int TOOL_BAR_HEIGHT = 160;
    private Toolbar toolbar;
    /**
     * Name of the loaded JS bundle, set in initHippy before setUpToolBar reads it to choose the
     * title and whether to show the details text.
     */
    private String packageName;
    private int fromPage;

    /**
     * Builds the toolbar entirely in code, adds it to the android.R.id.content view and registers
     * it as the support action bar. Its height includes the status bar, so a 72 px status bar
     * gives a 232 px toolbar, and the back icon and texts get top margins offset by
     * statusBarHeight so they sit below the status bar.
     */
    private void setUpToolBar(){
        toolbar = new Toolbar(this);

        statusBarHeight = getStatusBarHeight();
        LinearLayout.LayoutParams toolBarLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight + TOOL_BAR_HEIGHT);
        toolbar.setLayoutParams(toolBarLayoutParams);
        toolbar.setBackgroundColor(Color.parseColor("#F8F8F9"));
        toolbar.setTitle("");
        toolbar.setVisibility(View.VISIBLE);

        ImageView leftIcon = new ImageView(this);
        leftIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        leftIcon.setImageDrawable(getResources().getDrawable(R.drawable.navi_back_arrow));
        Toolbar.LayoutParams imageParams = new Toolbar.LayoutParams(DisplayUtils.dpToPx(this,15f),
                DisplayUtils.dpToPx(this,24f));
        imageParams.setMargins(0, statusBarHeight + 25,0,0);
        imageParams.gravity = Gravity.START;
        leftIcon.setLayoutParams(imageParams);
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow just closes this activity.
                finish();
            }
        });
        toolbar.addView(leftIcon);

        TextView title = new TextView(this);
        // A bundle name matching none of the three constants leaves the title text empty.
        if (PACKAGE_NAME_RECHARGE.equals(packageName))
            title.setText("人气值余额");
        else if(PACKAGE_NAME_INCOME.equals(packageName))
            title.setText("人气值收益");
        else if(PACKAGE_NAME_BALANCE_DETAIL.equals(packageName))
            title.setText("人气值明细");
        title.setTextSize(18f);
        title.setTextColor(Color.BLACK);
        Toolbar.LayoutParams titleParams = new Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.CENTER_HORIZONTAL;
        titleParams.setMargins(0, statusBarHeight + 20,0,0);
        title.setLayoutParams(titleParams);
        toolbar.addView(title);

        // Only the recharge page gets the right-hand details text.
        if(PACKAGE_NAME_RECHARGE.equals(packageName)){
            TextView rightText = new TextView(this);
            rightText.setText("明细");
            rightText.setTextSize(17f);
            rightText.setTextColor(Color.BLACK);
            Toolbar.LayoutParams rightTextParams = new Toolbar.LayoutParams(
                    Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
            rightTextParams.gravity = Gravity.END;
            rightTextParams.setMargins(0, statusBarHeight + 20,50,0);
            rightText.setLayoutParams(rightTextParams);
            rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fires an ACTION_MAIN intent whose URI path names the balance_detail page;
                    // which activity opens is left to intent resolution.
                    Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://paycharge/balance_detail"));
                    PayChargeActivity.this.startActivity(intent);
                }
            });
            toolbar.addView(rightText);
        }

        ViewGroup decorView = findViewById(android.R.id.content);
        decorView.addView(toolbar);

        setSupportActionBar(toolbar);
    }


    @Override
    protected List<HippyPackage> getPackageList() {
        // Keeps the base class packages and appends one more; a null list from the base is
        // replaced with an empty one so the add below cannot fail.
        List<HippyPackage> packages = super.getPackageList();
        if (packages == null) {
            packages = new ArrayList<>();
        }
        // The extra package registers no JS modules or view controllers, only the two native
        // modules.
        packages.add(new HippyPackage() {

            @Override
            public List<Class<? extends HippyJavaScriptModule>> getJavaScriptModules() {
                return null;
            }

            @Override
            public Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> getNativeModules(final HippyEngineContext context) {
                Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> providers = new HashMap<>();
                // Each provider creates a fresh module when the engine asks for one, passing the
                // value fromPage holds at that moment together with this activity and its engine
                // helper.
                providers.put(PayChargeModule.class, new Provider<HippyNativeModuleBase>() {
                    @Override
                    public HippyNativeModuleBase get() {
                        return new PayChargeModule(context, PayChargeActivity.this, PayChargeActivity.this.openHelper, fromPage);
                    }
                });
                providers.put(ReportModule.class, new Provider<HippyNativeModuleBase>() {
                    @Override
                    public HippyNativeModuleBase get() {
                        return new ReportModule(context, fromPage);
                    }
                });
                return providers;
            }

            @Override
            public List<Class<? extends HippyViewController>> getControllers() {
                return null;
            }
        });

        return packages;
    }

    @Override
    protected AHippyBundleInfo getPageBundleInfo(@NonNull Uri uri) {
        // Uses the base class's bundle for the URI when it returns one, otherwise falls back to
        // index.android.jsbundle of the paycharge bundle.
        AHippyBundleInfo bundleInfo = super.getPageBundleInfo(uri);
        if (bundleInfo == null) {
            bundleInfo = new AHippyBundleInfo(
                    "paycharge",
                    "index.android.jsbundle",
                    true
            );
        }
        return bundleInfo;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so fromPage already holds the intent value, or -1 when the
        // extra is missing, while base setup runs.
        this.fromPage = getIntent().getIntExtra(EXTRA_FROM_PAGE, -1);
        super.onCreate(savedInstanceState);
    }

    /**
     * Looks up the platform status_bar_height dimension; returns 0 when the resource is not found,
     * which leaves the toolbar height and Hippy offset at TOOL_BAR_HEIGHT alone.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void initHippy(FragmentActivity activity, HippyEngineConfig config, String jsBundleName, HippyMap launchParams) {
        // Callers may pass no launch params; an empty map is created so the pushes below work.
        if (launchParams == null) {
            launchParams = new HippyMap();
        }
        // The config manager is initialised here, before its full version id is read for the qua
        // value.
        WnsConfigManager.init(this);
        LoginModuleProvider loginModuleProvider = new LoginModuleProvider();
        RAAccountInfo accountInfo = loginModuleProvider.getLoginModule().getAccountInfo();

        if (TextUtils.isEmpty(launchParams.getString(EXTRA_QUA))) {
            launchParams.pushString(EXTRA_QUA, WnsConfigManager.getFullVersionId());
        }
        if (TextUtils.isEmpty(launchParams.getString(EXTRA_UID))) {
            launchParams.pushString(EXTRA_UID, accountInfo.uid);
        }
        // The account token goes under the token key only when it is non-empty.
        String openKey = accountInfo.getToken();
        if (!TextUtils.isEmpty(openKey)) {
            launchParams.pushString(EXTRA_OPEN_KEY, openKey);
        }
        String accessToken = accountInfo.getSessionKey();
        // tokenType stays 0 for any login type other than the two handled below.
        int tokenType = 0;
        RALoginType type = accountInfo.getType();
        switch (type) {
            case LOGINTYPE_QQ:
                tokenType = 224;
                break;
            case LOGINTYPE_WEIXIN:
                // For this login type a non-empty session key is pushed under the same key as the
                // token and selects a different tokenType from the one used when it is empty.
                if (!TextUtils.isEmpty(accessToken)) {
                    tokenType = 193;
                    launchParams.pushString(EXTRA_OPEN_KEY, accessToken);
                } else {
                    tokenType = 192;
                }
                break;
        }
        launchParams.pushInt(EXTRA_LOGIN_TYPE, tokenType);
        String openId = accountInfo.getOpenId();
        if (!TextUtils.isEmpty(openId)) {
            launchParams.pushString(EXTRA_OPEN_ID, openId);
        }
        // The session key is pushed as accessToken whatever its value, unlike the token and open
        // id above.
        launchParams.pushString(EXTRA_ACCESS_TOKEN, accessToken);
        // Stored before setUpToolBar, which reads it; the toolbar itself is built only after the
        // base initHippy has returned.
        packageName = jsBundleName;
        super.initHippy(activity,config,jsBundleName, launchParams);
        setUpToolBar();
        // SCREEN_ORIENTATION_NOSENSOR makes the orientation ignore the device sensor.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
    }

    @Override
    protected void setHippyContainerParams(final FrameLayout container) {
        container.setBackgroundColor(Color.parseColor("#F8F8F9"));
    }

    @Override
    protected void setHippyViewParams(final HippyRootView view) {

        // Recomputed here rather than taken from the field, so the offset does not depend on
        // whether setUpToolBar has run yet.
        statusBarHeight = getStatusBarHeight();
        ViewGroup.LayoutParams hippyParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        ((FrameLayout.LayoutParams) hippyParams).setMargins(0,statusBarHeight + TOOL_BAR_HEIGHT,0,0);
        // The top margin equals the toolbar height, statusBarHeight + TOOL_BAR_HEIGHT, so the
        // Hippy view starts right below it; a 72 px status bar gives a 232 px margin.
        view.setLayoutParams(hippyParams);
    }

    /**
     * Read by the Pay module's setBarColor; null until setUpToolBar has run.
     */
    public Toolbar getToolBar(){
        return toolbar;
    }
}
