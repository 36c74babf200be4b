/*
 * Renders one chat item that introduces the other user: a header row with an avatar and a
 * gender/age/constellation/province line, plus profile tips that each start with an icon.
 * MeetTipsLiveData merges the view model's user, profile and answered-question sources into a
 * TipsContent snapshot. renderMessage observes that snapshot, and updateTips picks which of
 * TipsContent's spans to show. A separate observer on the user cache fills the header. Inside it,
 * a loadingState observer decides what a tap on the row does. Observers are kept in fields so each
 * render can first remove those from the previous render.
 */
package com.tencent.rapidapp.business.like;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import talvaria.C2CSessionType;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.span.QMUIMarginImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.chat.aio.AppChatAIOViewModel;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import app.chat.commonality.CommonalityTips;
import app.ui.binding.MeetTipMsgItemBinding;
import app.log.Logger;
import app.profile.callback.QAItemRepository;
import app.util.DisplayUtils;

import cyvetro.QAItem;
import cyvetro.QAItemList;
import cyvetro.ReviewStatus;

/**
 * Holds the rendered tip lines in tips, which updateTips rebuilds on every emission. It also holds
 * the last registered observers, so that a rebind can detach them.
 */
public class MeetTipsViewHolder extends BaseItemViewHolder {
    private static final String TAG = "ra.im..MeetTipsViewHolder";
    private ArrayList<SpannableStringBuilder> tips = new ArrayList<>();
    private MeetTipMsgItemBinding binding;
    private MeetTipsLiveData meetTipsLiveData;
    private Observer<UserEntity> userCacheObserver;
    private Observer<Boolean> loadingStateObserver;

    public MeetTipsViewHolder(ChatAioItemBinding rootBinding, ChatAIOAdapter listener) {
        super(rootBinding, listener, false, false);
        // Inflated without a parent; renderMessage later adds its root to the content container.
        binding = MeetTipMsgItemBinding.inflate(LayoutInflater.from(super.binding.getRoot().getContext()), null, false);

        // An empty login account is only logged. The user info load below still runs with that
        // value.
        String currentUid = DataReportHelper.getLoginAccount();
        if (TextUtils.isEmpty(currentUid)) {
            Logger.errorRaw(TAG, "check why currentUid is null");
        }
        ConversationListAdapter.ConversationUserInfo userInfo = new ConversationListAdapter.ConversationUserInfo();
        userInfo.load(currentUid);
    }

    @Override
    public boolean accepts(@NonNull IMMessage item) {
        return item.getUnreadCount() == 200002;
    }

