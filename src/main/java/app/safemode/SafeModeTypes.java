package app.safemode;

/**
 * The kinds of crash that end a start, and the events that the safe mode counts (an event's name
 * is the key of its count).
 */
public final class SafeModeTypes {

    private SafeModeTypes() {
    }

    public enum CrashType {
        JAVA_CRASH,
        NATIVE_CRASH
    }

    public enum Event {
        START_CRASH_JAVA,
        START_CRASH_NATIVE,
        NORMAL_CRASH,
        LOGIN_FAIL,
        DB_FAIL,
        UNKNOWN
    }
}
