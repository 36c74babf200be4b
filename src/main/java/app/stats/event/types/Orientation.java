package app.stats.event.types;

/**
 * A device orientation, which its parameters log as "orention" (OrientationParams): its number,
 * getSeq. No file names an orientation, so none is listed here.
 */
public interface Orientation {
    int getSeq();
}
