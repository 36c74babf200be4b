/*
 * Hosts a Hippy JS page inside an activity, driven entirely by the URI of the launching intent.
 * onCreate takes the page name from the first path segment and the core and page bundle locations
 * from query parameters. It then builds a root FrameLayout and an engine config and hands them to
 * SingleHippyEngineOpenHelper, whose LiveData places the loaded HippyRootView into the layout. JS
 * can ask this activity to launch another page or to finish with a result. URIs launched with a
 * positive code are kept in uriCache until onActivityResult forwards the returned extras to JS as
 * an onPageResult event.
 */
package com.tencent.melonteam.framework.hippy;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.hippy.adapters.GlideImageLoader;
import com.tencent.melonteam.framework.hippy.adapters.LogEngineMonitor;
import com.tencent.melonteam.framework.hippy.adapters.LogExceptionHandler;
import com.tencent.melonteam.framework.hippy.adapters.LogHttpAdapter;
import com.tencent.melonteam.framework.hippy.adapters.LogSoLoader;
import com.tencent.melonteam.framework.hippy.hippypackage.AHippyLauncherModule;
import com.tencent.melonteam.framework.hippy.hippypackage.HippyPackageImpl;
import com.tencent.mtt.hippy.HippyEngineManager;
import com.tencent.mtt.hippy.HippyGlobalConfigs;
import com.tencent.mtt.hippy.HippyPackage;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.bridge.bundleloader.HippyBundleLoader;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.javascriptmodules.EventDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AHippyActivity extends BaseActivity implements AHippyLauncherModule.LauncherCallback {
    private static final String TAG = "Hippy.Activity";

    /**
     * URI 中 JS 文件路径在参数中的键值
     */
    public static final String QUERY_KEY_JS_PATH = "js_path";
    /**
     * URI 中, JS 文件路径是否是分包 Assets 中的路径的在参数中的键值
     */
    public static final String QUERY_KEY_JS_PATH_ASSETS = "is_js_assets";
    /**
     * URI 中 JS 核心库文件路径在参数中的键值
     */
    public static final String QUERY_KEY_CORE_PATH = "js_core_path";
    /**
     * URI 中, JS 核心库路径是否是分包 Assets 中的路径的在参数中的键值
     */
    public static final String QUERY_KEY_CORE_PATH_ASSETS = "is_core_assets";

    /**
     * Set only when onCreate finds valid parameters; onActivityResult reads its engine manager.
     */
    protected SingleHippyEngineOpenHelper openHelper;
    protected FrameLayout rootLayout;
    /**
     * Built in onCreate before initHippy runs, because initHippy passes this field to
     * openRootView.
     */
    protected HippyBundleLoader hippyBundleLoader;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Application application = getApplication();

        Intent intent = getIntent();
        // Without an intent or a data URI there is no page to show, so the activity finishes.
        Uri uri = intent == null ? null : intent.getData();
        if (uri != null) {
            Log.d(TAG, "onCreate: " + uri.toString());

            // 构造启动参数
            String pageName = getPageName(uri);

            AHippyBundleInfo coreBundle = getCoreBundleInfo(uri);
            AHippyBundleInfo pageBundle = getPageBundleInfo(uri);

            // With the base implementations, getCoreBundleInfo always returns a value, so only a
            // missing or empty js_path sends control to finish().
            if (coreBundle != null && pageBundle != null) {
                // 构造 JS Bundle 加载器
                this.hippyBundleLoader = AHippyBundleInfo.createBundleLoader(application, pageBundle);

                // 创建宿主的 ContainerView 与配套的容器属性
                this.rootLayout = new FrameLayout(this);
                // The container takes focus before its children and can hold focus in touch mode,
                // so focus can rest on the host layout itself.
                rootLayout.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                rootLayout.setFocusableInTouchMode(true);
                setHippyContainerParams(rootLayout);
                rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                // The layout is shown empty at first; the Hippy view is added later by the
                // LiveData observer in initHippy.
                setContentView(rootLayout);

                // 将 URI 参数转换为 HippyMap 启动参数
                HippyMap bundleParams = null;
                // Every query parameter is forwarded to JS as a string, the bundle keys included,
                // and repeated keys keep only their first value. For example, ?js_path=a.js&id=3
                // yields {js_path:"a.js", id:"3"}.
                Set<String> keys = uri.getQueryParameterNames();
                if (keys != null) {
                    bundleParams = new HippyMap();
                    for (String key : keys) {
                        bundleParams.pushString(key, uri.getQueryParameter(key));
                    }
                }

                // 初始化 Hippy 引擎
                HippyEngineConfig engineConfig = new HippyEngineConfig(application, coreBundle, getPackageList(), getGlobalConfigs(application));
                // pageName is null when the URI has no path segments, and it is passed on
                // unchanged.
                initHippy(this, engineConfig, pageName, bundleParams);
            } else {
                Log.w(TAG, "onCreate: param illegal");
                finish(); // 参数不合法, Finish
            }
        } else {
            Log.w(TAG, "onCreate: param illegal");
            finish(); // 没有页面数据, Finish
        }
    }

    /**
     * 获取 Hippy 引擎全局设置对象
     */
    protected HippyGlobalConfigs getGlobalConfigs(Application application) {
        // Builds a fresh config on each call, with logging adapters and a Glide image loader bound
        // to this activity.
        return new HippyGlobalConfigs.Builder()
                .setApplication(application)
                .setHttpAdapter(new LogHttpAdapter())
                .setImageLoaderAdapter(new GlideImageLoader(this))
                .setEngineMonitorAdapter(new LogEngineMonitor())
                .setExceptionHandler(new LogExceptionHandler())
                .setSoLoaderAdapter(new LogSoLoader())
                .build();
    }

    /**
     * 设置宿主 ContainerView 容器属性的回调方法, 子类可覆写此方法设置参数
     */
    protected void setHippyContainerParams(FrameLayout layout) {
    }

    /**
     * 设置 Hippy 方法回调方法.
     * 子类可覆写此方法设置参数, 或通过 openHelper.getEngineManager() 获取当前 EngineManager 后设置
     */
    protected void setHippyViewParams(HippyRootView rootView) {
    }

    /**
     * 初始化 Hippy 引擎
     */
    protected void initHippy(FragmentActivity activity,
                             HippyEngineConfig engineConfig,
                             String pageName, HippyMap bundleParams) {
        // 创建引擎加载 Helper,
        this.openHelper = new SingleHippyEngineOpenHelper(activity, engineConfig);

        // 为其指定加载的页面, 触发加载
        LiveData<HippyRootView> liveDataRootView = openHelper.openRootView(hippyBundleLoader, pageName, bundleParams);

        // Using the activity as LifecycleOwner stops the observer from receiving values once the
        // activity is destroyed.
        LifecycleOwner owner = this;

        // 监听 Hippy 引擎加载回调并加入到当前 Activity 中
        liveDataRootView.observe(owner, (rootView) -> {
            // 判空 防止空指针
            if (rootView == null) {
                // A null value means the engine failed to initialise or the activity reference was
                // cleared, and the layout then stays empty.
                return;
            }
            // 设置页面回调
            setHippyViewParams(rootView);
            Log.d(TAG, "onCreateView: add hippy root view " + rootView);
            // Clearing first keeps exactly one root view in the layout if the LiveData emits
            // again.
            this.rootLayout.removeAllViews();
            this.rootLayout.addView(rootView);
        });
    }

    /**
     * @return 引擎初始化所使用的 Packages
     */
    protected List<HippyPackage> getPackageList() {
        // Registers only HippyPackageImpl bound to this activity; subclasses can override this
        // method to return more packages.
        List<HippyPackage> packages = new ArrayList<>();
        packages.add(new HippyPackageImpl(this));
        return packages;
    }

    /**
     * @return Hippy 核心库的描述对象
     */
    @Nullable
    protected AHippyBundleInfo getCoreBundleInfo(@NonNull Uri uri) {
        // A missing or empty js_core_path switches to base.android.jsbundle read from assets, and
        // is_core_assets is then ignored.
        String corePath = uri.getQueryParameter(QUERY_KEY_CORE_PATH);
        boolean coreAssets = uri.getBooleanQueryParameter(QUERY_KEY_CORE_PATH_ASSETS, false);

        // 使用默认的核心库路径
        if (TextUtils.isEmpty(corePath)) {
            corePath = "base.android.jsbundle";
            coreAssets = true;
        }
        // The same string serves as both name and path.
        return new AHippyBundleInfo(corePath, corePath, coreAssets);
    }

    /**
     * @return JS Bundle 加载参数.
     */
    @Nullable
    protected AHippyBundleInfo getPageBundleInfo(@NonNull Uri uri) {
        String path = uri.getQueryParameter(QUERY_KEY_JS_PATH);
        boolean isAssets = uri.getBooleanQueryParameter(QUERY_KEY_JS_PATH_ASSETS, false);
        // An empty js_path returns null, which makes onCreate finish the activity.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return new AHippyBundleInfo(path, path, isAssets);
    }

    /**
     * javascript 侧的组件名称
     */
    @Nullable
    protected String getPageName(@NonNull Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments != null && pathSegments.size() > 0) {
            return pathSegments.get(0);
        }
        return null;
    }

    /**
     * Event name under which the result of a launched page is sent back to JS.
     */
    public static final String EVENT_PAGE_RESULT = "onPageResult";

    // ---------- 下面是一个页面间通信策略 -------------

    public static final String KEY_LAUNCH_URI = "uri";
    public static final String KEY_LAUNCH_CODE = "code";
    /**
     * Maps request codes to the URIs launched for a result, so onActivityResult accepts only
     * results that came from a JS launch.
     */
    private SparseArray<Uri> uriCache = new SparseArray<>();

    /**
     * Jsbridge 调用, 申请加载一个 Hippy 页面
     */
    @Override
    public void jsRequestLaunch(@NonNull HippyMap hippyMap) {
        // 解析参数
        Uri uri = Uri.parse(hippyMap.getString(KEY_LAUNCH_URI));
        if (uri != null) {
            int code = hippyMap.getInt(KEY_LAUNCH_CODE);

            // 转换为启动参数
            Intent intent = createIntentByHippyParam(uri, hippyMap);

            // 判空
            if (intent != null) {
                try {
                    // Codes above zero launch for a result and are remembered, while zero or
                    // negative codes just start the activity. For example, code 7 stores the URI
                    // under 7, and the result later arrives in onActivityResult with requestCode
                    // 7.
                    if (code > 0) {
                        // 需要返回结果, 选用 launchForResult
                        Log.d(TAG, "launchForResult: " + code + ", " + uri.toString());
                        // The URI is cached before the launch so the entry exists when the result
                        // returns; reusing a code overwrites the earlier URI.
                        uriCache.put(code, uri);
                        startActivityForResult(intent, code);
                    } else {
                        Log.d(TAG, "launch: " + uri.toString());
                        startActivity(intent);
                    }
                } catch (ActivityNotFoundException e) {
                    // When no activity handles the intent, the cached entry is dropped; for codes
                    // of zero or below nothing was stored, so the remove changes nothing.
                    uriCache.remove(code);
                    Log.w(TAG, "jsRequestLaunch: no activity for " + uri.toString(), e);
                }
            }
        }
    }

    /**
     * Jsbridge 调用, 结束这个 Activity, 子类可以覆写默认的关闭行为
     */
    @Override
    public void jsRequestFinish(@Nullable HippyMap result) {
        Log.d(TAG, "jsRequestFinish: hasParam = " + (result != null));

        if (result != null) {
            Intent data = new Intent();
            for (Map.Entry<String, Object> entry : result.entrySet()) {
                // Each value is stored as its toString() text, so numbers or booleans from JS
                // arrive in the extras as strings.
                data.putExtra(entry.getKey(), entry.getValue().toString());
            }
            // When no result map is given, no result is set and the caller receives the default
            // RESULT_CANCELED.
            setResult(RESULT_OK, data);
        }
        finish();
    }

    /**
     * 将 Intent.extra 转换为 HippyMap 返回给 Javascript 侧
     */
    protected void convertIntentExtraToHippyMap(@NonNull Uri uri, @NonNull Intent data, @NonNull HippyMap map) {
        // Each extra is read with getString, which yields null for values that are not strings;
        // the extras that jsRequestFinish writes are all strings.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Set<String> keys = extras.keySet();
            for (String key : keys) {
                map.pushString(key, extras.getString(key, null));
            }
        }
    }

    /**
     * 根据 URI 与 HippyMap 参数构造启动目标页面的 Intent, 子类可覆写
     */
    protected Intent createIntentByHippyParam(@NonNull Uri uri, @NonNull HippyMap map) {
        // The default intent is ACTION_MAIN with the URI as its data; any other launch fields stay
        // in the map for overrides to use.
        return new Intent(Intent.ACTION_MAIN, uri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Taking and removing the entry together consumes each code once. A code that
        // jsRequestLaunch never cached gives null, and that result is ignored.
        Uri uri = uriCache.get(requestCode);
        uriCache.remove(requestCode);

        Log.d(TAG, "onResult: " + requestCode + ", " + uri);
        HippyEngineManager engineManager = this.openHelper.getEngineManager();
        if (engineManager != null && uri != null) {
            HippyMap hippyMap = new HippyMap();
            // The request code is always included so JS can match the event to its launch; extras
            // are added only when the result is RESULT_OK and data is present.
            hippyMap.pushInt(KEY_LAUNCH_CODE, requestCode);
            if (resultCode == RESULT_OK && data != null) {
                convertIntentExtraToHippyMap(uri, data, hippyMap);
            }
            // Delivered to JS as a global onPageResult event through the EventDispatcher module of
            // the current engine context.
            engineManager.getCurrentEngineContext()
                    .getModuleManager().getJavaScriptModule(EventDispatcher.class)
                    .receiveNativeEvent(EVENT_PAGE_RESULT, hippyMap);
        } else {
            Log.w(TAG, "processIntent: ignore because hippyEngineManager is null, or sourceUri is null !");
        }
    }
}
