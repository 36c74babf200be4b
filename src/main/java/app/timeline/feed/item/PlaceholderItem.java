/*
 * Placeholder row whose type is TYPE_PLACEHOLDER and whose id is always "0".
 */
package app.timeline.feed.item;

public class PlaceholderItem implements FeedListItem {

    @Override
    public int getItemType() {
        return TYPE_PLACEHOLDER;
    }

    @Override
    public String getId() {
        return "0";
    }
}
