/*
 * Hosts one shared Flutter view in whichever page fragment is in front, moving the view between
 * fragments as they start and resume. The view factory, engine holder and module factory are
 * static and shared by every instance and by start. Whichever path finds the engine's first-frame
 * flag set runs Flutter and registers plugins, channels and APIs; later fragments send their route
 * arguments to Flutter through HybridStackManager instead. Lifecycle calls reach the shared
 * delegate only from the fragment holding the view. Once the view leaves a fragment, a snapshot
 * and a cover layout stand in for it.
 */
package com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.channel.ChannelRegistry;
import app.log.Logger;
import app.upload.UploadApiPlugin;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper;
import com.tencent.rapidapp.flutter.FlutterAPIRegistry;
import com.tencent.rapidapp.flutter.ModuleFactory;
import com.tencent.rapidapp.flutter.plugin.upload_api.UploadTaskFactory;

import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;

/**
 * flutter fragment, it reuses one shared delegate and flutter view between pages
 */
public class FlutterWrapperFragment extends Fragment {
    private static final String TAG = "FlutterWrapperFragment";

    /**
     * Argument keys: ROUTE_KEY holds the Flutter route string, and PARAM_KEY holds a nested Bundle
     * that is sent to Flutter as the query map.
     */
    public static final String ROUTE_KEY = "route";
    public static final String PARAM_KEY = "param";

    /**
     * Counts fragments whose view has been built and is decremented in each onDestroy; when it
     * reaches zero, Flutter is told to pop to its root route.
     */
    private static int activeCount = 0;

    /**
     * Created by the first onCreate or start; later instances only point it at their own activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static FlutterViewFactory sDelegate;
    private static FlutterEngineHolder sEnvironment;
    private static ModuleFactory sPluginBridge;

    private View rootView;

    private FrameLayout rootFrame;

    private ImageView snapshotView;

    private RelativeLayout backupLayout;

    private ProgressBar loadingBar;
    private PluginRegistry registry;
    private ImageWatcherHelper imageWatcher;

    private Bitmap snapshot;

    /**
     * Set by hideFlutter. When the view is already in this frame, attachFlutterView uses it to
     * hide the covers again; moving the view here resets it.
     */
    private boolean hidden = false;

    /**
     * The last route Flutter reported for this page; onResume asks Flutter to pop back to it.
     */
    private String route;


    public FlutterWrapperFragment() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getDelegate().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sEnvironment = FlutterEngineHolder.getInstance();

        if(getDelegate() == null) {
            sDelegate = new FlutterViewFactory(getActivity(), sEnvironment);
        } else {
            getDelegate().setActivity(getActivity());
        }
        if(sPluginBridge == null) {
            sPluginBridge = new ModuleFactory();
        }

