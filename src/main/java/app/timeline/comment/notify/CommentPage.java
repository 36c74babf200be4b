/*
 * Pairs one page of comment notifications with its paging position.
 */
package app.timeline.comment.notify;

import java.util.List;

import page_info.PageInfo;

public class CommentPage {

    public PageInfo pageInfo;

    public List<CommentNotify> comments;
}
