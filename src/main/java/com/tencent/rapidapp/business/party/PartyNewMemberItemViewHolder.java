/*
 * Renders a party new-member message in the chat list as a banner. The banner shows the member's
 * avatar and description, their tag chips, and a party code strip whose background and text color
 * depend on the code type. renderMessage inflates a fresh item layout each time and attaches an
 * avatar observer to the base holder's conversationUserInfo. It then fills the tags and party code
 * and adds the layout to the content container. Tapping the banner opens the code's schema route
 * when the user is still a group member, shows a toast for a known non-member, and sends a click
 * report either way. accepts lets through only messages whose elem and content are present,
 * because renderMessage dereferences them unchecked.
 */
package com.tencent.rapidapp.business.party;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.log.Logger;
import app.util.DisplayUtils;
import app.ui.binding.ImAioPartyNewMemberItemBinding;
import app.ui.binding.ImAioTagInfoItemBinding;
import app.profile.util.FeedbackHelper;

import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.chat.group.AppGroupAIOViewModel;
import com.tencent.rapidapp.business.party.newmember.PartyNewMemberElem;
import com.tencent.rapidapp.business.party.newmember.PartyNewMemberMessage;
import com.tencent.rapidapp.business.user.profile.TagLayout;
import com.tencent.rapidapp.route.RouteUtil;

import im.GroupNewMemberElem;

import java.util.HashMap;
import java.util.List;

import party.TagInfo;

import party_code.PartyCodeType;

import cyvetro.ReviewStatus;

public class PartyNewMemberItemViewHolder extends BaseItemViewHolder {
    private static final String TAG = "ra.im.aio.PartyNewMemberItemViewHolder";

    public PartyNewMemberItemViewHolder(ChatAioItemBinding binding, ChatAIOAdapter viewModel) {
        super(binding, viewModel);
    }

    /**
     * Layout from the latest render. The avatar observer reads this field when it fires, so it
     * always updates the newest layout.
     */
    private ImAioPartyNewMemberItemBinding binding;

    /**
     * Observer from the last render, kept together with the LiveData it was added to so the next
     * render can detach it from the right source.
     */
    private Observer<UserEntity> userObserver;
    private LiveData<UserEntity> observedUserInfo;

    @Override
    public void renderMessage(@NonNull IMMessage message, @Nullable IMMessage prevMessage) {
        // Any other message type leaves the holder unchanged.
        if(!(message instanceof PartyNewMemberMessage)) {
            return;
        }


        PartyNewMemberMessage partyNewMemberMessage = (PartyNewMemberMessage) message;

        // A new layout per call, inflated without a parent; it is added to the content container
        // further down.
        binding = ImAioPartyNewMemberItemBinding.inflate(LayoutInflater.from(super.binding.getRoot().getContext()), null, false);
        // conversationUserInfo is the base holder's field, and the avatar URL is taken from
        // getSignature(). bind() has already loaded this message's user, so the last render's
        // observer is taken off the LiveData it was added to.
        if(userObserver != null) {
            observedUserInfo.removeObserver(userObserver);
        }
        userObserver = new Observer<UserEntity>() {
            @Override
            public void onChanged(@Nullable UserEntity user) {
                if(user != null) {
                    binding.avatarImage.setImageUrl(user.getSignature());
                }
            }
        };
        observedUserInfo = conversationUserInfo.userInfo;
        // Tied to the adapter's lifecycle owner, so the observer receives the current user once
        // the owner is active and every later change until it is removed.
        observedUserInfo.observe(viewModel.getLifecycleOwner(), userObserver);
        binding.nameText.setText(partyNewMemberMessage.elem.content.desc);

        // Tags and the party code strip are filled from the same message content the name line
        // uses.
        bindTags(binding.tagLayout, partyNewMemberMessage.elem.content.tagList);
        bindPartyCode(partyNewMemberMessage.elem.content.partyCodeInfo);


        this.getContentContainer().addView(binding.getRoot());
        // Clearing the container background leaves only the banner's own drawable visible.
        this.getContentContainer().setBackground(null);

        Logger.verboseRaw(TAG, " show new member item " + partyNewMemberMessage.toString());
    }

