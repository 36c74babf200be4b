package com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterMain;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterRunArguments;

/**
 * Drives the shared Flutter page view for whichever activity shows it now: passes that host's lifecycle,
 * back presses and activity results on to the view, runs the Dart entry point, and gives plugins their
 * registrars from the view's plugin registry.
 */
public class FlutterViewFactory implements PluginRegistry {

    /**
     * Supplies the engine and the page view, created once and shared.
     */
    public interface FlutterViewProvider {
        FlutterNativeView getNativeView(Context context);

        FlutterPageView getPageView(Context context);
    }

    private final FlutterViewProvider provider;
    private Activity activity;

    public FlutterViewFactory(Activity activity, FlutterViewProvider provider) {
        this.activity = activity;
        this.provider = provider;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Makes activity the host that the plugins see.
     */
    public void attach(Activity activity) {
        setActivity(activity);
        getFlutterView().attachActivity(activity);
    }

    public FlutterPageView getFlutterView() {
        return provider.getPageView(activity);
    }

    /**
     * Creates the shared view with the current activity if it does not exist yet.
     */
    public void onCreate(Bundle savedInstanceState) {
        getFlutterView();
    }

    /**
     * Starts the Dart entry point "main" of the app's Flutter bundle.
     */
    public void runFlutter() {
        FlutterRunArguments args = new FlutterRunArguments();
        args.bundlePath = FlutterMain.findAppBundlePath();
        args.entrypoint = "main";
        getFlutterView().runFromBundle(args);
    }

    public void onStart() {
        getFlutterView().onStart();
    }

    /**
     * The view resumes in onPostResume.
     */
    public void onResume() {
    }

    public void onPostResume() {
        getFlutterView().onPostResume();
    }

    public void onPause() {
        getFlutterView().onPause();
    }

    public void onStop() {
        getFlutterView().onStop();
    }

    /**
     * Flutter's navigator pops its top route; the host never handles the press itself.
     */
    public boolean onBackPressed() {
        getFlutterView().popRoute();
        return true;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return getFlutterView().getPluginRegistry().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Registrar registrarFor(String pluginKey) {
        return getFlutterView().getPluginRegistry().registrarFor(pluginKey);
    }

    @Override
    public boolean hasPlugin(String pluginKey) {
        return getFlutterView().getPluginRegistry().hasPlugin(pluginKey);
    }
}
