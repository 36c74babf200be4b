package app.start;

/**
 * How long a test waits for what the app does on other threads: ten seconds of real time from its start,
 * so that the wait does not run out early on a loaded machine, where those threads are slower.
 */
public final class Deadline {
    private final long end = System.nanoTime() + 10_000_000_000L;

    /** Whether the ten seconds are not over yet. */
    public boolean ahead() {
        return System.nanoTime() - end < 0;
    }
}
