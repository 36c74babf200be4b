// Stand-in for the Hippy SDK (Tencent; no registry serves it): the bridge between a page and the native side. It registers the
// packages' native modules by their @HippyNativeModule names and their view controllers by their
// @HippyController names; callNativeMethod runs a module's @HippyMethod on the module's thread, as a
// page's call would. Calls to JavaScript modules (events to the page) are logged, as no page runs.
package com.tencent.mtt.hippy.modules;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.HippyPackage;
import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.tencent.mtt.hippy.uimanager.HippyViewController;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HippyModuleManager {
    private static final String TAG = "HippyModuleManager";
    private final Map<String, Class<? extends HippyNativeModuleBase>> moduleClasses = new HashMap<>();
    private final Map<String, Provider<? extends HippyNativeModuleBase>> providers = new HashMap<>();
    private final Map<String, HippyNativeModuleBase> modules = new HashMap<>();
    private final Map<String, HippyViewController> controllers = new HashMap<>();
    private HandlerThread bridgeThread;

    public HippyModuleManager(HippyEngineContext context, List<HippyPackage> packages) {
        for (HippyPackage p : packages) {
            Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> m = p.getNativeModules(context);
            if (m != null) {
                for (Map.Entry<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> e : m.entrySet()) {
                    String name = e.getKey().getAnnotation(HippyNativeModule.class).name();
                    moduleClasses.put(name, e.getKey());
                    providers.put(name, e.getValue());
                }
            }
            List<Class<? extends HippyViewController>> c = p.getControllers();
            if (c != null) {
                for (Class<? extends HippyViewController> cls : c) {
                    try {
                        controllers.put(cls.getAnnotation(HippyController.class).name(), cls.newInstance());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    public HippyViewController getController(String name) {
        return controllers.get(name);
    }

    @SuppressWarnings("unchecked")
    public <T extends HippyJavaScriptModule> T getJavaScriptModule(Class<T> cls) {
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, (proxy, method, args) -> {
            Log.i(TAG, "to JS " + cls.getSimpleName() + "." + method.getName() + java.util.Arrays.toString(args));
            return null;
        });
    }

    /**
     * Calls the module's method as a page would: each parameter that is a Promise gets the promise,
     * the others take the arguments in order. An unknown module or method rejects the promise.
     */
    public void callNativeMethod(String moduleName, String methodName, HippyArray args, Promise promise) {
        Class<? extends HippyNativeModuleBase> cls = moduleClasses.get(moduleName);
        Method method = null;
        for (Method m : cls == null ? new Method[0] : cls.getMethods()) {
            HippyMethod a = m.getAnnotation(HippyMethod.class);
            if (a != null && a.name().equals(methodName)) {
                method = m;
            }
        }
        if (method == null) {
            if (promise != null) {
                promise.reject("no method " + moduleName + "." + methodName);
            }
            return;
        }
        final Method target = method;
        Runnable call = () -> {
            Class<?>[] types = target.getParameterTypes();
            Object[] values = new Object[types.length];
            int next = 0;
            for (int i = 0; i < types.length; i++) {
                values[i] = types[i] == Promise.class ? promise : argument(types[i], args == null ? null : args.get(next++));
            }
            try {
                target.invoke(module(moduleName), values);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        };
        HippyNativeModule.Thread thread = cls.getAnnotation(HippyNativeModule.class).thread();
        if (thread == HippyNativeModule.Thread.MAIN) {
            new Handler(Looper.getMainLooper()).post(call);
        } else {
            // A module marked DOM also runs here on the bridge thread, unlike Hippy, which runs
            // its DOM modules' methods on its DOM thread.
            bridgeHandler().post(call);
        }
    }

    private static Object argument(Class<?> type, Object value) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
        }
        return value;
    }

    private synchronized HippyNativeModuleBase module(String name) {
        HippyNativeModuleBase m = modules.get(name);
        if (m == null) {
            m = providers.get(name).get();
            modules.put(name, m);
        }
        return m;
    }

    private synchronized Handler bridgeHandler() {
        if (bridgeThread == null) {
            bridgeThread = new HandlerThread("hippy-bridge");
            bridgeThread.start();
        }
        return new Handler(bridgeThread.getLooper());
    }

    public synchronized void destroy() {
        for (HippyNativeModuleBase m : modules.values()) {
            m.destroy();
        }
        modules.clear();
        if (bridgeThread != null) {
            bridgeThread.quit();
        }
    }
}
