/*
 * Feeds a paged list of party review items into a RecyclerView and turns taps on each row into
 * calls on the PartyReviewListener. The adapter asks ViewHolderFactory for a view type from each
 * item's type number and for the matching holder. On each bind it hands the holder a fresh
 * ReviewClickListener tied to that item and holder. Approve and deny taps go out as requests whose
 * callbacks post a status change onto the row's view. Sub-view taps are routed by the model's
 * runtime class to audio playback, picture view, match lookup or party navigation, and
 * AudioPlayListener drives the play icon's animation from player events.
 */
package com.tencent.rapidapp.business.party.review.view;

import android.graphics.drawable.AnimationDrawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.richmedia.audio.AudioPlayer;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.business.party.review.PartyReviewListener;
import com.tencent.rapidapp.business.party.assistant.PartyCodeItem;
import com.tencent.rapidapp.business.party.review.view.holder.AudioItemHolder;
import com.tencent.rapidapp.business.party.review.view.holder.BaseViewHolder;
import com.tencent.rapidapp.business.party.review.view.holder.ImgReviewViewHolder;
import com.tencent.rapidapp.business.party.review.view.holder.ResultReviewViewHolder;
import com.tencent.rapidapp.business.party.review.view.holder.SubTextReviewViewHolder;
import com.tencent.rapidapp.business.party.review.view.holder.ViewHolderFactory;

import app.log.Logger;

import group_info.ApplicationFeedbackRsp;

// paged adapter for party review items
public class ReviewAdapter extends PagedListAdapter<PartyCodeItem, BaseViewHolder<PartyCodeItem>> {
    private static final String TAG = "ra.im.g.party.rvw.Adapter";

    /**
     * Passed to every binding the factory creates, so the data-bound views follow this owner's
     * lifecycle.
     */
    private LifecycleOwner lifecycleOwner;
    private ViewHolderFactory<PartyCodeItem> factory;

    /**
     * Receives every user action; the inner listener and callback classes reach it through their
     * adapter reference.
     */
    PartyReviewListener actionHandler;

