/*
 * Shows a bottom card with another user's mini profile inside a party. It reads uid, partyId and
 * from from the host activity's intent data, and finishes the activity if the intent, its URI, uid
 * or partyId is missing. onCreate starts the load through PartyMiniCardViewModel and observes
 * profileCard. Error codes become a toast plus dismissal, while success binds the profile and
 * builds a flow of tag chips. onCreateView inflates the binding once and plays the slide-up and
 * fade-in entry each time it runs. Back, a root tap or a failed load slides the card down, fades
 * the background and finishes the activity with no transition.
 */
package com.tencent.rapidapp.business.interested;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.modulehelper.DataReportHelper;

import welletor.CheckFriendStatusRsp;

import java.util.List;

import app.account.AccountContext;
import app.log.Logger;
import app.ui.binding.MiniPartyUserCardBinding;

import party.TagInfo;

import sybevo.GetMiniProfileCardRsp;
import sybevo.PartyUserInterest;

import cyvetro.ReviewStatus;

public class MiniPartyUserCard extends BaseFragment {

    private static final String TAG = "MiniPartyUserCard";

    /**
     * Length in milliseconds of every enter and exit AnimationSet below.
     */
    private static final int mAnimationDuration = 400;

    private MiniPartyUserCardBinding binding;

    private String partyId;
    private String uid;
    /**
     * Entry source taken from the intent's from parameter. Only FROM_PARTY_AIO changes behaviour
     * here: it shows subtitleText when the viewed uid is not the current user.
     */
    private String from;

    public static final String FROM_PARTY_AIO = "party_aio";
    public static final String FROM_PARTY_INFO = "party_info";
    public static final String FROM_PARTY_MEMBER_LIST = "party_member_list";
    public static final String FROM_PARTY_CODE_RESULT_PAGE = "party_code_result_page";

    // 是否正在动画中
    private boolean mIsAnimating = false;

    // 是否需要显示不互相点赞
    private boolean needShowTips = true;

    /**
     * Time in milliseconds of the last accepted subtitleText click, used to drop clicks that come
     * less than 500 ms later.
     */
    private long mLastClickJuBaoTime = 0;

    /**
     * Fades a view from opaque to transparent over mAnimationDuration and ignores null views.
     * Because of fill-after the view stays transparent afterwards, although its visibility is not
     * changed.
     */
    private void animateAlphaGone(View view) {
        if (view == null) {
            return;
        }
        //创建 AlphaAnimation 对象，用于控制透明度，指定初始值与结束值；
        AlphaAnimation init = new AlphaAnimation(1.f, 0);
        AlphaAnimation fadeIn = new AlphaAnimation(1.f, 0);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(init);
        animationSet.addAnimation(fadeIn);
        animationSet.setInterpolator(new DecelerateInterpolator());
        //设置动画执行时间；
        animationSet.setDuration(mAnimationDuration);

        // 设置动画结束后保持状态
        animationSet.setFillAfter(true);

        view.startAnimation(animationSet);
    }

