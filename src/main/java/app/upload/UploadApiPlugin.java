/*
 * Exposes upload tasks to Flutter over a method channel and an event channel, both handled by one
 * plugin sharing one UploadTaskManager. newUploadTask creates a task and returns its identity hash
 * as objectId. Flutter then listens on the event channel with that objectId for progress, success
 * or error events, and starts or stops the task by the same id. Without a static factory, the
 * manager falls back to simulated uploads.
 */
package app.upload;

import android.util.Log;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.Map;

public class UploadApiPlugin implements MethodChannel.MethodCallHandler, EventChannel.StreamHandler {
    private final UploadTaskManager manager;
    public static final String TAG = "RapidappUploadApiPlugin";

    /**
     * Read only in registerWith, so a factory set afterwards does not affect a plugin that is
     * already registered.
     */
    public static UploadTaskFactory taskFactory = null;

    public static void setTaskFactory(UploadTaskFactory f) {
        taskFactory = f;
    }

    public UploadApiPlugin(UploadTaskManager manager) {
        this.manager = manager;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        UploadTask task;

        if (call.method.equals("newUploadTask")) {
            task = manager.createTask((String) ((Map<?, ?>) call.arguments).get("path"));
            Map<String, Integer> ret = new HashMap<>();
            // This matches the key createTask stored in the manager's map, because both hash the
            // same task object.
            ret.put("objectId", System.identityHashCode(task));
            result.success(ret);
        } else if (call.method.equals("startUploadTask")) {
            manager.startTask((int) ((Map<?, ?>) call.arguments).get("objectId"));
            result.success(null);
        } else if (call.method.equals("stopUploadTask")) {
            manager.stopTask((int)(Integer)((Map<?, ?>) call.arguments).get("objectId"));
            result.success(null);
        }
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        Log.d(TAG, "onListen " + arguments);

        if (manager == null) {
            return;
        }

        // The listen arguments must be a map with an Integer objectId; the sink replaces any
        // earlier sink for that id.
        manager.addSink(
                (int)(Integer)((Map<?, ?>) arguments).get("objectId"),
                events
        );
    }

    @Override
    public void onCancel(Object arguments) {
        Log.d(TAG, "onCancel " + arguments);

        if (manager == null) {
            return;
        }

        // Cancel may arrive without arguments; then no id is known and the sink stays registered.
        if (arguments == null) {
            return;
        }

        manager.removeSink((int)(Integer)((Map<?, ?>) arguments).get("objectId"));
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        final MethodChannel channel = new MethodChannel(
                registrar.messenger(), "rapidapp_upload_api/methods");

        final EventChannel event_channel = new EventChannel(
                registrar.messenger(), "rapidapp_upload_api/events");

        final UploadApiPlugin plugin = new UploadApiPlugin(new UploadTaskManager(taskFactory));
        channel.setMethodCallHandler(plugin);
        event_channel.setStreamHandler(plugin);
    }

}
