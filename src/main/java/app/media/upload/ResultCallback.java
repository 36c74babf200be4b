/*
 * Callback for an async result: either a value, or a code and message.
 */
package app.media.upload;

/**
 * 回调接口
 */
public interface ResultCallback<T> {

    void onSuccess(T obj);

    void onError(long code, String msg);
}
