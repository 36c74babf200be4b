/*
 * Common row contract: a type code from the three constants and a string id.
 */
package app.timeline.feed.item;

public interface FeedListItem {

    int TYPE_FEED = 1;
    int TYPE_COMMENT = 2;
    int TYPE_PLACEHOLDER = 3;

    int getItemType();

    String getId();
}
