package lib.flow.core.flow;

/** The end of a flow: told of its result, its cancel or its error. */
public abstract class ResultObserver<T> extends Flow.Stage {

    public abstract void onNext(T value);

    public abstract void onCancel();

    public abstract void onError(Error error);

    @SuppressWarnings("unchecked")
    @Override
    protected final void onReceive(Object value) {
        onNext((T) value);
    }

    @Override
    protected final void onReceiveError(Error error) {
        onError(error);
    }

    @Override
    protected final void onReceiveCancel() {
        onCancel();
    }
}
