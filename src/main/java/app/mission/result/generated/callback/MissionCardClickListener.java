package app.mission.result.generated.callback;

/**
 * The click listener of the mission module's bindings, as the data binding compiler generates it
 * (its OnClickListener callback): hands the click to the binding with the id of the expression
 * that set the listener.
 */
public final class MissionCardClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public MissionCardClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void handleClick(int sourceId, android.view.View callbackArg_0);
    }
}
