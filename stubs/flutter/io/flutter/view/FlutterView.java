// Stand-in for Flutter's engine (io.flutter.view.FlutterView): the view that shows Flutter's frames. Here it
// is a plain placeholder of one colour; its first frame is when it runs its Dart entry point while attached
// to a window. Its messages go through its FlutterNativeView; lifecycle and route changes go to Dart on the
// engine's system channels.
package io.flutter.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import io.flutter.app.FlutterPluginRegistry;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FlutterView extends View implements BinaryMessenger {
    private final FlutterNativeView nativeView;
    private final List<FirstFrameListener> firstFrameListeners = new ArrayList<>();
    private boolean running;
    private boolean firstFrameShown;

    public FlutterView(Context context, AttributeSet attrs, FlutterNativeView nativeView) {
        super(context, attrs);
        this.nativeView = nativeView == null ? new FlutterNativeView(context) : nativeView;
        setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        if (context instanceof Activity) {
            this.nativeView.attachViewAndActivity(this, (Activity) context);
        }
    }

    public FlutterNativeView getFlutterNativeView() {
        return nativeView;
    }

    public FlutterPluginRegistry getPluginRegistry() {
        return nativeView.getPluginRegistry();
    }

    public void addFirstFrameListener(FirstFrameListener listener) {
        firstFrameListeners.add(listener);
    }

    public void runFromBundle(FlutterRunArguments args) {
        if (running) {
            throw new AssertionError("This Flutter engine instance is already running an application");
        }
        running = true;
        showFirstFrame();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showFirstFrame();
    }

    private void showFirstFrame() {
        if (running && !firstFrameShown && isAttachedToWindow()) {
            firstFrameShown = true;
            for (FirstFrameListener listener : new ArrayList<>(firstFrameListeners)) {
                listener.onFirstFrame();
            }
        }
    }

    /** The view as drawn now. */
    public Bitmap getBitmap() {
        // Only this one-colour placeholder view is drawn, at least 1×1 pixels even before layout,
        // whereas Flutter's FlutterView.getBitmap returns the frame the engine rendered.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    public void onStart() {
        sendLifecycle("AppLifecycleState.inactive");
    }

    public void onPause() {
        sendLifecycle("AppLifecycleState.inactive");
    }

    public void onPostResume() {
        sendLifecycle("AppLifecycleState.resumed");
    }

    public void onStop() {
        sendLifecycle("AppLifecycleState.paused");
    }

    /** Asks Dart's navigator to pop its top route. */
    public void popRoute() {
        send("flutter/navigation", JSONMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("popRoute", null)));
    }

    private void sendLifecycle(String state) {
        byte[] bytes = state.getBytes(StandardCharsets.UTF_8);
        ByteBuffer message = ByteBuffer.allocateDirect(bytes.length);
        message.put(bytes);
        message.flip();
        send("flutter/lifecycle", message);
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        nativeView.send(channel, message);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        nativeView.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        nativeView.setMessageHandler(channel, handler);
    }

    public interface FirstFrameListener {
        void onFirstFrame();
    }
}
