/*
 * Binds one chat message into a shared row layout and leaves the message body to subclasses
 * through accepts and renderMessage. Rows with avatars show a left or right panel by sender; rows
 * without avatars use one full-width custom container. bind is the entry point. It stores the
 * message and decides on a time header. It then moves the LiveData observers from the previous
 * sender to the new one and updates the send state. Last, it shows recalled text, an error
 * fallback or the subclass content. Observers and listeners read the mutable item field, so they
 * act on whichever message was bound last.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import talvaria.C2CSessionType;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils;
import com.tencent.melonteam.ui.chatui.utils.DateUtils;
import com.tencent.melonteam.util.app.AppGlobals;

import java.util.List;

import app.im.Callback;
import app.im.Conversation;
import app.log.Logger;
import app.util.DialogUtil;
import app.util.DisplayUtils;
import app.util.ImageUrlUtil;
import app.util.SexLimitMapper;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder implements ItemMenu {

    private static final String TAG = "ra.im.aio.BaseItemViewHolder";
    /**
     * 5 * 60 * 1000 = 300000 ms. A header appears only when a message is strictly more than five
     * minutes after the one before it.
     */
    private static final long TIME_GAP_MS = 5 * 60 * 1000; // show time gap
    // friend type whose avatar display depends on avatarVisible
    private static final int MASKABLE_AVATAR_FRIEND_TYPE = 300;

    /**
     * One instance lives for the whole holder and is reused across binds. load swaps its LiveData
     * sources, so bind must detach observers from the old sources before calling load.
     */
    protected ConversationListAdapter.ConversationUserInfo conversationUserInfo = new ConversationListAdapter.ConversationUserInfo();

    /**
     * Fills in the avatar from the user entity, passing its signature value to loadAvatar as the
     * image URL. In group sessions it also sets the nickname and a gender badge.
     */
    private Observer<UserEntity> contentObserver = new Observer<UserEntity>() {
        @Override
        public void onChanged(@Nullable UserEntity userEntity) {
            if (userEntity != null) {
                if (!TextUtils.isEmpty(userEntity.getSignature())) {
                    if (item.isMine) {
                        loadAvatar(binding.rightAvatar, userEntity.getSignature());
                    } else {
                        // Only for friend type 300 does the other side's avatar follow
                        // avatarVisible: true loads it normally, false loads it blurred.
                        if (viewModel.getViewModel().getSessionInfo().getValue() != null
                                && viewModel.getViewModel().getSessionInfo().getValue().friendType == MASKABLE_AVATAR_FRIEND_TYPE) {
                            // Dropping the earlier observer first keeps at most one avatarVisible
                            // observer registered, so repeated user updates do not stack
                            // observers.
                            clearAvatarVisibleObserver();
                            avatarVisibleObserver = new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean aBoolean) {
                                    // The emitted Boolean is unboxed here, so avatarVisible is
                                    // expected to hold non-null values.
                                    if (aBoolean) {
                                        loadAvatar(binding.leftAvatar, userEntity.getSignature());
                                    } else {
                                        // Glide with BlurTransformation(10, 5) loads the same URL
                                        // with blur radius 10 and sampling 5, bypassing
                                        // ImageUrlUtil formatting.
                                        Glide.with(AppGlobals.getAppContext())
                                                .load(userEntity.getSignature())
                                                .transform(new jp.wasabeef.glide.transformations.BlurTransformation(10, 5))
                                                .into(binding.leftAvatar);
                                    }
                                }
                            };
                            viewModel.getViewModel().avatarVisible.observe(viewModel.getLifecycleOwner(), avatarVisibleObserver);
                        } else {
                            loadAvatar(binding.leftAvatar, userEntity.getSignature());
                        }

                    }
                }

                // Session info is read again on each update because it is LiveData and may change
                // after bind.
                boolean isGroupTalk = viewModel.getViewModel().getSessionInfo().getValue() != null && viewModel.getViewModel().getSessionInfo().getValue().type == Conversation.ConversationType.Group;

                if (isGroupTalk) { //只有群聊时，才显示昵称
                    getStatusView(item).setText(userEntity.getNickname());
                    // Gender code 2 shows the party_girl badge and 1 shows party_boy. Any other
                    // code clears the drawable so that a recycled row does not keep the previous
                    // sender's badge.
                    if (SexLimitMapper.getGender(userEntity.getAge()) == 2) {
                        Drawable drawable = getStatusView(item).getContext().getResources().getDrawable(R.drawable.party_girl);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        getStatusView(item).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    } else if (SexLimitMapper.getGender(userEntity.getAge()) == 1) {
                        Drawable drawable = getStatusView(item).getContext().getResources().getDrawable(R.drawable.party_boy);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        getStatusView(item).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    } else {
                        getStatusView(item).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }
            }
        }
    };

    /**
     * The V icon marks an identified profile. INVISIBLE rather than GONE keeps its space, so the layout does not shift
     * between senders.
     */
    private Observer<CustomProfileInfo> statusObserver = new Observer<CustomProfileInfo>() {
        @Override
        public void onChanged(@Nullable CustomProfileInfo customProfileInfo) {
            // A null profile leaves the V icon as it was.
            if (customProfileInfo != null) {
                if (item.isMine) {
                    binding.rightAvatarVIcon.setVisibility(customProfileInfo.hasIdentify ? View.VISIBLE : View.INVISIBLE);
                } else {
                    binding.leftAvatarVIcon.setVisibility(customProfileInfo.hasIdentify ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    };

    /**
     * The message currently bound. It is replaced by setMessage and read by the observers, click
     * listeners and menu actions.
     */
    protected IMMessage item;
    /**
     * Supplies the chat view model, the lifecycle owner used for LiveData observers, and the click
     * callbacks.
     */
    protected ChatAIOAdapter viewModel;
    /**
     * Fixed at construction; it picks between the avatar panels and the custom container for the
     * whole holder's life.
     */
    private boolean hasAvatar = true;
    /**
     * Non-null only while an avatarVisible observer is registered; clearAvatarVisibleObserver
     * resets it.
     */
    private Observer<Boolean> avatarVisibleObserver;

    public ChatAioItemBinding binding;

    private boolean showTime;

    /**
     * Failure code from the resend callback that makes showResendDialog show the blocked toast.
     */
    public static final int ERR_BLOCKED = -10112;

    public boolean isShowTime() {
        return showTime;
    }

    /**
     * Defaults to a row with avatars and time headers.
     */
    public BaseItemViewHolder(ChatAioItemBinding binding, ChatAIOAdapter viewModel) {
        this(binding, viewModel, true, true);
    }

    public BaseItemViewHolder(ChatAioItemBinding binding, ChatAIOAdapter viewModel, boolean hasAvatar) {
        this(binding, viewModel, hasAvatar, true);
    }

    public void setMessage(IMMessage imMessage) {
        item = imMessage;
    }

    public void removeMessage() {
        viewModel.getViewModel().deleteMessage(item);
    }

    /**
     * In avatar mode this reads item.isMine, so a message must be set first. In no-avatar mode it
     * needs no message, which lets GrayItemViewHolder call it in its constructor.
     */
    protected QMUIRelativeLayout getContentContainer() {
        if (hasAvatar) {
            return item.isMine ? binding.rightMessageLayout : binding.leftMessageLayout;
        } else {
            return binding.customMessageLayout;
        }
    }

    /**
     * The names the Kotlin rows use for the binding, the adapter and the message's content
     * container.
     */
    protected ChatAioItemBinding getMBinding() {
        return binding;
    }

    protected ChatAIOAdapter getMAdapter() {
        return viewModel;
    }

    /**
     * Alias of getContentContainer.
     */
    protected QMUIRelativeLayout getBubbleLayout() {
        return getContentContainer();
    }

    /**
     * The root click lambda reads this.viewModel when clicked, so assigning it after the listener
     * is fine. Visibility here is only the starting state; bind later hides one side per message.
     * In no-avatar mode only the custom container gets a long-press menu.
     */
    public BaseItemViewHolder(ChatAioItemBinding binding, ChatAIOAdapter viewModel, boolean hasAvatar, boolean showTime) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.getRoot().setOnClickListener((view) -> {
            this.viewModel.onEmptyRegionClick(view);
        });
        this.viewModel = viewModel;
        this.hasAvatar = hasAvatar;
        if (hasAvatar) {
            this.binding.leftPanel.setVisibility(View.VISIBLE);
            this.binding.rightPanel.setVisibility(View.VISIBLE);
            this.binding.customMessageLayout.setVisibility(View.GONE);
            setupClickListeners();
        } else {
            this.binding.leftPanel.setVisibility(View.GONE);
            this.binding.rightPanel.setVisibility(View.GONE);
            this.binding.customMessageLayout.setVisibility(View.VISIBLE);
            this.binding.customMessageLayout.setOnLongClickListener((view) -> {
                showLongPressMenu(view);
                return true; // return true to consume the long click
            });
        }
        this.showTime = showTime;
    }

    /**
     * Order matters. The time header, observer swap and send state are set for every message;
     * recalled or rejected messages return before bindContent.
     */
    public void bind(@NonNull IMMessage item, @Nullable IMMessage prevItem) {
        setMessage(item);

        // Example: previous message at 10:00:00 and this one at 10:05:01 gives a gap of 301000 ms
        // > 300000, so the header shows. A gap of exactly five minutes hides it.
        if (showTime && prevItem != null && (item.getLastMessage().getTimestamp() - prevItem.getLastMessage().getTimestamp() > TIME_GAP_MS)) {
            binding.systemMessageText.setVisibility(View.VISIBLE);
            String time = DateUtils.formatSmartTime(item.getLastMessage().getTimestamp());
            binding.systemMessageText.setText(time);
        } else {
            binding.systemMessageText.setVisibility(View.GONE);
        }
        // The first message, with no predecessor, always gets a header when showTime is set.
        if (showTime && prevItem == null) {
            binding.systemMessageText.setVisibility(View.VISIBLE);
            String time = DateUtils.formatSmartTime(item.getLastMessage().getTimestamp());
            binding.systemMessageText.setText(time);
        }
        // Without these removals, the previous sender's LiveData would keep writing avatars and
        // nicknames into this recycled row.
        if (conversationUserInfo.userInfo != null) {
            conversationUserInfo.userInfo.removeObserver(contentObserver);//移除旧的userInfo观察者
        }
        if (conversationUserInfo.profileInfo != null) {
            conversationUserInfo.profileInfo.removeObserver(statusObserver);
        }
        clearAvatarVisibleObserver();
        if (hasAvatar) {
            boolean isGroupTalk = viewModel.getViewModel().getSessionInfo().getValue() != null && viewModel.getViewModel().getSessionInfo().getValue().type == Conversation.ConversationType.Group;

            if (item.isMine) {
                binding.leftPanel.setVisibility(View.GONE);
                binding.rightPanel.setVisibility(View.VISIBLE);
                binding.rightNickName.setVisibility(isGroupTalk ? View.VISIBLE : View.GONE);
            } else {
                binding.leftPanel.setVisibility(View.VISIBLE);
                binding.rightPanel.setVisibility(View.GONE);
                binding.leftNickName.setVisibility(isGroupTalk ? View.VISIBLE : View.GONE);
            }
            // The getIcon() value serves as the sender key here and is also compared with ownerUid
            // below.
            conversationUserInfo.load(item.getIcon());
            if (conversationUserInfo.userInfo != null) {
                conversationUserInfo.userInfo.observe(viewModel.getLifecycleOwner(), contentObserver);//加载用户头像和昵称
            }
            if (conversationUserInfo.profileInfo != null) {
                conversationUserInfo.profileInfo.observe(viewModel.getLifecycleOwner(), statusObserver);
            }

            boolean isOwner = viewModel.getViewModel().getSessionInfo().getValue() != null && TextUtils.equals(viewModel.getViewModel().getSessionInfo().getValue().ownerUid, item.getIcon());
            boolean isGroup = viewModel.getViewModel().getSessionInfo().getValue() != null && viewModel.getViewModel().getSessionInfo().getValue().type == Conversation.ConversationType.Group;
            // The creator icon marks the group owner. The right icon shows when the message is
            // pinned and the left icon otherwise, never both.
            binding.rightCreatorIcon.setVisibility(isOwner && isGroup && item.isPinned() ? View.VISIBLE : View.GONE);
            binding.leftCreatorIcon.setVisibility(isOwner && isGroup && !item.isPinned() ? View.VISIBLE : View.GONE);

            // updateMessageState runs for every avatar-mode message. Only own messages adjust the
            // margin: 17dp while the status panel is visible, 42dp otherwise.
            boolean hasSendState = updateMessageState(item.getStatus());
            if (item.isMine) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.rightPanel.getLayoutParams();
                if (hasSendState) {
                    lp.leftMargin = DisplayUtils.dpToPx(binding.getRoot().getContext(), 17);
                } else {
                    lp.leftMargin = DisplayUtils.dpToPx(binding.getRoot().getContext(), 42);
                }
                binding.rightPanel.setLayoutParams(lp);
            }
        }
        // 优先显示撤回的消息
        if (bindRecalledState()) {
            // Clearing views and the click listener stops content from the recycled message from
            // staying visible.
            getContentContainer().removeAllViews();
            getContentContainer().setOnClickListener(null);
            return;
        }
        // When the subclass rejects the message, the row logs it and shows an 18sp error text
        // built from the message's toString.
        if (!accepts(item)) { //添加错误兜底文案
            getContentContainer().removeAllViews();
            getContentContainer().setOnClickListener(null);
            Logger.warnRaw(TAG, "back end error message" + item.toString());
            TextView errorTV = new TextView(binding.getRoot().getContext());
            errorTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            errorTV.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.aio_text));
            EmoticonUtils.setEmoticonText(errorTV, "error message " + item.toString());
            getContentContainer().addView(errorTV);
            return;
        }
        bindContent(item, prevItem);
    }

    /**
     * Subclasses may override this; the default clears the container and delegates to
     * renderMessage.
     */
    protected void bindContent(@NonNull IMMessage item, @Nullable IMMessage prevItem) {
        getContentContainer().removeAllViews();
        getContentContainer().setOnClickListener(null);
        renderMessage(item, prevItem);
    }

    /**
     * Installed only in avatar mode. The null checks cover taps before the first bind, and long
     * clicks return true to consume the event.
     */
    private void setupClickListeners() {
        binding.leftAvatar.setOnClickListener((view) -> {
            if (item != null) {
                viewModel.onAvatarClick(view, item);
            }
        });
        binding.leftAvatar.setOnLongClickListener((view) -> {
            if (item != null) {
                viewModel.onAvatarLongClick(view, item);
            }
            return true; // return true to consume the long click
        });

        // The right avatar gets a click handler but no long-press handler.
        binding.rightAvatar.setOnClickListener((view) -> {
            if (item != null) {
                viewModel.onAvatarClick(view, item);
            }
        });
        binding.sendErrorIcon.setOnClickListener((view) -> {
            showResendDialog(view);
        });

        binding.leftMessageLayout.setOnLongClickListener((view -> {
            showLongPressMenu(view);
            return true; // return true to consume the long click
        }));

        binding.rightMessageLayout.setOnLongClickListener((view -> {
            showLongPressMenu(view);
            return true; // return true to consume the long click
        }));
    }

    /**
     * Menu order: recall (own message younger than 120 s), delete, subclass items, then report.
     * For example, an own message sent 90 s ago offers recall, and at 150 s it does not.
     */
    public void showLongPressMenu(View view) {
        QMUIPopup popup = new QMUIPopup(view.getContext(), 0);
        ImAioPopupView popupView = new ImAioPopupView(view.getContext());
        popupView.setLayoutParams(popup.generateLayoutParam(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        );
        if (item.isMine && System.currentTimeMillis() - item.getLastMessage().getTimestamp() < 120 * 1000) {
            popupView.addItem("撤回", "base_revert");
        }
        popupView.addItem("删除", "base_delete");

        List<MenuItem> menuItems = getMenuItems();
        // A null or empty list from getMenuItems adds nothing.
        if (menuItems != null && menuItems.size() > 0) {
            for (MenuItem item : menuItems) {
                popupView.addItem(item.label, item.action);
            }
        }
        // 对方消息且不是客服消息时显示投诉
        if (!item.isMine && viewModel.getViewModel().getSessionInfo().getValue() != null && viewModel.getViewModel().getSessionInfo().getValue().sessionType != C2CSessionType.C2CHelper) {
            popupView.addItem("投诉", "base_jubao");
        }

        // The popup is dismissed before dispatch. onItemClick is overridable, so subclass
        // overrides receive their own action ids.
        popupView.setOnItemClickListener((parent, view1, id) -> {
            popup.dismiss();
            onItemClick(parent, view1, id);
        });

        popup.setPositionOffsetYWhenTop(QMUIDisplayHelper.dpToPx(-4));
        popup.setSimpleMode(true);
        popup.setContentView(popupView);
        popup.setAnimStyle(3);
        popup.show(view);
    }

    /**
     * Safe to call repeatedly; it only acts when an observer is registered.
     */
    private void clearAvatarVisibleObserver() {
        if (avatarVisibleObserver != null) {
            viewModel.getViewModel().avatarVisible.removeObserver(avatarVisibleObserver);
            avatarVisibleObserver = null;
        }
    }

    /**
     * An empty or null URL falls back to the head_other drawable; otherwise the URL is formatted
     * by ImageUrlUtil before loading.
     */
    private void loadAvatar(CircleNeoImageView neoImageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            neoImageView.setImageURI(Uri.parse(ImageUrlUtil.formatUrl(url)));
        } else {
            neoImageView.setImageResource(R.drawable.head_other);
        }
    }

    /**
     * The confirm button resends whatever item is bound at click time. Success and any failure
     * other than ERR_BLOCKED give no feedback, and cancel does nothing.
     */
    public void showResendDialog(View view) {
        DialogUtil.createDialogWithButtons(view.getContext(), "", "是否重新发送", "重新发送", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                viewModel.getViewModel().resendMessage(item, new Callback<IMMessage>() {
                    @Override
                    public void onSuccess(IMMessage imMessage) {
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        if (i == ERR_BLOCKED) {
                            AppToast.makeText(view.getContext(), 1, "发送失败，对方已把你拉黑！", 0).show();
                        }
                    }
                });
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    /**
     * Status 1 shows the spinner and status 2 shows the error icon, whose click opens the resend
     * dialog. Any other status hides the whole panel. The return value tells bind whether the
     * panel is showing.
     */
    public boolean updateMessageState(int status) {
        Logger.verboseRaw(TAG, "showMessageState " + status);
        switch (status) {
            case 1:
                binding.sendStatusPanel.setVisibility(View.VISIBLE);
                binding.sendErrorIcon.setVisibility(View.INVISIBLE);
                binding.sendingProgress.setVisibility(View.VISIBLE);
                return true;

            case 2:
                binding.sendStatusPanel.setVisibility(View.VISIBLE);
                binding.sendErrorIcon.setVisibility(View.VISIBLE);
                binding.sendingProgress.setVisibility(View.INVISIBLE);
                return true;
        }
        binding.sendStatusPanel.setVisibility(View.INVISIBLE);
        return false;
    }

    /**
     * Each handled id maps to one view-model call on the bound item and returns true. Unknown ids
     * return false, so subclass overrides can try their own ids and fall back to this one.
     */
    @Override
    public boolean onItemClick(ViewGroup parent, View view, String id) {
        switch (id) {
            case "base_retry_send": {
                viewModel.getViewModel().resendMessage(item, null);
                return true;
            }
            case "base_revert": {
                viewModel.getViewModel().sendMessage(item);
                return true;
            }
            case "base_delete": {
                viewModel.getViewModel().deleteMessage(item);
                return true;
            }
            case "base_jubao": {
                viewModel.getViewModel().reportMessage(item);
                return true;
            }
        }
        return false;
    }

    /**
     * For a recalled message, both panels are hidden and the system text shows the item's
     * getAvatarUrl() value. Returning true makes bind clear the container and skip content
     * rendering.
     */
    public boolean bindRecalledState() {
        if (item.isReverted) {
            binding.leftPanel.setVisibility(View.GONE);
            binding.rightPanel.setVisibility(View.GONE);
            binding.systemMessageText.setVisibility(View.VISIBLE);
            binding.systemMessageText.setText(item.getAvatarUrl());
            return true;
        }
        return false;
    }

    /**
     * The nickname view on the sender's side.
     */
    private TextView getStatusView(IMMessage item) {
        if (item.isMine) {
            return binding.rightNickName;
        } else {
            return binding.leftNickName;
        }
    }

    /**
     * Returning false makes bind show the error fallback instead of calling renderMessage.
     */
    public abstract boolean accepts(@NonNull IMMessage item);

    /**
     * 需要子类实现的方法
     *
     * @param item     消息，方便用户根据消息内容显示不同的界面
     * @param prevItem 上一个消息，子类可以决定是否渲染时间线
     */
    public abstract void renderMessage(@NonNull IMMessage item, @Nullable IMMessage prevItem);

    /**
     * The default adds no extra menu items.
     */
    @Override
    public List<MenuItem> getMenuItems() {
        return null;
    }
}
