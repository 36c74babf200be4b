package lib.flow.core.api;

/** The login settings that a flow reads. */
public interface SharedPrefs {
    boolean isEnabled();
}