        registry = getDelegate();
        getDelegate().onCreate(savedInstanceState);
    }

    /**
     * Lets the host start Flutter before any fragment exists. It runs the same setup as onCreate
     * on the given activity, then the first-run registration also found in onCreateView. Returns
     * at once if sEnvironment is already set.
     */
    public static void start(Activity activity, Bundle savedInstanceState) {

        if(sEnvironment != null) {
            //have start
            return;
        }
        sEnvironment = FlutterEngineHolder.getInstance();

        FlutterViewFactory factory = getDelegate();
        if(factory == null) {
            sDelegate = new FlutterViewFactory(activity, sEnvironment);
        } else {
            factory.setActivity(activity);
        }
        if(sPluginBridge == null) {
            sPluginBridge = new ModuleFactory();
        }

        factory = getDelegate();
        factory.onCreate(savedInstanceState);

        if(sEnvironment.isFirstFrame()) {
            getDelegate().runFlutter();
            UploadApiPlugin.setTaskFactory(new UploadTaskFactory());
            ChannelRegistry.setHandlerFactory(new FlutterPluginFactory());

            FlutterPluginRegistrant.registerWith(factory);
            HybridStackManager.registerWith(factory.registrarFor("com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.HybridStackManager"));
            FlutterAPIRegistry.registerAll(sPluginBridge, sEnvironment.getPageView(activity));

            // results are not used
            factory.getFlutterView().getPluginRegistry();
            sEnvironment.getPageView(activity);
            sEnvironment.markFirstFrameShown();
        }
    }

    /**
     * move the flutter page to this fragment
     */
    private void attachFlutterView() {
        // Three cases: the view is already in rootFrame (only hide the covers if hideFlutter ran),
        // it sits in another parent, or it has none. A view with a parent must be removed before
        // addView, which would otherwise throw. After any move, the backup layout covers the view
        // until hideFlutter runs.
        FlutterPageView flutterView = sEnvironment.getPageView(getContext());
        ViewGroup bottom = (ViewGroup)flutterView.getParent();

        if(bottom == rootFrame) {
            if(hidden) {
                backupLayout.setVisibility(View.GONE);
                snapshotView.setVisibility(View.GONE);
            }
            return;
        }

        android.view.ViewGroup.LayoutParams params = new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT);

        if(bottom != null) {
            bottom.removeView(flutterView);
            // A fragment that is not yet started leaves the view detached; its onResume calls this
            // again, and the now parentless view is added in the else branch.
            if(!isStarted()) {
                return;
            }
            hidden = false;
            rootFrame.addView(flutterView, params);

            flutterView.attachActivity(getActivity());
            showBackupLayout();
        } else {
            hidden = false;
            rootFrame.addView(flutterView, params);
            flutterView.attachActivity(getActivity());
            showBackupLayout();
        }
    }

    public static FlutterViewFactory getDelegate() {
        return sDelegate;
    }

    /**
     * check if flutter view is on the current fragment
     * @return flutter is created and attached on the current fragment
     */
    private boolean isFlutterAttached() {
        FlutterPageView flutterView = sEnvironment.getPageView(getContext());
        ViewGroup parent = (ViewGroup)flutterView.getParent();
        return rootFrame == parent;
    }

    /**
     * show the screen snapshot when the flutter view become to invisible
     */
    private void showSnapshot() {
        FlutterPageView flutterView = sEnvironment.getPageView(getContext());
        // Captures the view's current frame so this fragment keeps showing it after the view is
        // paused or moved away; the bitmap is kept until onDestroy recycles it.
        snapshot = flutterView.getBitmap();
        snapshotView.setImageBitmap(snapshot);
        backupLayout.setVisibility(View.VISIBLE);
        loadingBar.setVisibility(View.GONE);
        snapshotView.setVisibility(View.VISIBLE);
    }

    /**
     * show the backup layout to cover flutter view
     */
    private void showBackupLayout() {
        backupLayout.setVisibility(View.VISIBLE);
    }

    void setRoute(String route) {
        this.route = route;
    }

    public boolean isStarted() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * Whether this Flutter page is showing.
     */
    public boolean isActive() {
        return isStarted();
    }

    /**
     * Leaves this Flutter page: its host activity finishes.
     */
    public void exit() {
        popPage();
    }

    /**
     * let flutter handle the back press
     * @return true if flutter is attached here and handled it
     */
    boolean handleBackPressed() {
        // Only the fragment holding the view forwards back presses to Flutter; false lets the
        // activity fall back to its default back handling.
        if(isFlutterAttached()) {
            getDelegate().onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Flutter has drawn its first frame: the covers over the view go.
     */
    void onFirstFrame() {
        hideFlutter();
    }

    /**
     * hide the loading bar, backup layout and snapshot over the flutter view
     */
    void hideFlutter() {
        hidden = true;
        if(backupLayout != null) {
            loadingBar.setVisibility(View.GONE);
            backupLayout.setVisibility(View.GONE);
            snapshotView.setVisibility(View.GONE);
        }
    }

    /**
     * finish the host activity and show a snapshot of the flutter view
     */
    public void popPage() {
        // The activity is finished first, then the snapshot covers the view while the page leaves;
        // showSnapshot needs the views looked up in onCreateView.
        if(getActivity() != null)
            getActivity().finish();
        showSnapshot();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per instance: later calls return the cached view and do not count the
        // fragment again.
        if(rootView == null) {
            // The first fragment runs Flutter and registers everything, and each later one sends
            // its route arguments to Flutter to open its page. The first fragment's own arguments
            // are not sent here; Flutter can read them through getMainEntryParams.
            if(sEnvironment.isFirstFrame()) { //first frame
                getDelegate().runFlutter();
                UploadApiPlugin.setTaskFactory(new UploadTaskFactory());
                ChannelRegistry.setHandlerFactory(new FlutterPluginFactory());

                FlutterPluginRegistrant.registerWith(registry);
                HybridStackManager.registerWith(registry.registrarFor("com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.HybridStackManager"));
                FlutterAPIRegistry.registerAll(sPluginBridge, sEnvironment.getPageView(getContext()));
                sEnvironment.markFirstFrameShown();
            } else {
                openFlutterByBundle(getArguments());
            }
            rootView = inflater.inflate(R.layout.flutter_layout, container, false);

            rootFrame = (FrameLayout)rootView.findViewById(R.id.flutter_rootview);
            snapshotView = (ImageView)rootView.findViewById(R.id.flutter_snap_imageview);
            backupLayout = (RelativeLayout)rootView.findViewById(R.id.backup_layout);
            loadingBar = (ProgressBar)rootView.findViewById(R.id.loading_bar);
            attachFlutterView();
            activeCount++;
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // When the last counted fragment is destroyed, Flutter's page stack is popped back to its
        // root route.
        activeCount--;
        if(activeCount == 0) {
            HybridStackManager.getInstance().channel.invokeMethod("popToRoot", null);
        }
        // Errors while releasing the bitmap are logged and swallowed, so super.onDestroy still
        // runs.
        try {
            if (snapshot != null && !snapshot.isRecycled()) {
                snapshot.recycle();
                snapshot = null;
            }
            snapshotView.setImageBitmap(null);
        } catch (Exception e) {
            Logger.errorWithStackTrace("FlutterWrapperActivity", "onDestroy destorybitmap error", e);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the holder of the shared view pauses the delegate, and no snapshot is taken when
        // the activity is finishing.
        if(isFlutterAttached()) {
            getDelegate().onPause();
            if(getActivity() != null && !getActivity().isFinishing()) {
                showSnapshot();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The view may have moved to another fragment while this one was in the background. So it
        // is reattached before the delegate resumes, and this fragment becomes the one that
        // channel calls reach.
        attachFlutterView();
        getDelegate().onResume();

        HybridStackManager.setFragment(this);

        // Returns Flutter to the route this page last reported, since the shared view may be
        // showing another page's route.
        if(TextUtils.isEmpty(route) == false) {
            HybridStackManager.getInstance().channel.invokeMethod("popToRouteNamed", route);
        }
        getDelegate().onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDelegate().onStart();
        HybridStackManager.setFragment(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        FlutterPageView flutterView = sEnvironment.getPageView(getContext());
        // Stop is forwarded only by the holder of the view. When the activity is finishing, the
        // view is also taken out of this frame, so the next fragment finds it without a parent.
        if (isFlutterAttached()) {
            getDelegate().onStop();
        }
        if (getActivity() != null && getActivity().isFinishing()) {
            if (isFlutterAttached()) {
                rootFrame.removeView(flutterView);
            }
        }
    }

    /**
     * Sends the route and its parameter Bundle to Flutter through openURLFromFlutter; with no
     * arguments, only an error is logged.
     */
    private void openFlutterByBundle(Bundle param) {
        if (param != null) {
            Logger.errorRaw(TAG, "openFlutterByBundle " + param.toString());
            String route = param.getString(FlutterWrapperFragment.ROUTE_KEY);
            Bundle extra = param.getBundle(FlutterWrapperFragment.PARAM_KEY);
            HybridStackManager.getInstance().sendOpenUrl(route, extra);
        } else {
            Logger.errorRaw(TAG, "openFlutterByRoute but route is null");
        }
    }

    /**
     * A host implementing BackToNativeListener gets the result map itself. Otherwise the map is
     * returned as the "result" extra with RESULT_OK and the activity finishes. With no activity,
     * the call only logs.
     */
    void backToNative(HashMap result) {
        Activity activity = getActivity();
        if(activity == null) {
            Logger.errorRaw(TAG, "tryBackToNative error! that activity is null!");
            return;
        } else if(activity instanceof  BackToNativeListener) {
            ((BackToNativeListener)activity).onBackToNative(result);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("result", result);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }


}
