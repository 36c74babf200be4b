/*
 * Receives async results; onSuccess must be implemented, while onError ignores errors unless
 * overridden.
 */
package app.profile.callback;

public abstract class ResultCallback<T> {
    public void onError(long errorCode, String errorInfo) {
    }

    public abstract void onSuccess(T data);
}
