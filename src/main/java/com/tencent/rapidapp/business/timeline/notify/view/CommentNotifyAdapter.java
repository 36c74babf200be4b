/*
 * Shows paged comment notifications in a RecyclerView and turns taps on them into profile, feed or
 * reply actions. Each view holder binds one CommentNotify through data binding and observes its
 * sender LiveData to fill the avatar and the comment-or-reply line. It remembers the observed item
 * so that a rebind first detaches the old observer. Taps on the title or the row go through
 * onMatchClick, which rejects deleted feeds or comments and senders that have not loaded. It then
 * asks FeedLikeRepository whether both users still like each other before calling the reply
 * listener and scrolling the row into place. The avatar and time open the sender's profile, and
 * the icon opens the feed.
 */
package com.tencent.rapidapp.business.timeline.notify.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.timeline.feeds.model.FeedLikeRepository;

import java.util.HashMap;

import app.media.upload.DeviceLocationHelper;
import app.timeline.comment.notify.CommentNotify;
import app.ui.binding.ListItemCommentNotifyBinding;

public class CommentNotifyAdapter extends PagedListAdapter<CommentNotify, CommentNotifyAdapter.CommentViewHolder> {
    private RecyclerView recyclerView;
    /**
     * Its window background is flashed on row taps; when it is null the flash is skipped.
     */
    private Activity activity;

    public interface OnCommentReplyListener{
        void onReply(CommentNotify comment);
    }

    /**
     * The lifecycle owner scopes every row's sender observer, and its hash code is also sent as a
     * tag with each mutual-like query.
     */
    CommentNotifyAdapter(LifecycleOwner lifecycleOwner, RecyclerView recyclerView, Activity activity) {
        super(DIFF_CALLBACK);
        this.recyclerView = recyclerView;
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        ListItemCommentNotifyBinding binding;
        CommentNotify observedItem;
        Observer<UserEntity> senderObserver;
        CommentViewHolder(ListItemCommentNotifyBinding b){
            super(b.getRoot());
            binding = b;
        }

        /**
         * getItem can return null for a position not yet loaded; the previous observer is still
         * detached, but the views are left as they are.
         */
        void bind(int pos){
            CommentNotify item = getItem(pos);
            // Without this, a recycled row would keep receiving the old sender's updates and
            // overwrite the new row's avatar and nickname line.
            if(observedItem != null){
                observedItem.sender.removeObserver(senderObserver);
                observedItem = null;
            }
            if(item != null){
                binding.setNotifyData(item);

                // The lambda captures this item, so the reply-or-comment wording matches the row
                // it was made for; the user's getSignature value is loaded as the avatar image
                // when non-empty.
                senderObserver = (user)->{
                    if(user!=null){
                        if(!TextUtils.isEmpty(user.getSignature())) {
                            Glide.with(binding.avatarView).load(user.getSignature()).into(binding.avatarView);
                        }
                        if(item.isReply()) {
                            binding.timeView.setText(binding.timeView.getContext().getString(R.string.reply_info, user.getNickname()));
                        }else {
                            binding.timeView.setText(binding.timeView.getContext().getString(R.string.comment_info, user.getNickname()));
                        }
                    }
                };
                observedItem = item;
                // If the sender already holds a value and the owner is active, LiveData delivers
                // it at once, so the row fills without waiting.
                item.sender.observe(lifecycleOwner, senderObserver);

                if(item.isCommentDeleted()){
                    binding.titleView.setText("评论已删除");
                }else{
                    binding.titleView.setText(item.getContext());
                }

                // getNotifyData is read at tap time, so these open the item of the latest bind,
                // not the one first bound to this holder.
                binding.avatarView.setOnClickListener(v->openUserProfile(v.getContext(), binding.getNotifyData()));
                binding.timeView.setOnClickListener(v->openUserProfile(v.getContext(), binding.getNotifyData()));
                // These read the adapter position at tap time; onMatchClick looks the item up again by
                // it.
                binding.titleView.setOnClickListener(v->{
                    int p = getAdapterPosition();
                    if(p != RecyclerView.NO_POSITION) onMatchClick(v.getContext(), p);
                });
                binding.containerLayout.setOnClickListener(v->{
                    int p = getAdapterPosition();
                    if(p != RecyclerView.NO_POSITION) onMatchClick(v.getContext(), p);
                });
                binding.iconView.setOnClickListener(v->openFeedDetail(v.getContext(), binding.getNotifyData()));
            }
        }
    }



    private OnCommentReplyListener replyListener;

    private LifecycleOwner lifecycleOwner;

