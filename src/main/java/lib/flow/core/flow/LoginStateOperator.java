package lib.flow.core.flow;

import lib.flow.core.api.SharedPrefs;

/** Passes a flow's value on while the login is enabled, and cancels the flow otherwise. */
public class LoginStateOperator extends Flow.Stage {
    private final SharedPrefs prefs;

    public LoginStateOperator(SharedPrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    protected void onReceive(Object value) {
        if (prefs.isEnabled()) {
            emit(value);
        } else {
            emitCancel();
        }
    }
}