    @Override
    public void renderMessage(@NonNull IMMessage current, @Nullable IMMessage previous) {
        AppChatAIOViewModel viewModel = (AppChatAIOViewModel) this.viewModel.getViewModel();

        // Removing the earlier LiveData's observers first stops a rebound holder from still
        // receiving tips from a previous bind. A fresh MeetTipsLiveData then registers its sources
        // again.
        if (meetTipsLiveData != null) {
            meetTipsLiveData.removeObservers(this.viewModel.getLifecycleOwner());
        }
        meetTipsLiveData = new MeetTipsLiveData(viewModel);
        meetTipsLiveData.observe(this.viewModel.getLifecycleOwner(), content -> {
            updateTips(content);

            SpannableStringBuilder contentSpan = new SpannableStringBuilder();
            // Joins the chosen tips with newlines and puts none after the last one, so three tips
            // give three lines and no trailing break.
            for (int i = 0; i < tips.size(); i++) {
                contentSpan.append(tips.get(i));
                if (i != tips.size() - 1) {
                    contentSpan.append("\n");
                }
            }
            binding.contentText.setText(contentSpan);
            // The divider is hidden while the text is expanded and shown again when it collapses.
            binding.contentText.setOnExpandStateChangeListener((textView, isExpanded) -> {
                if (isExpanded) {
                    binding.divider.setVisibility(View.INVISIBLE);
                } else {
                    binding.divider.setVisibility(View.VISIBLE);
                }
            });
        });

        // The same detach-then-register pattern applies to the user cache observer as to the tips
        // LiveData above.
        if (userCacheObserver != null) {
            viewModel.getUserCache().removeObserver(userCacheObserver);
        }
        // Fills the header from the other user's cached entity. A null entity leaves the header as
        // it was.
        userCacheObserver = x -> {
            if (x != null) {
                // The signature string is used as the avatar image address. If it is empty, the
                // avatar and tap setup are skipped, but the profile line below is still built.
                String friendProfileUrl = x.getSignature();
                if (!TextUtils.isEmpty(friendProfileUrl)) {
                    if (loadingStateObserver != null) {
                        viewModel.loadingState.removeObserver(loadingStateObserver);
                    }
                    // When loadingState is true, a tap goes to the avatar handler and the image is
                    // set by URI. When it is false, a tap shows a toast and Glide loads the image
                    // with rounded corners (radius 10, margin 5).
                    loadingStateObserver = isMatched -> {
                        if (isMatched) {
                            binding.rootRow.setOnClickListener(v ->
                                    MeetTipsViewHolder.this.viewModel.onAvatarClick(binding.avatarContainer, MeetTipsViewHolder.this.item));
                            binding.avatarImage.setImageURI(Uri.parse(friendProfileUrl));
                        } else {
                            binding.rootRow.setOnClickListener(v -> {
                                C2CSessionType sessionType = ((AppChatAIOViewModel) MeetTipsViewHolder.this.viewModel.getViewModel()).getSessionTypeLiveData().getValue();
                                // A session type whose value is 10 picks aio_meet_tips_2. Any
                                // other or missing session type picks aio_meet_tips_1.
                                if (sessionType != null && sessionType.getValue() == 10) {
                                    AppToast.makeText(AppGlobals.getAppContext(), 1, AppGlobals.getAppContext().getResources().getString(R.string.aio_meet_tips_2), 1).show();
                                } else {
                                    AppToast.makeText(AppGlobals.getAppContext(), 1, AppGlobals.getAppContext().getResources().getString(R.string.aio_meet_tips_1), 1).show();
                                }
                            });
                            Glide.with(AppGlobals.getAppContext())
                                    .load(friendProfileUrl)
                                    .transform(new RoundedCornersTransformation(10, 5))
                                    .into(binding.avatarImage);
                        }
                    };
                    // Registered under the view model's lifecycle owner, so LiveData stops
                    // delivering to it once that owner is destroyed.
                    viewModel.loadingState.observe(this.viewModel.getLifecycleOwner(), loadingStateObserver);

                }

                // Age and constellation are appended only together, and only when getExtra() is
                // non-null. Province is appended only when non-empty. With all parts present, the
                // result is gender • age • constellation • province.
                StringBuilder position = new StringBuilder(x.getGenderText());
                if (x.getExtra() != null) {
                    position.append(" • ")
                            .append(x.getAgeText())
                            .append(" • ")
                            .append(x.getExtra().getConstellation());
                }
                String province = x.getProvince();
                if (!TextUtils.isEmpty(province)) {
                    position.append(" • ")
                            .append(province);
                }

                binding.timeText.setText(position.toString());
            }
        };
        viewModel.getUserCache().observe(this.viewModel.getLifecycleOwner(), userCacheObserver);

        // The content container loses its shadow and corner radius, then gets a 36dp top margin
        // and 20dp side margins.
        getContentContainer().setRadiusAndShadow(0, 0, 0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getContentContainer().getLayoutParams();
        params.topMargin = DisplayUtils.dpToPx(super.binding.getRoot().getContext(), 36f);
        params.leftMargin = params.rightMargin = DisplayUtils.dpToPx(super.binding.getRoot().getContext(), 20f);
        getContentContainer().setLayoutParams(params);

        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The tip layout is added at full width with wrapping height, and then the container's
        // background is cleared.
        getContentContainer().addView(binding.getRoot(), rootParams);
        getContentContainer().setBackground(null);
    }

    /**
     * Rebuilds tips in priority order: the work line first, then every QA line, then intro, ideal
     * type, about, hobby, common ground and school. Each of the later ones is tried only while
     * fewer than two groups have been counted. All QA lines together count as one group, so a work
     * line plus three answers gives four lines and nothing else. With no work and no QA, the first
     * two non-null spans from the rest are used.
     */
    private void updateTips(TipsContent content) {
        tips.clear();

        // The icon is bounded to its intrinsic size so the image spans built from it have a size
        // to draw at.
        Drawable d = super.binding.getRoot().getContext().getDrawable(R.drawable.icon_meet_tips);
        int w = d.getIntrinsicWidth();
        int h = d.getIntrinsicHeight();
        d.setBounds(0, 0, w, h);

        int count = 0;
        SpannableStringBuilder workSpan = content.workSpan(d);
        if (workSpan != null) {
            tips.add(workSpan);
            count++;
        }

        List<SpannableStringBuilder> qaSpans = content.qaSpans(d);
        if (!qaSpans.isEmpty()) {
            tips.addAll(qaSpans);
            count++;
        }

        if (count < 2) {
            SpannableStringBuilder introSpan = content.introSpan(d);
            if (introSpan != null) {
                tips.add(introSpan);
                count++;
            }
        }

        if (count < 2) {
            SpannableStringBuilder idealTypeSpan = content.idealTypeSpan(d);
            if (idealTypeSpan != null) {
                tips.add(idealTypeSpan);
                count++;
            }

        }

        if (count < 2) {
            SpannableStringBuilder aboutSpan = content.aboutSpan(d);
            if (aboutSpan != null) {
                tips.add(aboutSpan);
                count++;
            }
        }

        if (count < 2) {
            SpannableStringBuilder hobbySpan = content.hobbySpan(d);
            if (hobbySpan != null) {
                tips.add(hobbySpan);
                count++;
            }
        }

        if (count < 2) {
            SpannableStringBuilder commonFriendSpan = content.commonFriendSpan(d);
            if (commonFriendSpan != null) {
                tips.add(commonFriendSpan);
                count++;
            }
        }

        if (count < 2) {
            SpannableStringBuilder schoolSpan = content.schoolSpan(d);
            if (schoolSpan != null) {
                tips.add(schoolSpan);
            }
        }

    }

    /**
     * Merges five sources into a TipsContent. Each callback stores its source's latest value and
     * tries to emit, so once the data is complete, any later change in any source yields a new
     * snapshot.
     */
    public static class MeetTipsLiveData extends MediatorLiveData<TipsContent> {

        /**
         * The latest value from each source; each stays null until its source delivers.
         */
        UserEntity userProfile;
        CustomProfileInfo customProfile;
        QAItemRepository.QAItemResult qaInfo;
        UserEntity selfUserProfile;
        CustomProfileInfo selfCustomProfile;

        public MeetTipsLiveData(AppChatAIOViewModel viewModel) {
            // userLiveData and profileLiveData fill the self fields, while userCache and
            // profileCache fill the other user's fields.
            addSource(viewModel.userLiveData, x -> {
                selfUserProfile = x;
                emitIfReady();
            });
            addSource(viewModel.profileLiveData, x -> {
                selfCustomProfile = x;
                emitIfReady();
            });
            addSource(viewModel.userCache, x -> {
                userProfile = x;
                emitIfReady();
            });
            addSource(viewModel.profileCache, x -> {
                customProfile = x;
                emitIfReady();
            });

            // The other user's answered questions come from the shared repository, keyed by the
            // view model's toUid.
            addSource(QAItemRepository.getInstance().getAnsweredList(viewModel.toUid, true), x -> {
                qaInfo = x;
                emitIfReady();
            });
        }

        private void emitIfReady() {
            // Only the other user's entity, profile and QA result are required. The self fields
            // may still be null, in which case commonFriendSpan returns null. postValue hands the
            // snapshot to the main thread, and when several posts happen before it runs, only the
            // last is delivered.
            if (userProfile != null && customProfile != null && qaInfo != null) {
                TipsContent content = new TipsContent();
                content.userProfile = userProfile;
                content.customProfile = customProfile;
                content.qaInfo = qaInfo;
                content.selfUserProfile = selfUserProfile;
                content.selfCustomProfile = selfCustomProfile;
                postValue(content);
            }
        }
    }

    /**
     * Snapshot handed to updateTips. emitIfReady guarantees that userProfile, customProfile and
     * qaInfo are set, and the span methods read them without null checks. Each span method returns
     * null, or an empty list, when its data is missing so the caller can skip it.
     */
    public static class TipsContent {
        public UserEntity userProfile;
        public CustomProfileInfo customProfile;
        public QAItemRepository.QAItemResult qaInfo;
        public UserEntity selfUserProfile;
        public CustomProfileInfo selfCustomProfile;

        private String pronounFor(UserEntity userProfile) {
            // Returns 他 when getAge() is 1 and 她 otherwise; the result is the subject in every tag
            // label.
            return userProfile.getAge() == 1 ? "他" : "她";
        }

        private SpannableStringBuilder commonFriendSpan(@NonNull Drawable iconDrawable) {
            if (this.selfUserProfile == null || this.selfCustomProfile == null) {
                return null;
            }
            // A pair whose first value is 0 means nothing was found in common. Otherwise the
            // second value is the tip text, placed after the icon without a colored label.
            Pair<Integer, SpannableStringBuilder> commonInfo = CommonalityTips.buildCommonTip(this.selfUserProfile, this.selfCustomProfile, this.userProfile, this.customProfile);
            Integer type = commonInfo.first;
            if (type != 0) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                int paddingPx = QMUIDisplayHelper.dpToPx(7);
                spannableStringBuilder.append("<1>", new QMUIMarginImageSpan(iconDrawable, -100, 0, paddingPx), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(commonInfo.second);

                Logger.debugRaw(TAG, "find common with me : " + commonInfo.second);
                return spannableStringBuilder;
            }
            return null;
        }

        private SpannableStringBuilder workSpan(@NonNull Drawable iconDrawable) {
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // There are four outcomes plus null. With no company: no industry gives null, and an
            // industry gives industry plus job, or the industry alone under a different label.
            // With a company: a job gives company text plus job, otherwise the company text alone.
            // For example, company null, industry X and job Y yield the icon, the label 他是: or
            // 她是:, then XY.
            if (customProfile.company == null) {
                if (customProfile.business == null || TextUtils.isEmpty(customProfile.business.industry)) {
                    // no work info
                } else {
                    if (!TextUtils.isEmpty(customProfile.business.job)) {
                        appendTag(builder, iconDrawable, pronounFor(userProfile) + "是:");
                        builder.append(customProfile.business.industry).append(customProfile.business.job);
                    } else {
                        appendTag(builder, iconDrawable, pronounFor(userProfile) + "的行业是:");
                        builder.append(customProfile.business.industry);
                    }
                }
            } else {
                if (customProfile.business == null || TextUtils.isEmpty(customProfile.business.job)) {
                    appendTag(builder, iconDrawable, pronounFor(userProfile) + "的公司是:");
                    builder.append(customProfile.company.text);
                } else {
                    appendTag(builder, iconDrawable, pronounFor(userProfile) + "是:");
                    builder.append(customProfile.company.text).append(customProfile.business.job);
                }
            }

            if (builder.length() > 0) {
                return builder;
            }
            return null;
        }

        private SpannableStringBuilder idealTypeSpan(@NonNull Drawable iconDrawable) {

            // Any review status other than Fail is shown, and so is an entry with no failed
            // review.
            if (customProfile.demand == null ||
                    customProfile.demand.status == ReviewStatus.Fail.getValue() ||
                    TextUtils.isEmpty(customProfile.demand.text)) {
                return null;
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();
            appendTag(builder, iconDrawable, pronounFor(userProfile) + "的理想型是:");
            builder.append(customProfile.demand.text);

            return builder;
        }

        private SpannableStringBuilder hobbySpan(@NonNull Drawable iconDrawable) {
            if (customProfile.interest == null ||
                    customProfile.interest.status == ReviewStatus.Fail.getValue() ||
                    TextUtils.isEmpty(customProfile.interest.text)) {
                return null;
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();
            appendTag(builder, iconDrawable, pronounFor(userProfile) + "的兴趣爱好是:");
            builder.append(customProfile.interest.text);

            return builder;
        }

        private SpannableStringBuilder schoolSpan(@NonNull Drawable iconDrawable) {
            // Unlike the neighbouring profile fields, school is not checked for review status.
            if (customProfile.school == null ||
                    TextUtils.isEmpty(customProfile.school.text)) {
                return null;
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();
            appendTag(builder, iconDrawable, pronounFor(userProfile) + "的学校是:");
            builder.append(customProfile.school.text);

            return builder;
        }

        private SpannableStringBuilder introSpan(@NonNull Drawable iconDrawable) {
            // A missing or empty intro, or one that failed review, yields null. Each non-empty
            // part goes on its own line.
            if (customProfile.introduction == null || customProfile.introduction.isEmpty() || customProfile.introduction.status == ReviewStatus.Fail.getValue()) {
                return null;
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();
            appendTag(builder, iconDrawable, pronounFor(userProfile) + "说:");

            // Each non-empty part is followed by a newline.
            if (!TextUtils.isEmpty(customProfile.introduction.character)) {
                builder.append(customProfile.introduction.character).append("\n");
            }
            if (!TextUtils.isEmpty(customProfile.introduction.dailyLife)) {
                builder.append(customProfile.introduction.dailyLife).append("\n");
            }
            if (!TextUtils.isEmpty(customProfile.introduction.hobby)) {
                builder.append(customProfile.introduction.hobby).append("\n");
            }

            // Drops the newline after the last appended part.
            builder.delete(builder.length() - 1, builder.length());

            return builder;
        }

        private List<SpannableStringBuilder> qaSpans(@NonNull Drawable iconDrawable) {
            ArrayList<SpannableStringBuilder> qaSpans = new ArrayList<>();
            // A missing result or list gives an empty list, which updateTips treats as no QA
            // group.
            if (qaInfo == null || qaInfo.list == null) {
                return qaSpans;
            }

            List<QAItem> allItem = qaInfo.list.itemList;
            String preString = pronounFor(userProfile);
            for (QAItem item : allItem) {
                // Skips items that failed review or lack a question or an answer; every remaining
                // item becomes its own line.
                if (item.status != ReviewStatus.Fail && !TextUtils.isEmpty(item.question) && !TextUtils.isEmpty(item.answer)) {
                    // replaceAll treats its first argument as a regex, and this single character
                    // matches literally, so every occurrence becomes the pronoun.
                    String question = item.question.replaceAll("你", preString);

                    // Only a trailing ASCII question mark is stripped before ": " is appended. A
                    // question ending in a full-width mark keeps it and is then followed by ": ".
                    if (question.endsWith("?")) {
                        question = question.substring(0, question.length() - 1);
                    }

                    SpannableStringBuilder qaSpan = new SpannableStringBuilder();
                    appendTag(qaSpan, iconDrawable, question + ": ");
                    qaSpan.append(item.answer);
                    qaSpans.add(qaSpan);
                }
            }

            return qaSpans;
        }

        private SpannableStringBuilder aboutSpan(@NonNull Drawable iconDrawable) {
            if (customProfile.aboutMe == null ||
                    customProfile.aboutMe.status == ReviewStatus.Fail.getValue() ||
                    TextUtils.isEmpty(customProfile.aboutMe.text)) {
                return null;
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();
            appendTag(builder, iconDrawable, "关于" + pronounFor(userProfile) + ":");
            builder.append(customProfile.aboutMe.text);

            return builder;
        }

        /**
         * Appends placeholder text carrying the icon image span, so the icon draws in its place,
         * then the label in the aio_meet_tips_text color. Text appended afterwards keeps the
         * default color.
         */
        private void appendTag(SpannableStringBuilder spannableStringBuilder, Drawable iconDrawable, String str) {
            int paddingPx = QMUIDisplayHelper.dpToPx(7);
            spannableStringBuilder.append("<1>", new QMUIMarginImageSpan(iconDrawable, -100, 0, paddingPx), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(str, new ForegroundColorSpan(AppGlobals.getAppContext().getResources().getColor(R.color.aio_meet_tips_text)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

}