    /**
     * Reverse of animateAlphaGone: fades from transparent to opaque. It is used on the background
     * while the card enters.
     */
    private void animateAlphaVisible(View view) {
        if (view == null) {
            return;
        }
        //创建 AlphaAnimation 对象，用于控制透明度，指定初始值与结束值；
        AlphaAnimation init = new AlphaAnimation(0f, 1.f);
        AlphaAnimation fadeIn = new AlphaAnimation(0.f, 1.f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(init);
        animationSet.addAnimation(fadeIn);
        animationSet.setInterpolator(new DecelerateInterpolator());
        //设置动画执行时间；
        animationSet.setDuration(mAnimationDuration);

        // 设置动画结束后保持状态
        animationSet.setFillAfter(true);

        view.startAnimation(animationSet);
    }

    /**
     * Exit animation: slides the view down by its own height (1.0 relative to self) while fading
     * it out, then finishes the host activity. Only this animation sets mIsAnimating, so it alone
     * gates onBackPressed.
     */
    private void animateDown(final View view) {
        if (view == null) {
            return;
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        AlphaAnimation init = new AlphaAnimation(1.f, 0);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(init);
        animationSet.setInterpolator(new DecelerateInterpolator());
        //设置动画执行时间；
        animationSet.setDuration(mAnimationDuration);


        // 设置动画结束后保持状态
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsAnimating = false;
                // Finishing is posted to the view's queue so it runs after this callback returns.
                // If the fragment is already detached, getActivity is null and nothing is
                // finished. overridePendingTransition(0, 0) after finish suppresses the default
                // exit transition, because the slide has already played.
                view.post(() -> {
                    Activity activity;
                    try {
                        activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                    } catch (Exception e) {
                        // Any exception while finishing is logged and swallowed.
                        Logger.warn("MiniPartyUserCard", "dismiss error\n" + Log.getStackTraceString(e));
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // ignore
            }
        });
        view.startAnimation(animationSet);
    }

    /**
     * Entry animation: the view starts one own height below its place (1.0 relative to self) and
     * slides up to 0 while fading in.
     */
    private void animateUp(View view) {
        if (view == null) {
            return;
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        //创建 AlphaAnimation 对象，用于控制透明度，指定初始值与结束值；
        AlphaAnimation init = new AlphaAnimation(0, 1.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(init);
        animationSet.setInterpolator(new DecelerateInterpolator());
        //设置动画执行时间；
        animationSet.setDuration(mAnimationDuration);

        // 设置动画结束后保持状态
        animationSet.setFillAfter(true);

        view.startAnimation(animationSet);
    }

    /**
     * Always consumes back. The first press starts the exit animation, and presses while it plays
     * are ignored, so finishing goes through animateDown's end callback. A root tap and every
     * failed load also dismiss through this method.
     */
    @Override
    public boolean onBackPressed() {
        if (!mIsAnimating) {
            animateDown(binding.container);
            animateAlphaGone(binding.background);
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created once and reused if the view is recreated, so listeners and the
        // view-model link are set only once. The entry animations and the report below still run
        // on every call.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.mini_party_user_card, container, false);
            // A tap on the root view dismisses the card exactly like back.
            binding.getRoot().setOnClickListener(v -> onBackPressed());

            String cuid = AccountContext.getUid();
            // Relies on from and uid having been set in onCreate, which runs before onCreateView.
            if (TextUtils.equals(from, FROM_PARTY_AIO) && !TextUtils.equals(uid, cuid)) {
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setOnClickListener(v -> {
                    // Debounce: a click within 500 ms of the last accepted one returns early. For
                    // example, clicks at 1000 ms and 1300 ms keep only the first, while a click at
                    // 1600 ms is accepted.
                    if (System.currentTimeMillis() - mLastClickJuBaoTime < 500) {
                        return;
                    }
                    mLastClickJuBaoTime = System.currentTimeMillis();
                });
            } else {
                binding.subtitleText.setVisibility(View.GONE);
            }

            binding.setLifecycleOwner(this);
            // Gets the same PartyMiniCardViewModel instance that onCreate loads, because both use
            // this fragment as the owner.
            binding.setUserInfo(ViewModelProviders.of(this).get(PartyMiniCardViewModel.class));
            // Dragging the card closed finishes at once, bypassing animateDown and mIsAnimating.
            binding.dragLayout.setCloseListener(() -> {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            });
        }

        FragmentActivity activity = getActivity();
        // The navigation bar colour is set only when the host is a BaseActivity.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setNavigationBarColor(Color.WHITE, true);
        }

        animateUp(binding.container);
        animateAlphaVisible(binding.background);
        // Reported on every onCreateView call, not once per card.
        DataReportHelper.createReport("click#Party_aio#minicard")
                .addParam("uid", uid)
                .report();
        return binding.getRoot();
    }

    /**
     * Returns false without a request when either id is empty. Otherwise it starts cancelInterest
     * on the shared repository instance and returns true at once. A toast appears only if a later
     * result arrives with code 0; null or nonzero results stay silent.
     */
    private boolean onCancelInterestClick(View v) {
        if (TextUtils.isEmpty(partyId) || TextUtils.isEmpty(uid)) {
            return false;
        }
        LiveData<RspResult<PartyUserInterest>> data = InterestedRepositoryImpl.Holder.instance.cancelInterest(partyId, uid);
        data.observe(this, rspResult -> {
            if (rspResult == null || rspResult.code != 0) {
                return;
            }

            AppToast.makeText(getActivity(), "已取消感兴趣！", 0).show();
        });
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Swipe-back is turned off for the host page, so the card closes through its own paths:
        // back, root tap, drag layout or a failed load.
        SwipeBackHelper.getCurrentPage(getActivity()).setSwipeBackEnable(false);
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = activity.getIntent();
        // A missing intent, data URI, uid or partyId finishes the activity before any load starts.
        if (intent == null) {
            activity.finish();
            return;
        }

        Uri uri = intent.getData();
        if (uri == null) {
            activity.finish();
            return;
        }

        String uid = uri.getQueryParameter("uid");
        String partyId = uri.getQueryParameter("partyId");

        String from = uri.getQueryParameter("from");
        this.uid = uid;
        this.partyId = partyId;
        this.from = from;

        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(partyId)) {
            activity.finish();
            return;
        }

        UserRepository.getInstance().observeUser(uid);

        // The view model is scoped to this fragment. load starts the fetch, and profileCard may
        // emit more than once, so the observer below must tolerate repeats.
        PartyMiniCardViewModel viewModel = ViewModelProviders.of(this).get(PartyMiniCardViewModel.class);
        viewModel.load(uid, partyId);
        viewModel.profileCard.observe(this, result -> {
            if (result == null) {
                return;
            }
            GetMiniProfileCardRsp data = result.data;
            // The two membership codes each show their own toast and dismiss. Any other nonzero
            // code, or null data, gets a generic failure toast and dismiss. These checks must stay
            // first because the membership codes are also nonzero.
            if (result.code == GetMiniProfileCardRsp.GetMiniProfileCardErrorCode.UserNotInGroupErrorCode.getValue()) {
                // 当前用户（操作人）不在Party中，不能拉取资料
                AppToast.makeTypedText(activity, 1, "你已退出Party", 0).show();
                onBackPressed();
                return;
            } else if (result.code == GetMiniProfileCardRsp.GetMiniProfileCardErrorCode.TargetUserNotInGroupErrorCode.getValue()) {
                // 被查看用户（被操作人）不在Party中，不能拉取资料
                AppToast.makeTypedText(activity, 1, "该用户已退出Party", 0).show();
                onBackPressed();
                return;
            }
            if (result.code != 0 || data == null) {
                AppToast.makeTypedText(activity, 1, "查看用户信息失败", 0).show();
                onBackPressed();
                return;
            }
            PartyUserInterest interest = data.partyUserInterest;
            // A missing interest or status counts as BothNotInterest, so absent data can still
            // produce the tip.
            PartyUserInterest.InterestStatus status = interest != null && interest.interestStatus != null ? interest.interestStatus :
                    PartyUserInterest.InterestStatus.BothNotInterest;

            // needShowTips lets the tip show at most once per fragment, even if profileCard emits
            // again.
            if (needShowTips) {
                needShowTips = false;
                switch (status) {
                    case BothNotInterest:
                    case SlaveInterest:
                        String cuid = AccountContext.getUid();
                        // The tip shows only for BothNotInterest or SlaveInterest, when the two
                        // users are not mutual friends and the card is not the current user's own.
                        if (data.friendType != CheckFriendStatusRsp.FriendType.IsBothFriend && !TextUtils.equals(uid, cuid)) {
                            String bothNotInterestNotice = "互相感兴趣后，可以查看对方资料哦~";
                            AppToast.makeText(activity, bothNotInterestNotice, 0).show();
                        }
                        break;
                    default:
                        break;
                }
            }


            // binding exists only after onCreateView; a result that arrives earlier is not
            // rendered.
            if (binding != null) {
                binding.setProfileCard(data);
                // Chips are cleared first, so a repeated emission rebuilds the tags instead of
                // appending duplicates.
                binding.tagsFlow.removeAllViews();
                List<TagInfo> tagInfos = data.tagInfo;
                if (tagInfos != null) {
                    for (TagInfo tagInfo : tagInfos) {
                        // Each tag becomes a non-clickable QMUIButton 36 dp high with an 18 dp
                        // radius (half the height), which gives rounded ends. It has 16 dp
                        // horizontal padding and 14 sp text.
                        QMUIButton button = new QMUIButton(activity);
                        button.setClickable(false);
                        button.setFocusable(false);
                        button.setBackgroundColor(0xffededf1);
                        button.setRadius(QMUIDisplayHelper.dp2px(activity, 18));
                        button.setTextColor(0xff000000);
                        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                        button.setPadding(QMUIDisplayHelper.dpToPx(16), 0, QMUIDisplayHelper.dpToPx(16), 0);
                        button.setText(tagInfo.text);

                        ReviewStatus state = tagInfo.state;
                        // Tags whose review passed, automatically or manually, get a trailing
                        // check icon with a 7 dp gap; other states show plain text.
                        if (state == ReviewStatus.Success || state == ReviewStatus.ManualReviewSucess) {
                            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.profile_check_suc, 0);
                            button.setCompoundDrawablePadding(QMUIDisplayHelper.dpToPx(7));
                        }

                        binding.tagsFlow.addView(button, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, QMUIDisplayHelper.dpToPx(36)));
                    }
                }

                // Hides the flow when no chip was added, which covers both a null tag list and an
                // empty one.
                if (binding.tagsFlow.getChildCount() <= 0) {
                    binding.tagsFlow.setVisibility(View.GONE);
                } else {
                    binding.tagsFlow.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