    @Override
    public boolean accepts(@NonNull IMMessage message) {
        // Matches only a PartyNewMemberMessage whose elem and content are both non-null.
        if(message instanceof PartyNewMemberMessage) {
            PartyNewMemberElem elem = ((PartyNewMemberMessage)message).elem;
            if(elem != null && elem.content != null) {
                return true;
            }
        }

        return false;
    }

    private void bindPartyCode(GroupNewMemberElem.PartyCodeInfo partyCodeInfo) {
        // partyCodeInfo must be non-null. PictureMission and AudioMission each get their own
        // banner and text color. Every other type, including a null type, falls back to the first
        // banner style.
        binding.timeText.setText(partyCodeInfo.partyCodeDesc);
        if(partyCodeInfo.type == PartyCodeType.PictureMission) {
            binding.itemLayout.setBackgroundResource(R.drawable.chat_aio_party_new_member_banner_2);
            binding.timeText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.aio_party_code_text_2));
        } else if(partyCodeInfo.type == PartyCodeType.AudioMission){
            binding.itemLayout.setBackgroundResource(R.drawable.chat_aio_party_new_member_banner_audio);
            binding.timeText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.aio_party_code_text_audio));
        } else {
            binding.itemLayout.setBackgroundResource(R.drawable.chat_aio_party_new_member_banner_1);
            binding.timeText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.aio_party_code_text_1));
        }

        // The user is read at tap time, not at bind time. A member opens the schema, a known
        // non-member gets a short toast, and a null user does nothing. The click event is reported
        // in all three cases.
        binding.itemLayout.setOnClickListener(view -> {
            UserEntity user = conversationUserInfo.userInfo.getValue();
            // The cast assumes the adapter's view model is an AppGroupAIOViewModel.
            if(user != null && ((AppGroupAIOViewModel)(viewModel.getViewModel())).isMember(user.getUid())){
                openSchema(partyCodeInfo);
            }else if(user != null){
                AppToast.makeText(AppGlobals.getAppContext(), "该用户已退出Party", Toast.LENGTH_SHORT).show();
            }

            HashMap<String, String> data = new HashMap<>();
            data.put("uid", DataReportHelper.getLoginAccount());
            data.put("party_id", partyCodeInfo.partCodeId);
            data.put("partycode_type", FeedbackHelper.toPartyCodeString(partyCodeInfo.type));
            DataReportHelper.getInstance().reportEventCode("click#Party_aio#message_partycode", data, true);
        });
    }

    /**
     * A null schema URL does nothing. Otherwise the route is the URI's authority followed by its
     * path, and every query parameter becomes a string extra. For example, authority party, path
     * /detail and query id=7 start route party/detail with id set to 7.
     */
    private void openSchema(GroupNewMemberElem.PartyCodeInfo partyCodeInfo) {
        if(partyCodeInfo.schemaUrl == null) {
            return ;
        }

        Bundle requestData = new Bundle();
        Uri uri = Uri.parse(partyCodeInfo.schemaUrl);

        String host = uri.getAuthority();
        String path = uri.getPath();

        for(String key : uri.getQueryParameterNames()) {
            requestData.putString(key , uri.getQueryParameter(key));
        }

        // Put after the query loop, so the login uin replaces any uin query parameter.
        requestData.putString("uin",  new LoginModuleProvider().getLoginModule().getUin());

        // Starts the route from whichever activity is current, not from this view's context.
        RouteUtil.startRouteFromContext(AppGlobals.getCurrentActivity(),host + path, requestData);
    }

    private void bindTags(TagLayout tagLayout, List<TagInfo> tags) {
        // Clears the old chips and adds one TextView per tag. tags must be non-null; an empty list
        // leaves the layout empty.
        tagLayout.removeAllViews();
        int rightMargin = DisplayUtils.dpToPx(tagLayout.getContext(), 5.0F);
        int bottomMargin = DisplayUtils.dpToPx(tagLayout.getContext(), 10.0F);

        // Horizontal padding reuses the 10 dp bottom margin value.
        int textHorizontalPadding = bottomMargin;
        int textVerticalPadding = DisplayUtils.dpToPx(tagLayout.getContext(), 4.0F);

        // 0 means no previous tag, so the first chip gets no END_OF rule. Each later chip is
        // placed after the previous chip's generated id.
        int prevId = 0;
        for(TagInfo tagInfo : tags) {
            RelativeLayout.LayoutParams rLayParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rLayParams.rightMargin = rightMargin;
            rLayParams.bottomMargin = bottomMargin;

            if(prevId != 0) {
                rLayParams.addRule(RelativeLayout.END_OF, prevId);
            }

            TextView textView = new TextView(tagLayout.getContext());
            prevId = QMUIViewHelper.generateViewId();
            textView.setId(prevId);
            textView.setLayoutParams(rLayParams);
            textView.setPadding(textHorizontalPadding, textVerticalPadding, textHorizontalPadding, textVerticalPadding);
            textView.setText(tagInfo.text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
            textView.setSingleLine(true);
            textView.setTextColor(tagLayout.getContext().getResources().getColor(R.color.aio_party_tag_text));

            // A single line with an end ellipsis keeps long tag text to one row.
            textView.setEllipsize(TextUtils.TruncateAt.END);

            textView.setBackgroundResource(R.drawable.round_rect_bg);

            // A tag with a review state gets that state's icon on its right, 3 dp from the text; a
            // tag without one shows only text.
            if(tagInfo.state != null) {
                textView.setCompoundDrawablePadding(DisplayUtils.dpToPx(tagLayout.getContext(), 3.0F));
                textView.setCompoundDrawablesWithIntrinsicBounds(null,null,
                        tagLayout.getContext().getResources().getDrawable(getReviewIcon(tagInfo.state.getValue())),null);
            }

            tagLayout.addView(textView);
        }
    }

    /**
     * Maps a raw review status value to its icon. Statuses with no case of their own fall back to
     * the unreviewed icon.
     */
    public int getReviewIcon(int status) {
        ReviewStatus tagStatus = ReviewStatus.fromValue(status);

        switch (tagStatus){
            case Unreview:
                return R.drawable.profile_check_un;
            case Fail:
                return R.drawable.profile_check_fail;
            case Success:
                return R.drawable.profile_check_suc;
            case Reviewing:
                return R.drawable.profile_check_in;
            default:
                return R.drawable.profile_check_un;
        }
    }

    /**
     * Binds one tag through data binding and shows the level icon only for the Success status; any
     * other status hides it.
     */
    private static class TagViewHolder extends RecyclerView.ViewHolder {
        private  ImAioTagInfoItemBinding binding;

        public TagViewHolder(@NonNull ImAioTagInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TagInfo tagInfo) {
            binding.setTagInfo(tagInfo);
            setReviewIcon(tagInfo.state);
        }

        private void setReviewIcon(ReviewStatus reviewStatus) {
            switch (reviewStatus){
                case Success:
                    binding.icon.setVisibility(View.VISIBLE);
                    binding.icon.setImageResource(R.drawable.level1);
                    break;
                default:
                    binding.icon.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * ListAdapter of tags that counts two tags as the same item, with the same content, when their
     * text and review state both match. Old tags need a non-null state for that comparison.
     */
    private static class TagAdapter extends ListAdapter<TagInfo, TagViewHolder> {
        private static DiffUtil.ItemCallback<TagInfo> DIFF_CALLBACK = new DiffUtil.ItemCallback<TagInfo>() {
            @Override
            public boolean areItemsTheSame(@NonNull TagInfo oldItem, @NonNull TagInfo newItem) {
                return TextUtils.equals(oldItem.text, newItem.text) && oldItem.state.equals(newItem.state);
            }

            @Override
            public boolean areContentsTheSame(@NonNull TagInfo oldItem, @NonNull TagInfo newItem) {
                return TextUtils.equals(oldItem.text, newItem.text) && oldItem.state.equals(newItem.state);
            }
        };

        protected TagAdapter() {
            super(DIFF_CALLBACK);
        }

        @Override
        public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
            TagInfo tagInfo = getItem(position);

            holder.bind(tagInfo);
        }

        @NonNull
        @Override
        public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the RecyclerView supplies the layout params when it
            // attaches the item.
            return new TagViewHolder(ImAioTagInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false));
        }
    }
}
