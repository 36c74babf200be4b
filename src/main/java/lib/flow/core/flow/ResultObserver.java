package lib.flow.core.flow;

import android.os.Handler;
import android.os.Looper;

/**
 * The end of a flow: told of its result, its cancel or its error on the main thread, where the
 * login's listeners and state observers (LiveData) run.
 */
public abstract class ResultObserver<T> extends Flow.Stage {
    private final Handler main = new Handler(Looper.getMainLooper());

    public abstract void onNext(T value);

    public abstract void onCancel();

    public abstract void onError(Error error);

    @SuppressWarnings("unchecked")
    @Override
    protected final void onReceive(Object value) {
        main.post(() -> onNext((T) value));
    }

    @Override
    protected final void onReceiveError(Error error) {
        main.post(() -> onError(error));
    }

    @Override
    protected final void onReceiveCancel() {
        main.post(this::onCancel);
    }
}
