/*
 * Shared timeline tags built on one prefix, so NOTIFY_TAG is "Timeline.Notify", plus timeout and
 * text-length limits.
 */
package app.timeline;

public class TimelineConstants {

    public static final String PREFIX = "Timeline.";

    public static final String NOTIFY_TAG = PREFIX + "Notify";
    public static final String PRAISE_TAG = PREFIX + "Praise";
    public static final String FEED_PUBLISH_TAG = PREFIX + "FeedPublish.";
    public static final int TIMEOUT_MS = 5000;
    public static int MAX_TEXT_LENGTH = 140;

}
