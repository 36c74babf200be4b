package lib.flow.core.flow;

import lib.flow.core.func.AsyncFunction;

/**
 * A chain of asynchronous steps that starts from one value: {@code Flow.just(args).then(step)...}.
 * Each step hands its result, error or cancel on to the next one; the chain starts when a
 * ResultObserver is attached at its end.
 */
public final class Flow<T> {

    /** One step of a flow: takes the value, error or cancel that comes from upstream. */
    public abstract static class Stage {
        Stage next;
        Flow<?> flow;

        protected abstract void onReceive(Object value);

        protected void onReceiveError(Error error) {
            emitError(error);
        }

        protected void onReceiveCancel() {
            emitCancel();
        }

        protected final void emit(Object value) {
            if (next != null) next.onReceive(value);
        }

        protected final void emitError(Error error) {
            if (next != null) next.onReceiveError(error);
        }

        protected final void emitCancel() {
            if (next != null) next.onReceiveCancel();
        }

        /** Runs the flow again from its first value. */
        protected final void restart() {
            flow.start();
        }
    }

    private final Object value;
    private Stage first;
    private Stage last;

    private Flow(Object value) {
        this.value = value;
    }

    public static <T> Flow<T> just(T value) {
        return new Flow<>(value);
    }

    @SuppressWarnings("unchecked")
    public <R> Flow<R> then(AsyncFunction<? super T, R> function) {
        append(function);
        return (Flow<R>) this;
    }

    /** Adds an operator, which passes the values on as they are. */
    public Flow<T> then(Stage operator) {
        append(operator);
        return this;
    }

    /** Ends the flow with the observer and starts it. */
    public void then(ResultObserver<? super T> observer) {
        append(observer);
        start();
    }

    private void append(Stage stage) {
        stage.flow = this;
        if (last == null) {
            first = stage;
        } else {
            last.next = stage;
        }
        last = stage;
    }

    private void start() {
        first.onReceive(value);
    }
}