    /**
     * Both checks use equals, so an item whose fields changed counts as a different item and
     * DiffUtil removes and inserts it instead of updating it in place.
     */
    private static DiffUtil.ItemCallback<CommentNotify> DIFF_CALLBACK = new DiffUtil.ItemCallback<CommentNotify>() {
        @Override
        public boolean areContentsTheSame(@NonNull CommentNotify oldItem, @NonNull CommentNotify newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull CommentNotify oldItem, @NonNull CommentNotify newItem) {
            return oldItem.equals(newItem);
        }
    };
    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListItemCommentNotifyBinding binding = ListItemCommentNotifyBinding.inflate(layoutInflater,parent, false);
        return new CommentViewHolder(binding);
    }

    /**
     * Must be set before any row passes onMatchClick's checks, since the listener is called there
     * directly.
     */
    void setReplyListener(OnCommentReplyListener replyListener) {
        this.replyListener = replyListener;
    }


    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int pos) {
        holder.bind(pos);
    }

    /**
     * Reads the sender once: the observer removes itself on its first delivery, so later changes
     * never reopen the profile. A null user, a missing login account or the user's own uid ends
     * the call; otherwise an exposure event is reported and the profile deep link starts with the
     * uid in its query.
     */
    private void openUserProfile(Context context, CommentNotify comment)
    {
        comment.sender.observeForever(new Observer<UserEntity>() {
            @Override
            public void onChanged(@Nullable UserEntity userEntity) {
                comment.sender.removeObserver(this);
                if(userEntity!=null) {
                    RAAccountInfo loginInfo = DeviceLocationHelper.getLoginAccount();
                    if (loginInfo == null) return;
                    String uid = userEntity.getUid();
                    if (loginInfo.uid.equals(uid)) {
                        return;
                    }

                    HashMap<String, String> map = new HashMap<>();
                    map.put("uid", DataReportHelper.getLoginAccount());
                    map.put("from_page", String.valueOf(0));
                    map.put("to_uid", uid);
                    DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage", map, true);

                    String uri = String.format("pelsavan://profile?uid=%s", uid);
                    Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse(uri));
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Checks run in a fixed order: a deleted feed wins over a deleted comment, so an item with
     * both deleted shows only the feed message. A sender not loaded yet makes the tap do nothing.
     * The mutual-like answer is posted to the calling thread's looper; an error is dropped, false
     * shows a toast, and true opens the reply input and scrolls.
     */
    private void onMatchClick(Context mContext, int pos) {
        // 临时设置窗口背景色，1秒后恢复透明
        if(activity != null){
            activity.getWindow().setBackgroundDrawableResource(R.color.bg_color);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if(activity != null){
                    activity.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }
            }, 1000);
        }

        CommentNotify item = getItem(pos);
        if (item != null) {
            if(item.isFeedDeleted()){
                AppToast.makeTextRes(mContext, 1, R.string.timeline_not_exist, 1).show();
                return;
            }

            if(item.isCommentDeleted()){
                AppToast.makeTextRes(mContext, 1, R.string.comment_not_exist, 1).show();
                return;
            }

            if (item.sender.getValue() == null) {
                return;
            }

            FeedLikeRepository.getInstance().isBothLike(item.sender.getValue().getUid(), String.valueOf(lifecycleOwner.hashCode()), Looper.myLooper(), (error, like) -> {
                if (error != null) {
                    return;
                }
                if (!like) {
                    AppToast.makeText(mContext, 1, "对方已和你解除匹配", 0).show();
                } else {
                    replyListener.onReply(item);
                    scrollToItem(recyclerView, pos);
                }
            });
        }
    }

    /**
     * A visible row is scrolled to the top, e.g. first visible 3, last 8, position 5 gives child
     * index 2 and scrolls by that child's top offset. A position outside the visible range falls
     * back to smoothScrollToPosition, which only brings it into view.
     */
    private void scrollToItem(RecyclerView view, int position) {
        int first = view.getChildLayoutPosition(view.getChildAt(0));
        int last = view.getChildLayoutPosition(view.getChildAt(view.getChildCount() - 1));
        if (position < first) {
            view.smoothScrollToPosition(position);
        } else if (position <= last) {
            int index = position - first;
            if (0 <= index && index < view.getChildCount()) {
                View child = view.getChildAt(index);
                view.smoothScrollBy(0, child.getTop());
            }
        } else {
            view.smoothScrollToPosition(position);
        }
    }

    /**
     * A deleted feed shows a toast instead; otherwise the feedId is appended as is to the feed
     * detail deep link's query.
     */
    private void openFeedDetail(Context context, CommentNotify comment) {
        if(comment.isFeedDeleted()){
            AppToast.makeTextRes(context, 1, R.string.timeline_not_exist, 1).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://feed_detail" + "?feedId=" + comment.feedId));
        context.startActivity(intent);
    }
}
