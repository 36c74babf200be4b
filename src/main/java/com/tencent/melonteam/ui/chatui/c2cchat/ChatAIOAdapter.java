/*
 * Feeds paged chat messages into a RecyclerView and routes taps from the item views back to one
 * listener. DIFF_CALLBACK decides which messages are the same item and, when contents differ,
 * picks a small integer payload for status or upload changes. The payload overload of
 * onBindViewHolder uses that code to update only the message state or the stored message, and
 * falls back to a full bind otherwise. View types and holders come from the ChatItemViewFactory,
 * which is given this adapter so holders can call its on* and play methods. Those methods forward
 * to the ChatAIOAdapterListener set through setListener, and only when one is set.
 */
package com.tencent.melonteam.ui.chatui.c2cchat;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.elem.AudioElem;
import app.log.Logger;
import com.tencent.melonteam.filesystem.RAFile;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.ChatItemViewFactory;
import com.tencent.melonteam.util.app.AppGlobals;

import java.util.List;

/**
 * Items are IMMessage values from a PagedList; holders are created by the factory but are cast to
 * BaseItemViewHolder when bound, so every type the factory returns must extend it.
 */
public class ChatAIOAdapter extends PagedListAdapter<IMMessage, RecyclerView.ViewHolder> {

    private static final String TAG = "ra.im.aio.ChatAIOAdapter";

    public ChatAIOAdapter(
            LifecycleOwner lifecycleOwner,
            ChatAIOViewModel viewModel,
            ChatItemViewFactory itemViewHolderFactory
    ) {
        // DIFF_CALLBACK is static, so every adapter instance shares the same identity and payload
        // rules.
        super(DIFF_CALLBACK);
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.itemViewHolderFactory = itemViewHolderFactory;
    }

    /**
     * The bind listener is called after each full bind with the holder, its message and the
     * adapter position. The three handled payload updates do not reach it.
     */
    public void setOnBindListener(OnBindListener listener) {
        this.bindListener = listener;
    }

    public interface OnBindListener {
        void onBind(@NonNull BaseItemViewHolder holder, @NonNull IMMessage message, int currentPos);
    }

    private OnBindListener bindListener;

    /**
     * These payload codes are returned by getChangePayload and matched with == in the payload
     * bind. Their values are 1, 4 and 8, and only one code is chosen per change.
     */
    protected static final int PAYLOAD_STATUS = 1;

    protected static final int PAYLOAD_UPLOADING = 1 << 2;

    protected static final int PAYLOAD_UPLOAD_STATUS = 1 << 3;

    public static DiffUtil.ItemCallback<IMMessage> DIFF_CALLBACK = new DiffUtil.ItemCallback<IMMessage>() {

        @Override
        public boolean areItemsTheSame(@NonNull IMMessage oldItem, @NonNull IMMessage newItem) {
            // Identity needs the same session id, the same msg.seq and the same title. A change in
            // any one of them makes DiffUtil treat the row as removed and re-inserted rather than
            // changed, so no payload is computed for it.
            if (!TextUtils.equals(oldItem.sid, newItem.getSid())) {
                return false;
            }

            if (oldItem.msg.seq != newItem.msg.seq) {
                return false;
            }

            if (!TextUtils.equals(oldItem.getTitle(), newItem.getTitle())) {
                return false;
            }
            return true;
        }

        @Override
        public boolean areContentsTheSame(@NonNull IMMessage oldItem, @NonNull IMMessage newItem) {
            // When this is false for items judged the same, DiffUtil asks getChangePayload how to
            // rebind the row.
            boolean same = oldItem.isContentEqual(newItem);
            Logger.debugRaw(TAG, "areContentsTheSame: " + same + ", " + oldItem + ", " + newItem);
            return same;
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull IMMessage oldItem, @NonNull IMMessage newItem) {
            // Checks run in order, so a message whose status and upload state both changed yields
            // only PAYLOAD_STATUS. If none of the three fields differs, the base callback returns
            // null by default, and RecyclerView then does a full rebind.
            if (oldItem.getStatus() != newItem.getStatus()) {
                Logger.warnRaw(TAG, "oldItem: " + oldItem + ", newItem: " + newItem + " differ in status, payload TRIGGERED");
                return PAYLOAD_STATUS;
            } else if (!TextUtils.equals(oldItem.uploadTaskId, newItem.uploadTaskId)) {
                return PAYLOAD_UPLOADING;
            } else if (oldItem.uploadState != newItem.uploadState) {
                return PAYLOAD_UPLOAD_STATUS;
            } else {
                return super.getChangePayload(oldItem, newItem);
            }
        }
    };

    /**
     * Receives every user action the item holders report through the adapter. The adapter only
     * forwards these actions and keeps no state about them.
     */
    public interface ChatAIOAdapterListener {
        void playAudio(String filePath, boolean isUrl, ImageView imageView);

        void onFriendRequestSentClicked(String sid);
        //处理聊天内容为空白项区域点击
        void handleItemEmptyRegionClick(View fatherView);

        //处理头像点击
        void handleClickAvaterView(View imageview, IMMessage msg);

        //处理头像长按
        void handleLongClickAvatorView(View imageview, IMMessage msg);

        //处理图片视频查看
        void handlePicClick(ImageView imageview, SparseArray<ImageView> diffImageViews, List<Uri> urls);
    }

