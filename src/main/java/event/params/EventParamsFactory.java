/*
 * Builds event parameter objects, turning integer coordinates into x,y strings before handing them
 * to the JSON parameter classes.
 */
package event.params;

import app.stats.event.types.EventCode;
import app.stats.event.types.Orientation;

public class EventParamsFactory {

    public static DurationParams createDuration(int duration) {
        return new DurationParams(duration);
    }

    public static CodeParams createSequence(EventCode source) {
        return new CodeParams(source);
    }

    public static TwoStringParams createPointPair(int startX, int startY, int endX, int endY) {
        // Each point becomes x and y joined by a comma with no spaces, e.g. (10, 20) becomes
        // 10,20.
        String s1 = startX + "," + startY;
        String s2 = endX + "," + endY;
        return new TwoStringParams(s1, s2);
    }

    public static PairDurationParams createPointPairWithDuration(int startX, int startY, int endX, int endY, int duration) {
        String s1 = startX + "," + startY;
        String s2 = endX + "," + endY;
        return new PairDurationParams(s1, s2, duration);
    }

    /**
     * Points are passed in top, bottom, left, right order, and that order becomes p0 to p3 in the
     * JSON.
     */
    public static FourStringDurationParams createPairsWithDuration(int topX, int topY, int bottomX, int bottomY, int leftX, int leftY, int rightX, int rightY, int duration) {
        String top = topX + "," + topY;
        String bottom = bottomX + "," + bottomY;
        String left = leftX + "," + leftY;
        String right = rightX + "," + rightY;
        return new FourStringDurationParams(top, bottom, left, right, duration);
    }

    public static OrientationParams createOrientation(Orientation orientation) {
        return new OrientationParams(orientation);
    }

    public static FourStringParams createFourPoints(int topX, int topY, int bottomX, int bottomY, int leftX, int leftY, int rightX, int rightY) {
        String top = topX + "," + topY;
        String bottom = bottomX + "," + bottomY;
        String left = leftX + "," + leftY;
        String right = rightX + "," + rightY;
        return new FourStringParams(top, bottom, left, right);
    }

}