    /**
     * Tells the paged list which rows are the same entry and whether they need a rebind. Only when
     * both items are type 4 (result rows) are they matched by gid; otherwise uid is compared. So
     * two type 4 items with the same gid are one row even if their uids differ, while a type 0 and
     * a type 1 item with the same uid also count as one row.
     */
    private static DiffUtil.ItemCallback<PartyCodeItem> diffCallback = new DiffUtil.ItemCallback<PartyCodeItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull PartyCodeItem oldItem, @NonNull PartyCodeItem newItem) {
            if (oldItem.getType() == 4 && newItem.getType() == 4) {
                // 审核结果类型的条目通过gid来判断
                return oldItem.gid.equals(newItem.gid);
            } else {
                return oldItem.uid.equals(newItem.uid);
            }
        }

        /**
         * return true if item is same, compared with {@link PartyCodeItem#equals(Object)}.
         * @param oldItem old
         * @param newItem new
         * @return if content  same
         */
        @Override
        public boolean areContentsTheSame(@NonNull PartyCodeItem oldItem, @NonNull PartyCodeItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    public ReviewAdapter(LifecycleOwner lifecycleOwner, PartyReviewListener actionHandler) {
        super(diffCallback);
        this.lifecycleOwner = lifecycleOwner;
        this.actionHandler = actionHandler;
        factory = new ViewHolderFactory<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the type number the item carries, which the factory then maps to a
        // holder class.
        PartyCodeItem item = getItem(position);
        return factory.getViewType(item);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<PartyCodeItem> holder, int position) {
        final PartyCodeItem item = getItem(position);

        // A new listener is made on every bind, so taps act on the item now shown in this recycled
        // holder and not on the one it held before.
        holder.setListener(new ReviewClickListener(this, item, holder));
        holder.bind(item);
    }


    @NonNull
    @Override
    public BaseViewHolder<PartyCodeItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return factory.createViewHolder(parent, viewType, lifecycleOwner);
    }

    /**
     * Carries the item and holder for one bind; the request and playback callbacks below keep a
     * reference to it to reach the row's view and model.
     */
    class ReviewClickListener implements BaseViewHolder.ClickListener {

        BaseViewHolder<PartyCodeItem> holder;
        ReviewAdapter adapter;
        PartyCodeItem item;

        public ReviewClickListener(ReviewAdapter adapter, PartyCodeItem item, BaseViewHolder<PartyCodeItem> holder) {
            this.adapter = adapter;
            this.item = item;
            this.holder = holder;
        }

        @Override
        public void onApprove() {
            Logger.infoRaw(TAG, "onApproveClicked");
            // The item's uid, gid and sequence identify the request; the reply arrives in
            // ApproveCallback.
            adapter.actionHandler.approveRequest(item.uid, item.gid, item.getSequence(), new ApproveCallback(this));
        }

        @Override
        public void onDeny() {
            Logger.infoRaw(TAG, "onDenyClicked");
            adapter.actionHandler.denyRequest(item.uid, item.gid, item.getSequence(), new DenyCallback(this));
        }

        @Override
        public <T extends PartyCodeItem> void onSubViewClicked(T data, View v) {
            Logger.infoRaw(TAG, "onSubViewClicked");
            // 点击时开始播放动画, 播放结束停止动画
            if (data instanceof AudioItemHolder.AudioReviewModel) {
                AudioItemHolder.AudioReviewModel audioModel = (AudioItemHolder.AudioReviewModel) data;
                adapter.actionHandler.onPlayAudio(audioModel, new AudioPlayListener(this, v));
            } else if (data instanceof ImgReviewViewHolder.ImgReviewModel) {
                ImgReviewViewHolder.ImgReviewModel imgModel = (ImgReviewViewHolder.ImgReviewModel) data;

                // Only an ImageView is passed on with the url; a tap reported with any other view
                // is ignored.
                if (v instanceof ImageView) {
                    SparseArray<ImageView> imgArray = new SparseArray<>();
                    ImageView img = (ImageView) v;
                    imgArray.put(0, img);
                    adapter.actionHandler.onPicChecked(imgModel.imgUrl, img);
                }
            } else if (data instanceof SubTextReviewViewHolder.SubTextReviewModel) {
                SubTextReviewViewHolder.SubTextReviewModel textModel = (SubTextReviewViewHolder.SubTextReviewModel) data;
                // Text rows pass their party code id and the applicant uid to the match lookup.
                adapter.actionHandler.onMatchClicked(textModel.partyCodeId, textModel.uid);
            } else if (data instanceof ResultReviewViewHolder.ResultReviewModel) {
                ResultReviewViewHolder.ResultReviewModel model = (ResultReviewViewHolder.ResultReviewModel) data;
                Logger.debugRaw(TAG, "click on detail of result, jump to party with model " + model);

                // Status 1 is the value ApproveCallback sets after a successful approval; a result
                // row with any other status does nothing on tap.
                if (model.getStatus() == 1) {
                    // 审核通过了才允许进入, 审核不通过的只展示不处理
                    adapter.actionHandler.onReviewRstClicked(model.gid);
                }
            }

        }

    }

    /**
     * Handles the reply to an approve request. Both paths post to the row's itemView, so the
     * item's status changes on the view's UI thread whatever thread the reply comes back on.
     */
    class ApproveCallback implements ResultCallback<ApplicationFeedbackRsp> {

        ReviewClickListener clickListener;

        public ApproveCallback(ReviewClickListener listener) {
            clickListener = listener;
        }

        @Override
        public void onSuccess(ApplicationFeedbackRsp rsp) {
            Logger.infoRaw(TAG, "approve Request successfully");

            // 显示成功
            clickListener.holder.itemView.post(()->{
                clickListener.item.setStatus(1);
            });
        }

        @Override
        public void onError(RANetworkError error) {
            // 显示失败
            clickListener.holder.itemView.post(()->{
                // On failure an error toast is shown and the status goes back to 0, the same value
                // DenyCallback uses on failure.
                AppToast.makeText(clickListener.holder.itemView.getContext(), 1, "请求失败, 请重试", 0).show();
                clickListener.item.setStatus(0);
            });
        }
    }


    /**
     * Works like ApproveCallback for deny requests: success sets status 2, and failure shows the
     * same toast and sets status 0.
     */
    class DenyCallback implements ResultCallback<ApplicationFeedbackRsp> {

        ReviewClickListener clickListener;

        public DenyCallback(ReviewClickListener listener) {
            clickListener = listener;
        }

        @Override
        public void onSuccess(ApplicationFeedbackRsp rsp) {
            Logger.infoRaw(TAG, "deny Request successfully");

            // 显示成功
            clickListener.holder.itemView.post(()-> {
                clickListener.item.setStatus(2);
            });
        }

        @Override
        public void onError(RANetworkError error) {
            // 显示失败
            clickListener.holder.itemView.post(()->{
                AppToast.makeText(clickListener.holder.itemView.getContext(), 1, "请求失败, 请重试", 0).show();
                clickListener.item.setStatus(0);
            });
        }
    }

    /**
     * Each handler requires the view to be an ImageView whose drawable is an AnimationDrawable;
     * any other view or drawable throws ClassCastException.
     */
    class AudioPlayListener implements AudioPlayer.PlayListener {
        ReviewClickListener clickListener;
        View view;

        public AudioPlayListener(ReviewClickListener listener, View view) {
            clickListener = listener;
            this.view = view;
        }

        @Override
        public void onStartPlay(String path) {
            Logger.infoRaw(TAG, "onStartPlay");
            AnimationDrawable anim = (AnimationDrawable) ((ImageView) this.view).getDrawable();
            anim.start();
        }

        @Override
        public void onStopPlay(String path) {
            Logger.infoRaw(TAG, "onStopPlay");
            AnimationDrawable anim = (AnimationDrawable) ((ImageView) this.view).getDrawable();
            // Stopping alone leaves the icon on its current frame; selecting frame 0 returns it to
            // its resting image.
            anim.stop();
            anim.selectDrawable(0);
        }

        @Override
        public void onFramePlay(byte[] frame) {

        }

        @Override
        public void onPlayError(int roomID) {
            Logger.warnRaw(TAG, "onPlayError " + roomID);
            // A playback error resets the icon the same way as a normal stop.
            AnimationDrawable anim = (AnimationDrawable) ((ImageView) this.view).getDrawable();
            anim.stop();
            anim.selectDrawable(0);
        }
    }
}
