package lib.flow.core.func;

import lib.flow.core.flow.Flow;

/**
 * A step that turns a request into a result, now or later: call() ends with notifyResult or
 * notifyError. An exception thrown by call() is the step's error.
 */
public abstract class AsyncFunction<In, Out> extends Flow.Stage {

    protected abstract void call(In request);

    protected final void notifyResult(Out result) {
        emit(result);
    }

    protected final void notifyError(Error error) {
        emitError(error);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onReceive(Object value) {
        try {
            call((In) value);
        } catch (RuntimeException e) {
            notifyError(new Error(e.getMessage(), e));
        }
    }
}
