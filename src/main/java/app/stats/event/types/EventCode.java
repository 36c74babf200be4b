package app.stats.event.types;

/**
 * An event's code, which its parameters log as "code" (CodeParams): its number, getSeq. No file
 * names a code, so none is listed here.
 */
public interface EventCode {
    int getSeq();
}
