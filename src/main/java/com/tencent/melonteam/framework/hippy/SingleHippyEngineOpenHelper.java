/*
 * Ties one Hippy engine to the lifecycle of one FragmentActivity. The constructor registers the
 * helper as a lifecycle observer. ON_CREATE starts the engine, ON_PAUSE and ON_RESUME are
 * forwarded to the engine manager, and ON_DESTROY releases the engine. openRootView passes the
 * activity it holds to the base loadRootView.
 */
package com.tencent.melonteam.framework.hippy;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.tencent.mtt.hippy.HippyEngineManager;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.bridge.bundleloader.HippyBundleLoader;
import com.tencent.mtt.hippy.common.HippyMap;

import java.lang.ref.WeakReference;

/**
 * Hippy 引擎加载 Helper, 随 Activity 生命周期完成 Hippy 组件的所有加载任务
 * 单引擎页面
 **/
public class SingleHippyEngineOpenHelper extends HippyEngineOpenHelper implements LifecycleObserver {
    private static final String TAG = "Hippy.SingleHippyEngine";

    /**
     * Weak so that the helper does not keep the activity alive.
     */
    private WeakReference<Activity> activityRef;

    public SingleHippyEngineOpenHelper(@NonNull FragmentActivity activity, @NonNull HippyEngineConfig engineConfig) {
        super(engineConfig);
        this.activityRef = new WeakReference<>(activity);
        // AHippyActivity creates this helper inside onCreate; an observer added at that point is
        // still delivered ON_CREATE, and that event is what starts the engine.
        activity.getLifecycle().addObserver(this);
    }

    /**
     * 加载 Hippy View, 返回 LiveData, 该 LiveData 支持 activity 与 fragment 双端生命周期的绑定
     */
    @NonNull
    public LiveData<HippyRootView> openRootView(
            HippyBundleLoader bundleLoader,
            String componentName, HippyMap params) {
        // activityRef.get() returns null once the activity has been collected, and the mapping in
        // loadRootView then yields a null view.
        return super.loadRootView(activityRef.get(), bundleLoader, componentName, params);
    }


    /**
     * ON_ANY receives every lifecycle event, and events not listed in the switch are ignored.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    protected void onAny(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                initEngine();
                break;
            case ON_PAUSE: {
                Log.d(TAG, "onPause: ");
                HippyEngineManager engineManager = getEngineManager();
                // The null check covers events that arrive after releaseEngine, and the case where
                // the host created no manager.
                if (engineManager != null) {
                    engineManager.onEnginePause();
                }
                break;
            }
            case ON_RESUME: {
                Log.d(TAG, "onResume: ");
                HippyEngineManager engineManager = getEngineManager();
                if (engineManager != null) {
                    engineManager.onEngineResume();
                }
                break;
            }
            case ON_DESTROY:
                releaseEngine();
                break;
            default:
                break;
        }
    }
}