    private LifecycleOwner lifecycleOwner;

    private ChatAIOViewModel viewModel;
    private ChatItemViewFactory itemViewHolderFactory;
    private ChatAIOAdapterListener listener;

    public ChatAIOViewModel getViewModel(){
        return viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // The factory derives the view type from the message itself, and onCreateViewHolder later
        // passes that same code back to it.
        IMMessage msg = getItem(position);
        return itemViewHolderFactory.getItemViewType(msg);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Logger.verboseRaw(TAG, String.format("onBindViewHolder %d", position));
        // The previous message is passed so the holder can relate this row to the one above it;
        // position 0 gets null. In a PagedListAdapter, getItem also marks the accessed position,
        // so this extra lookup can trigger loading around position - 1.
        int prePosition = position - 1;
        IMMessage preMessage = prePosition >= 0 ? getItem(prePosition) : null;
        BaseItemViewHolder baseItemViewHolder = (BaseItemViewHolder) holder;
        baseItemViewHolder.bind(getItem(position), preMessage);
        // The listener runs after the holder has bound, so it sees the holder already in its bound
        // state.
        if (bindListener != null) {
            bindListener.onBind(baseItemViewHolder, getItem(position), position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. The base implementation routes it to the
        // two-argument overload above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Without a loaded item there is no status to read, so the row falls back to the base
            // bind.
            if (getItem(position) == null) {
                Logger.warnRaw(TAG, "could not find item, update all");
                super.onBindViewHolder(holder, position, payloads);
                return;
            }
            // Only the first payload is read. The cast to int relies on getChangePayload returning
            // only the Integer codes above, because a null payload never lands in this list.
            int payload = (int) payloads.get(0);
            if (payload == PAYLOAD_STATUS) {
                Logger.debugRaw(TAG, "find item sending status changed, update msg status to " + getItem(position).getStatus());
                BaseItemViewHolder baseItemViewHolder = (BaseItemViewHolder)holder;
                // For a status change the holder redraws only its state indicator and then keeps
                // the new message object, so later taps act on the current data.
                baseItemViewHolder.updateMessageState(getItem(position).getStatus());
                baseItemViewHolder.setMessage(getItem(position));
            } else if(payload == PAYLOAD_UPLOADING) {
                Logger.debugRaw(TAG, "message uploading data... do nothing here");
                ((BaseItemViewHolder)holder).setMessage(getItem(position));
            } else if(payload == PAYLOAD_UPLOAD_STATUS) {
                Logger.debugRaw(TAG, "message uploading status changed, waiting for msg send successfully...do nothing here");
                ((BaseItemViewHolder)holder).setMessage(getItem(position));
            } else {
                Logger.errorRaw(TAG, "no payload found, update all");
                super.onBindViewHolder(holder, position, payloads);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter passes itself so each holder can call back into onAvatarClick, playVoice and
        // the other forwarding methods.
        return itemViewHolderFactory.createViewHolder(parent, viewType, this);
    }

    @Override
    public void onCurrentListChanged(@Nullable PagedList<IMMessage> currentList) {
        super.onCurrentListChanged(currentList);
    }

    /**
     * Each forwarding method below calls this listener and does nothing while it is null.
     */
    public void setListener(ChatAIOAdapterListener listener) {
        this.listener = listener;
    }

    public void onEmptyRegionClick(View fatherView) {
        if (listener != null) {
            listener.handleItemEmptyRegionClick(fatherView);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** The name the feed card row uses. */
    public LifecycleOwner getLifeCycleOwner() {
        return lifecycleOwner;
    }

    public void onAvatarClick(View imageview, IMMessage msg) {
        if (listener != null) {
            listener.handleClickAvaterView(imageview, msg);
        }
    }

    public void onAvatarLongClick(View imageview, IMMessage msg) {
        if (listener != null) {
            listener.handleLongClickAvatorView(imageview, msg);
        }
    }

    public void onPicClick(ImageView imageview, SparseArray<ImageView> diffImageViews, List<Uri> urls) {
        if (listener != null) {
            listener.handlePicClick(imageview, diffImageViews, urls);
        }
    }

    public void playVoice(AudioElem audioElem, ImageView imageView) {
        // A local file is used when its path is set and the file exists; otherwise the remote url
        // is passed with isUrl true. Example: if localFilePath is set but the file was deleted and
        // url is non-empty, the url plays. If both are empty, a short error toast is shown and
        // nothing plays.
        if (!TextUtils.isEmpty(audioElem.localFilePath) && new RAFile(audioElem.localFilePath).exists()) {
            playAudio(audioElem.localFilePath, false, imageView);

        } else if (TextUtils.isEmpty(audioElem.url)) {
            Toast.makeText(AppGlobals.getAppContext(),
                    "语音播放失败，数据错误", Toast.LENGTH_SHORT)
                    .show();
        } else {
            playAudio(audioElem.url, true, imageView);
        }
    }

    /**
     * This is also where playVoice ends up; with no listener the request is dropped.
     */
    public void playAudio(String filePath, boolean isUrl, ImageView imageView) {
        if (listener != null) {
            listener.playAudio(filePath, isUrl, imageView);
        }
    }

    public void onFriendRequestSent(String sid) {
        if (listener != null) {
            listener.onFriendRequestSentClicked(sid);
        }
    }
}
