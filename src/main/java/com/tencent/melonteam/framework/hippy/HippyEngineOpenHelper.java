/*
 * Creates and owns one Hippy engine and turns its asynchronous initialisation into LiveData of
 * root views. initEngine creates the manager from the host and starts background initialisation.
 * onEngineInitialized then posts the success flag into engineInitialized, and each LiveData from
 * loadRootView maps that flag to a loaded HippyRootView or to null. releaseEngine detaches the
 * listener and destroys the engine. Root-view LiveData is cached by component name.
 */
package com.tencent.melonteam.framework.hippy;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tencent.mtt.hippy.HippyEngineEventListener;
import com.tencent.mtt.hippy.HippyEngineHost;
import com.tencent.mtt.hippy.HippyEngineManager;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.HippyRootViewParams;
import com.tencent.mtt.hippy.bridge.bundleloader.HippyBundleLoader;
import com.tencent.mtt.hippy.common.HippyMap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Hippy 引擎加载 Helper
 **/
public class HippyEngineOpenHelper implements HippyEngineEventListener {
    private static final String TAG = "Hippy.EngineOpenHelper";

    @NonNull
    private final HippyEngineHost engineHost;

    /**
     * Hippy 引擎初始化的结果
     */
    private MutableLiveData<Boolean> engineInitialized = new MutableLiveData<>();

    /**
     * Keyed by component name only, so a second call with the same name returns the first
     * LiveData, which keeps the activity, loader and params of that first call.
     */
    private Map<String, LiveData<HippyRootView>> liveDataCache = new HashMap<>();

    public HippyEngineOpenHelper(@NonNull HippyEngineConfig config) {
        this.engineHost = config;
    }

    /**
     * Engine Manager
     */
    private HippyEngineManager engineManager;

    /**
     * 加载 Hippy View, 返回 LiveData, 该 LiveData 支持 activity 与 fragment 双端生命周期的绑定
     */
    @MainThread
    @NonNull
    public LiveData<HippyRootView> loadRootView(
            @NonNull Activity activity,
            HippyBundleLoader bundleLoader,
            String componentName,
            HippyMap params) {
        LiveData<HippyRootView> liveData = liveDataCache.get(componentName);
        // Held weakly so the mapping function stored in the cache does not keep the activity
        // alive.
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        if(liveData == null) {
            // The mapping function runs when the result has active observers and engineInitialized
            // emits, and a later emission loads another instance.
            liveData = Transformations.map(engineInitialized, (initialized) -> {
                Log.d(TAG, "apply: " + initialized);
                Activity valueActivity = activityRef.get();
                // A cleared activity, a missing flag and a failed initialisation all yield null,
                // which observers must treat as nothing to show.
                if (valueActivity == null || initialized == null || !initialized) {
                    Log.w(TAG, "getHippyView: return null");
                    return null;
                } else {
                    Log.i(TAG, "launchHippyView: " + componentName + params);
                    HippyRootViewParams hippyRootViewParams =
                            new HippyRootViewParams.Builder()
                                    .setBundleLoader(bundleLoader)
                                    .setActivity(valueActivity)
                                    .setName(componentName)
                                    .setLaunchParams(params)
                                    .build();
                    // engineManager is read when the mapping runs, which happens only after a
                    // manager created by initEngine has reported its initialisation.
                    return engineManager.loadInstance(hippyRootViewParams);
                }
            });
            liveDataCache.put(componentName, liveData);
        }

        return liveData;
    }

    /**
     * 初始化 Hippy 引擎, 子类调用此方法来主动初始化引擎
     * 如果 Helper 是在 Fragment 或者 Activity 中使用, 可以通过 openHelper 在onCreate 中调用此法初始化引擎
     */
    public void initEngine() {
        Log.d(TAG, "initHippy: ");
        // 创建引擎
        engineManager = engineHost.createHippyEngineManager();
        if (engineManager != null) {
            // 添加监听
            engineManager.addEngineEventListener(this);
            // 后台初始化引擎
            engineManager.initEngineInBackground();
        }
    }

    /**
     * 释放 Hippy 引擎, 子类调用此方法来主动释放引擎
     * 如果 Helper 是在 Fragment 或者 Activity 中使用, 可以通过 openHelper 在onDestroy 中调用此法释放引擎
     */
    public void releaseEngine() {
        Log.d(TAG, "releaseHippy: ");
        if (engineManager != null) {
            engineManager.removeEngineEventListener(this);
            engineManager.destroyEngine();
            // Clearing the field makes a second release do nothing, and getEngineManager returns
            // null from then on.
            engineManager = null;
        }
    }

    @Override
    public void onEngineInitialized(boolean isSuccess) {
        Log.d(TAG, "onEngineInitialized: " + isSuccess);
        // 通知全部监听
        engineInitialized.postValue(isSuccess);
    }

    /**
     * @return Hippy 引擎的管理器对象
     */
    @Nullable
    public HippyEngineManager getEngineManager() {
        return engineManager;
    }
}
