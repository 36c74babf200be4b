/*
 * List row for one comment, wrapping its CommentInfo and a highlight flag; its id is the comment's
 * id.
 */
package app.timeline.feed.item;

import welratro.CommentInfo;

public class CommentItem implements FeedListItem {

    public final CommentInfo comment;
    public final boolean highlighted;

    /**
     * Creates the item unhighlighted.
     */
    public CommentItem(CommentInfo commentInfo) {
        this(commentInfo, false);
    }

    public CommentItem(CommentInfo commentInfo, boolean highlighted) {
        comment = commentInfo;
        this.highlighted = highlighted;
    }

    @Override
    public int getItemType() {
        return TYPE_COMMENT;
    }

    @Override
    public String getId() {
        return comment.id;
    }
}
