/*
 * Declares the callback-based contract for fetching a page of comments, adding a comment and
 * deleting one. Each call reports its result asynchronously through ResultCallback instead of
 * returning a value.
 */
package com.tencent.rapidapp.business.timeline.feed.model.remote;

import java.util.List;

import page_info.PageInfo;

import welratro.CommentInfo;

public interface CommentApi {

    int UNKNOWN_CODE = -14104;

    /**
     * In CommentApiImpl an errorCode of 0 means success, and any other code comes with a null t.
     */
    interface ResultCallback<T> {
        void onResult(long errorCode, T t);
    }

    class CommentPage<T> {
        public List<T> items;
        public PageInfo pageInfo;
    }

    /**
     * 获取评论列表
     */
    void getCommentList(String con_id, PageInfo page_info, ResultCallback<CommentPage<CommentInfo>> callback);

    /**
     * 添加评论
     */
    void addComment(String activity_id, String com_id, String com_content, String comment_id, String reply_id, final ResultCallback<String> callback);

    /**
     * 删除评论
     */
    void deleteComment(String delete_comment_id, final ResultCallback<Boolean> callback);


}
