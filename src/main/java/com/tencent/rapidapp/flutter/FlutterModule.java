/*
 * Base class for native modules served to Flutter, plus three dispatchers that adapt Flutter
 * channel handlers to those modules. Each dispatcher holds only a module class and a ModuleFactory
 * and asks the factory for the instance on every message. As a result, a module is created and
 * initialized on first use rather than at registration. Subclasses override onInit and onDestroy
 * for setup and release, and can reach the hosting Activity through the current Flutter fragment.
 */
package com.tencent.rapidapp.flutter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Logger;

import com.tencent.rapidapp.flutter.stackmanager.hybridstackmanager.HybridStackManager;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.nio.ByteBuffer;

/**
 * 接收flutter端channel请求的原生模块，需要继承该类
 */
public abstract class FlutterModule {

    private static final String TAG = "FlutterAPIModuleBase";

    public static final class BasicMessageDispatcher<T extends FlutterModule & BasicMessageChannel.MessageHandler> implements BasicMessageChannel.MessageHandler<ByteBuffer> {
        private Class<T> moduleClass;

        private ModuleFactory moduleFactory;

        BasicMessageDispatcher(@NonNull Class<T> moduleClass, @NonNull ModuleFactory moduleFactory) {
            this.moduleClass = moduleClass;
            this.moduleFactory = moduleFactory;
        }

        @Override
        public void onMessage(ByteBuffer byteBuffer, BasicMessageChannel.Reply<ByteBuffer> reply) {
            final T module = this.moduleFactory.getModule(moduleClass, true);
            if (module != null) {
                module.onMessage(byteBuffer, reply);
            }
        }
    }

    public static final class StreamDispatcher<T extends FlutterModule & EventChannel.StreamHandler> implements EventChannel.StreamHandler {

        private Class<T> moduleClass;

        private ModuleFactory moduleFactory;

        StreamDispatcher(@NonNull Class<T> moduleClass, @NonNull ModuleFactory moduleFactory) {
            this.moduleClass = moduleClass;
            this.moduleFactory = moduleFactory;
        }

        @Override
        public void onCancel(Object o) {
            // onCancel passes canCreate as false, so a cancel that arrives before any listen never
            // creates the module.
            final T module = this.moduleFactory.getModule(moduleClass, false);
            if (module != null) {
                module.onCancel(o == null ? null : o.toString());
            }
        }

        @Override
        public void onListen(Object o, EventChannel.EventSink eventSink) {
            final T module = this.moduleFactory.getModule(moduleClass, true);
            if (module != null) {
                // Arguments are passed on as their toString form, or as null; for example, an
                // Integer 5 arrives as "5".
                module.onListen(o == null ? null : o.toString(), eventSink);
            }
        }
    }

    public static final class MethodCallDispatcher<T extends FlutterModule & MethodChannel.MethodCallHandler> implements MethodChannel.MethodCallHandler {
        private Class<T> moduleClass;

        private ModuleFactory moduleFactory;

        MethodCallDispatcher(@NonNull Class<T> moduleClass, @NonNull ModuleFactory moduleFactory) {
            this.moduleClass = moduleClass;
            this.moduleFactory = moduleFactory;
        }

        @Override
        public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
            final T module = this.moduleFactory.getModule(moduleClass, true);
            if (module != null) {
                module.onMethodCall(methodCall, result);
            } else {
                // Answering with notImplemented when the module could not be built keeps the Dart
                // call from waiting forever for a reply.
                result.notImplemented();
            }
        }
    }

    /**
     * Called by ModuleFactory right after construction and before the instance is cached; it is
     * final so that subclasses hook onInit instead.
     */
    final void init() {
        this.onInit();
    }

    /**
     * 当前module被{@link ModuleFactory}创建为单例并初始化，在此完成初始化操作
     */
    protected void onInit() {

    }

    /**
     * 当前module的生命周期结束，在这里可做resource的释放操作
     */
    protected void onDestroy() {

    }

    @Nullable
    protected Activity getCurrentActivity() {
        // Returns null with a warning when no Flutter fragment is current. Otherwise it returns
        // the fragment's Activity, which Fragment.getActivity itself returns as null while the
        // fragment is detached.
        if (HybridStackManager.getFragment() == null) {
            Logger.warn(TAG, "curFlutterFragment is null");
            return null;
        }
        return HybridStackManager.getFragment().getActivity();
    }
}
