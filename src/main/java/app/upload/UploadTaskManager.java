/*
 * Tracks upload tasks and their event sinks by each task's identity hash, and serves as the
 * callback for every task it creates. Progress goes to the task's sink as a map. Success or error
 * sends one final map, ends the stream and drops the sink, and success also drops the task. Events
 * for unknown tasks, or for tasks with no sink attached, are discarded.
 */
package app.upload;

import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UploadTaskManager implements UploadCallback {

    public UploadTaskFactory factory;

    // id --> task
    public Map<Integer, UploadTask> tasks = new ConcurrentHashMap<>();

    // id --> sink
    public Map<Integer, EventChannel.EventSink> sinks = new ConcurrentHashMap<>();

    public UploadTaskManager(UploadTaskFactory taskFactory) {
        this.factory = taskFactory;
    }

    UploadTask createTask(String path) {
        UploadTask task;

        // Without a factory, every task is a SimulatedUploadTask.
        if (factory != null) {
            task = factory.createTask(path, this);
        } else  {
            task = new SimulatedUploadTask(path, this);
        }
        int objectId = System.identityHashCode(task);
        tasks.put(objectId, task);
        return task;
    }

    public boolean startTask(int objectId) {
        UploadTask task = tasks.get(objectId);
        // An unknown id returns false instead of throwing; the plugin ignores this value.
        if (task == null) return false;
        task.start();
        return true;
    }

    public boolean stopTask(int objectId) {
        UploadTask task = tasks.get(objectId);
        if (task == null) return false;
        task.stop();
        return true;
    }

    public void addSink(int objectId, EventChannel.EventSink events) {
        sinks.put(objectId, events);
    }

    public void removeSink(int objectId) {
        sinks.remove(objectId);
    }

    @Override
    public void onSuccess(UploadTask task, String url) {
        int objectId = System.identityHashCode(task);
        // The two-argument remove succeeds only while the id still maps to this exact task, so a
        // repeated success or an id now held by another task is ignored.
        UploadTask t = tasks.remove(objectId, task) ? task : null;
        if (t == null) return;

        EventChannel.EventSink sink = sinks.remove(objectId);
        if (sink == null) return;

        Map<String, Object> ret = new HashMap<>();
        ret.put("type", "success");
        ret.put("url", url);
        sink.success(ret);
        sink.endOfStream();
    }

    @Override
    public void onError(UploadTask task, int errorCode) {
        int objectId = System.identityHashCode(task);
        // The reference check makes sure the event comes from the task stored under this id.
        UploadTask t = tasks.get(objectId);
        // A failed task stays, so that startTask can run it again.
        if (t != task) return;

        // The sink is removed before sending, so any later event for this task finds no sink.
        EventChannel.EventSink sink = sinks.remove(objectId);
        if (sink == null) return;

        Map<String, Object> ret = new HashMap<>();
        ret.put("type", "error");
        ret.put("errorCode", errorCode);
        sink.success(ret);
        sink.endOfStream();
    }

    @Override
    public void onProgress(UploadTask task, int progress) {
        int objectId = System.identityHashCode(task);
        UploadTask t = tasks.get(objectId);
        if (t != task) return;

        // Uses get rather than remove, so the sink stays for further progress events until success
        // or error.
        EventChannel.EventSink sink = sinks.get(objectId);
        if (sink == null) return;

        Map<String, Object> ret = new HashMap<>();
        ret.put("type", "progress");
        ret.put("progress", progress);
        sink.success(ret);
    }
}
