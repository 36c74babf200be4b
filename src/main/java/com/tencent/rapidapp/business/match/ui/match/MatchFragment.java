/*
 * Shows two switchable match lists, a people list and a party list, inside one inflated root view.
 * Each list is a MatchViewPart stored in mViewPartList, and mCurrentViewPartIndex picks the
 * current one. The top tabs, the tips view and the bottom tab bar (via onTabSelected) switch, show
 * and hide the current part, and lifecycle and visibility changes are passed on to it. EventBus
 * loading-finished events set per-list flags and can start a fly-in animation of an icon and
 * button above the bottom bar. That animation needs the RATabWidget, which is only known after
 * onTabSelected has run at least once.
 */
package com.tencent.rapidapp.business.match.ui.match;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.util.ActivityHelper;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.login.LoginHelper2;
import com.tencent.melonteam.log.Logger;
import com.tencent.melonteam.modulehelper.ModuleHelper;
import com.tencent.rapidapp.business.main.MainTabSelectListener;
import com.tencent.rapidapp.business.main.view.RATabWidget;
import com.tencent.rapidapp.business.match.model.repository.MatchRepository;
import com.tencent.rapidapp.business.match.model.repository.PartyRepositoryEvents;
import com.tencent.rapidapp.business.match.ui.match.viewmodel.PartyMatchListViewModel;
import com.tencent.rapidapp.business.match.ui.match.viewmodel.PersonMatchListViewModel;
import com.tencent.rapidapp.business.match.ui.match.widget.PersonalMatchFilterDialog;
import com.tencent.rapidapp.business.match.util.MatchSizeHelper;
import com.tencent.rapidapp.business.user.friendrequest.viewmodel.GiftFriRequestViewModel;
import com.tencent.rapidapp.business.user.profile.ProfileTipsHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class MatchFragment extends BaseFragment implements MainTabSelectListener{

    public static final String TAG = "ra.match.MatchListFragment";
    /**
     * Filled once in onCreateView, in a fixed order: index 0 is the people part and index 1 is the
     * party part. Every index used elsewhere in this class depends on that order.
     */
    public List<MatchViewPart> mViewPartList = new ArrayList<>();
    /**
     * Can start at 0 even though the list is empty until onCreateView runs, so every read goes
     * through getCurrentViewPart's bounds check.
     */
    public int mCurrentViewPartIndex = 0;

    private View mRootView;
    private MatchSizeHelper mSizeHelper;
    private String mTargetTopTab;

    private boolean mIsVisibleToUser;
    public static final int REQUEST_CODE_FINISH_JOIN_GROUP_STEP = 1000;
    public static final int TAB_PARTY = 10000;
    public static final int TAB_PERSON = 10001;
    private TextView mTabNearBy;
    private TextView mTabParty;
    /**
     * Resolved once, when the fragment object is constructed, so it keeps the account that was
     * logged in at that moment.
     */
    private final String currentUid = new LoginHelper2().getCurrentAccount().getUid();

    /**
     * Stays null until onTabSelected supplies it, and checkBottomBtn and bottomAnimation do
     * nothing while it is null.
     */
    private RATabWidget tabIcon;
    /**
     * Captured on the first animation run only and then reused as the reference for later runs'
     * pivot and target position.
     */
    private QMUIRelativeLayout lastBtnBg;
    private TextView lastBtnIcon;
    /**
     * Set to true by the EventBus handlers; checkBottomBtn and onTabSelected read them to decide
     * whether the bottom button or the tab icon is shown.
     */
    private boolean partyLoadingFinish = false;
    private boolean personLoadingFinish = false;
    /**
     * Last non-zero bottom Y reported by a view part; bottomAnimation falls back to it when a part
     * reports 0.
     */
    private float mLastBottomPosY =0;


    @Nullable
    private MatchViewPart getCurrentViewPart(){
        // Returns null while the list is empty (before onCreateView) or if the index is out of
        // range, so callers must handle null.
        if(mCurrentViewPartIndex>=0 && mCurrentViewPartIndex<mViewPartList.size()){
            return mViewPartList.get(mCurrentViewPartIndex);
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate.
        ActivityHelper.setupActivity(getActivity());
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Falls back to the people tab when there are no arguments. When arguments exist,
        // getString may return null, and onCreateView treats anything other than "party" as the
        // people tab.
        mTargetTopTab = "person";
        mIsVisibleToUser = true;
        if(args != null) {
            mTargetTopTab = args.getString("top_tab");
            Logger.info(TAG, "mTargetTopTab:%s", mTargetTopTab);
        }
        // Registered for the whole fragment lifetime and undone in onDestroy; the @Subscribe
        // handlers below are delivered on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.info(TAG, "onCreateView");
        // Reuses the view that is already built, so listeners and view parts are created only once
        // per fragment instance, even if the view is requested again.
        if (mRootView != null) {
            return mRootView;
        }
        mRootView = inflater.inflate(R.layout.fragment_match_root, container, false);
        mTabNearBy = mRootView.findViewById(R.id.tab_nearby);
        mTabParty = mRootView.findViewById(R.id.tab_party);
        mTabNearBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The people part reads this static flag. It is set to 2 here and to 1 when the
                // bottom tab is reselected.
                PersonViewPart.tabType = 2;//点击全部
                mTabNearBy.setTextColor(getResources().getColor(R.color.white));
                mTabParty.setTextColor(getResources().getColor(R.color.alphaWhite));
                setViewPart(0);
                ProfileTipsHelper.savePersonTabVisitTime(currentUid, System.currentTimeMillis());
                mRootView.findViewById(R.id.button_filter).setVisibility(View.VISIBLE);
                mRootView.findViewById(R.id.party_tips).setVisibility(View.GONE);
                mRootView.findViewById(R.id.tips_arrow).setVisibility(View.GONE);
                mRootView.findViewById(R.id.tab_nearby_select).setVisibility(View.VISIBLE);
                mRootView.findViewById(R.id.tab_party_select).setVisibility(View.GONE);
                // Shows the bottom button only if this list already reported loading finished;
                // otherwise the tab icon at index 1 is shown again.
                checkBottomBtn(personLoadingFinish);
                forceRefresh();
                ModuleHelper.newEvent("click#recommend_tab#all")
                        .addParam("uid", ModuleHelper.getUid())
                        .report();

            }
        });

        mTabParty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTabNearBy.setTextColor(getResources().getColor(R.color.alphaWhite));
                mTabParty.setTextColor(getResources().getColor(R.color.white));
                ProfileTipsHelper.markPartyTabVisited();
                setViewPart(1);
                mRootView.findViewById(R.id.button_filter).setVisibility(View.INVISIBLE);
                mRootView.findViewById(R.id.tab_nearby_select).setVisibility(View.GONE);
                mRootView.findViewById(R.id.tab_party_select).setVisibility(View.VISIBLE);
                mRootView.findViewById(R.id.party_tips).setVisibility(View.GONE);
                mRootView.findViewById(R.id.tips_arrow).setVisibility(View.GONE);
                checkBottomBtn(partyLoadingFinish);
                forceRefresh();
            }
        });

        // Toggles to whichever part is not current. Unlike the tab clicks, it does not call
        // checkBottomBtn or forceRefresh.
        mRootView.findViewById(R.id.party_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCurrentViewPart() == null) {
                    return;
                }
                //从全部点到心动小群
                if(getCurrentViewPart() instanceof PersonViewPart){
                    mTabNearBy.setTextColor(getResources().getColor(R.color.alphaWhite));
                    mTabParty.setTextColor(getResources().getColor(R.color.white));
                    setViewPart(1);
                    mRootView.findViewById(R.id.button_filter).setVisibility(View.INVISIBLE);
                    mRootView.findViewById(R.id.tab_nearby_select).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.tab_party_select).setVisibility(View.VISIBLE);
                    mRootView.findViewById(R.id.party_tips).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.tips_arrow).setVisibility(View.GONE);
                    ModuleHelper.newEvent("click#recommend#tips")
                            .addParam("uid", ModuleHelper.getUid())
                            .report();
                }else{//从心动小群回到全部

                    mTabNearBy.setTextColor(getResources().getColor(R.color.white));
                    mTabParty.setTextColor(getResources().getColor(R.color.alphaWhite));
                    setViewPart(0);
                    ProfileTipsHelper.savePersonTabVisitTime(currentUid, System.currentTimeMillis());
                    mRootView.findViewById(R.id.button_filter).setVisibility(View.VISIBLE);
                    mRootView.findViewById(R.id.party_tips).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.tips_arrow).setVisibility(View.GONE);
                    mRootView.findViewById(R.id.tab_nearby_select).setVisibility(View.VISIBLE);
                    mRootView.findViewById(R.id.tab_party_select).setVisibility(View.GONE);
                }
            }
        });

        // 调整顶部栏的上边距
        mSizeHelper = new MatchSizeHelper(getContext());

        RelativeLayout topWidget = mRootView.findViewById(R.id.top_widget);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topWidget.getLayoutParams();
        // Pushes the top bar down by the margin that MatchSizeHelper computes for this device.
        lp.topMargin = mSizeHelper.topMargin;
        topWidget.setLayoutParams(lp);

        ViewGroup viewPartContainer = mRootView.findViewById(R.id.viewpart_container);
        // ViewModels are scoped to this fragment, so the filter dialog below and the people part
        // share the same PersonMatchListViewModel instance.
        PersonMatchListViewModel personMatchListViewModel = ViewModelProviders.of(this).get(PersonMatchListViewModel.class);
        GiftFriRequestViewModel giftFriRequestViewModel = ViewModelProviders.of(this).get(GiftFriRequestViewModel.class);

        // 全部
        PersonViewPart personViewPart = new PersonViewPart(this, personMatchListViewModel, giftFriRequestViewModel);
        personViewPart.initView(inflater, viewPartContainer, mRootView);
        //高级定制
        mRootView.findViewById(R.id.button_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given the people ViewModel and the view lifecycle owner, so filter
                // changes apply to the same model the people list observes.
                PersonalMatchFilterDialog dlg = new PersonalMatchFilterDialog(getContext(), personMatchListViewModel, getViewLifecycleOwner());
                dlg.show();

                ModuleHelper.newEvent("click#recommend#set")
                        .addParam("uid", ModuleHelper.getUid())
                        .report();
            }
        });
        // 心动小群
        PartyMatchListViewModel partyViewModel = ViewModelProviders.of(this).get(PartyMatchListViewModel.class);
        PartyViewPart partyViewPart = new PartyViewPart(this, partyViewModel);
        partyViewPart.initView(inflater, viewPartContainer, mRootView);

        mViewPartList.add(personViewPart);//全部下标为0
        mViewPartList.add(partyViewPart);//心动小群下标为1


        // Initial selection sets the index directly instead of calling setViewPart. As a result,
        // onShow and onSelected are not called here; show() is used, and only the party path also
        // refreshes its data at once.
        if(!TextUtils.isEmpty(mTargetTopTab) && TextUtils.equals(mTargetTopTab, "party")){
                mCurrentViewPartIndex = 1;
                mTabNearBy.setTextColor(getResources().getColor(R.color.alphaWhite));
                mTabParty.setTextColor(getResources().getColor(R.color.white));
                mRootView.findViewById(R.id.button_filter).setVisibility(View.INVISIBLE);
                mRootView.findViewById(R.id.tab_nearby_select).setVisibility(View.GONE);
                mRootView.findViewById(R.id.tab_party_select).setVisibility(View.VISIBLE);
                mRootView.findViewById(R.id.party_tips).setVisibility(View.GONE);
                mRootView.findViewById(R.id.tips_arrow).setVisibility(View.GONE);
                partyViewPart.show();
                partyViewPart. refreshData();
        }else {
                mCurrentViewPartIndex = 0;
                ProfileTipsHelper.savePersonTabVisitTime(currentUid, System.currentTimeMillis());
                mTabNearBy.setTextColor(getResources().getColor(R.color.white));
                mTabParty.setTextColor(getResources().getColor(R.color.alphaWhite));
                mRootView.findViewById(R.id.button_filter).setVisibility(View.VISIBLE);
                mRootView.findViewById(R.id.tab_nearby_select).setVisibility(View.VISIBLE);
                mRootView.findViewById(R.id.tab_party_select).setVisibility(View.GONE);
                personViewPart.show();
        }
        return mRootView;
    }

    @Override
    public void onPause() {
        Logger.info(TAG, "onPause()");
        super.onPause();
        // Always hides the current part on pause, while onResume only shows it again if the user
        // visible hint is true.
        MatchViewPart cur = getCurrentViewPart();
        if(cur!=null){
            cur.onHide();
        }
    }

    @Override
    public void onResume() {
        Logger.info(TAG, "onResume()");
        super.onResume();
        // Keeps a part from resuming its shown state while the fragment is in the background, for
        // example on a hidden pager page.
        if(getUserVisibleHint()){
            MatchViewPart cur = getCurrentViewPart();
            if(cur!=null){
                cur.onShow();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        Logger.info(TAG, "isVisibleToUser :" + isVisibleToUser);
        // May run before onCreateView; the list is then empty, the lookup returns null, and only
        // the flag is stored.
        MatchViewPart cur = getCurrentViewPart();
        if(cur!=null) {
            if (isVisibleToUser) {
                cur.onShow();
            } else {
                cur.onHide();
            }
        }
    }



    /**
     * 以当前页码强制刷新当前页面
     */
    private void forceRefresh() {
        // A page index of -1 is treated as page 0, then the current part is refreshed with the
        // force flag set to true.
        if(getCurrentViewPart()!=null) {
            int pageIndex = getCurrentViewPart().pageIndex;
            if(pageIndex == -1) {
                pageIndex = 0;
            }
            getCurrentViewPart().refresh(pageIndex, true);
        }
    }

    /**
     * Both branches hide the animated icon. If loading has finished, the bottom button is shown
     * and tab icon 1 is hidden; otherwise the reverse.
     */
    private void checkBottomBtn(boolean loadingFinish){
        if(tabIcon !=null){
            if(loadingFinish){
                getCurrentViewPart().getIconView().setVisibility(View.GONE);
               getCurrentViewPart().getBottomView().setVisibility(View.VISIBLE);
               tabIcon.setTabIconVisibility(1,View.INVISIBLE);
            }else {
                getCurrentViewPart().getIconView().setVisibility(View.GONE);
                getCurrentViewPart().getBottomView().setVisibility(View.GONE);
                tabIcon.setTabIconVisibility(1,View.VISIBLE);
            }
        }
    }



    public void setViewPart(int newViewPartIndex) {
        // Selecting the part that is already current does nothing, so onShow and onSelected are
        // not called twice.
        if (newViewPartIndex == mCurrentViewPartIndex) {
            return;
        }

        MatchViewPart currentViewPart = getCurrentViewPart();
        if (currentViewPart != null) {
            currentViewPart.onHide();
        }

        // An out-of-range index, for example 5 with two parts, still hides the current part but
        // leaves the index unchanged.
        if(newViewPartIndex>=0 && newViewPartIndex<mViewPartList.size()) {
            mViewPartList.get(newViewPartIndex).onShow();
            mViewPartList.get(newViewPartIndex).onSelected();
            mCurrentViewPartIndex = newViewPartIndex;
        }
    }

    /**
     *全部页面加载数据完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePersonLoadingFinishMessage(MatchRepository.PersonLoadingFinishEvent event){
        // Plays the bottom animation only if it passes the checks in bottomAnimation.
        personLoadingFinish = true;
        Logger.info(TAG,"personAni start");
        bottomAnimation();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePartyLoadingFinishMessage(PartyRepositoryEvents.PartyLoadingFinishEvent event){
        partyLoadingFinish = true;
        bottomAnimation();
    }

    /**
     * bottom的动画
     */
    private void bottomAnimation() {
        //仅在下标为1的Tab被选中时执行
        if(tabIcon ==null || tabIcon.getCurrentTabIndex()!=1){
            return;
        }

        MatchViewPart cur = getCurrentViewPart();
        // Every caller reaches this line only after onTabSelected has set tabIcon, which happens
        // after the view parts exist.
        View bottomView = cur.getBottomView();
        cur.getIconView().setVisibility(View.VISIBLE);
        tabIcon.setTabIconVisibility(1,View.INVISIBLE);
        //bottom的Y坐标
        float posY = cur.getBottomPosY();
        // Example: if the part reports 0 because its layout is not measured yet, the last value,
        // such as 1520, is reused; a non-zero value replaces the stored one.
        if( posY == 0){
            posY = mLastBottomPosY;
        }else {
            mLastBottomPosY = posY;
        }
        if(cur instanceof PartyViewPart){
            TextView textView = bottomView.findViewById(R.id.btnNewTaskText_party);
            textView.setText("加入");
            // 0xffffff has a zero alpha byte, so the text is fully transparent before the fade-in
            // sets it to opaque white.
            textView.setTextColor(0xffffff);
            startIconAnimation(bottomView,posY, R.drawable.animation_party_button_frame,textView,cur);
            Logger.info(TAG,"party s");
        }else if(cur instanceof PersonViewPart){
            TextView textView = bottomView.findViewById(R.id.btnNewTaskText_person);
            textView.setText("想认识");
            textView.setTextColor(0xffffff);
            startIconAnimation(bottomView,posY, R.drawable.animation_match_button_frame,textView,cur);
            Logger.info(TAG,"person s");
        }
    }

    /**
     * Sets the part's small top icon on the button text: the person icon for the people part and
     * the party icon for the party part.
     */
    private void setTextDrawable(TextView textView,MatchViewPart viewPart){
        if(viewPart instanceof PersonViewPart){
            textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.match_person_18, 0, 0);
        }else if(viewPart instanceof PartyViewPart){
            textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.match_party_18, 0, 0);
        }
    }
    /**
     * 底部Tab被选中事件
     *
     * @param selected   是否被选中
     * @param reselected 是否重复点击
     * @param tabIcon    底部Tab控件
     */
    @Override
    public void onTabSelected(boolean selected, boolean reselected, RATabWidget tabIcon) {
        MatchViewPart cur = getCurrentViewPart();
        // Stored on every call, including deselection, so later animations use the latest widget.
        this.tabIcon = tabIcon;
        View bottomView = null;
        // Logs a stack trace and returns when no part or no bottom view exists yet, for example
        // before onCreateView.
        if(cur == null || (bottomView=cur.getBottomView())==null){
            Logger.error(TAG, "onTabSelected %b %b %s", selected,reselected,Log.getStackTraceString(new IllegalStateException()));
            return;
        }
        if(selected){
            // The first selection only hides the bottom button. A repeated tap re-shows the part
            // and, if its list has already loaded, replays the animation.
            if (!reselected) {
                bottomView.setVisibility(View.GONE);
            } else {
                if(cur instanceof PersonViewPart){
                    PersonViewPart.tabType = 1;
                }
                cur.onShow();
                cur.onSelected();
                mIsVisibleToUser = true;
                //隐藏图标,底部按钮的显示交给动画
                cur.getIconView().setVisibility(View.GONE);
                if(( partyLoadingFinish && cur instanceof PartyViewPart)||(personLoadingFinish&&cur instanceof PersonViewPart)){
                    // Delayed by 250 ms through the part's content view, so the animation starts
                    // after the switch back to the part.
                    getCurrentViewPart().contentView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomAnimation();
                        }
                    },250);//切换进去后延迟执行
                }
            }

        }else{
            // Deselecting the bottom tab hides the current part but does not change
            // mIsVisibleToUser.
            cur.onHide();
        }
    }

    /**
     * A decaying sine used as an overshooting, spring-like easing curve for the icon and button.
     */
    public static class ElasticInterpolator implements Interpolator {
        private float period;

        public ElasticInterpolator( float p ){
            period = p;
        }

        @Override
        public float getInterpolation(float input) {
            // With period 0.6: at input 0 the sine term is sin(-π/2) = -1, giving 0. At input 1
            // the factor 2^-10 ≈ 0.001 leaves about 1.0005. Between those, the value oscillates
            // around 1 with shrinking amplitude.
            return (float)(Math.pow(2, -10 * input) * Math.sin( (input-period/4) *(2*Math.PI)/period ) + 1);
        }
    }

    /**
     * 做最后的动画
     * @param viewGroup 底部按钮的背景
     * @param viewY 目标位置
     */
    private void startIconAnimation( View viewGroup, float viewY, int drawable, TextView textView, MatchViewPart cur){
        ImageView iconView = (ImageView) cur.getIconView();
        // Kept from the first call only, so later runs measure the landing spot from the first
        // text view's top.
        if(lastBtnIcon == null){
            lastBtnIcon = textView;
        }
        iconView.setImageResource(drawable);//帧动画的id
        // The resource must be a frame-animation drawable, or this cast fails.
        AnimationDrawable frameIcon = (AnimationDrawable)iconView.getDrawable();
        frameIcon.start();
        // A transparent bitmap the size of the animated icon is set as the text's top drawable,
        // reserving the space where the flying icon will land.
        Bitmap bd = Bitmap.createBitmap(frameIcon.getIntrinsicWidth(),frameIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        bd.eraseColor(0);
        textView.setCompoundDrawablesWithIntrinsicBounds( null, new BitmapDrawable(getResources(),bd), null,null);
        textView.setVisibility(View.INVISIBLE);
        //飞到最终位置
        ObjectAnimator animY = ObjectAnimator
                .ofFloat(iconView, "y",  new float[]{QMUIDisplayHelper.getScreenHeight(getContext())-tabIcon.getBottom(), viewY+ lastBtnIcon.getTop()});
        animY.setDuration(1000);
        animY.setInterpolator(new ElasticInterpolator(0.6f));
        animY.start();

        //button的背景
        final QMUIRelativeLayout viewGroup2 = (QMUIRelativeLayout) viewGroup;
        if(lastBtnBg ==null){
            lastBtnBg = viewGroup2;
        }
        viewGroup2.setVisibility(View.VISIBLE);
        viewGroup2.setBackgroundColor(0);
        viewGroup2.setShadowElevation(0);
        // Scales around the centre of the first captured background, which is assumed to match
        // this one in size.
        viewGroup2.setPivotX(lastBtnBg.getWidth()/2);
        viewGroup2.setPivotY(lastBtnBg.getHeight()/2);
        AnimatorSet bgAnims = new AnimatorSet();
        ObjectAnimator animX = ObjectAnimator.ofFloat(viewGroup2, "scaleX", new float[]{0, 1});
        ObjectAnimator animY2 = ObjectAnimator.ofFloat(viewGroup2, "scaleY", new float[]{0, 1});
        ObjectAnimator transY = ObjectAnimator
                .ofFloat(viewGroup2, "y",  new float[]{QMUIDisplayHelper.getScreenHeight(getContext())-tabIcon.getBottom()-tabIcon.getHeight(), lastBtnBg.getTop()});
        bgAnims.setDuration(1000);
        bgAnims.setInterpolator(new ElasticInterpolator(0.6f));
        bgAnims.playTogether(animX, animY2, transY);
        // The background starts 50 ms after the icon, grows from 0 to full scale and rises to the
        // stored background's top.
        bgAnims.setStartDelay(50);
        animX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Skips the yellow background and the 10dp shadow if the fragment is no longer
                // visible when the animation starts.
                if (!mIsVisibleToUser) {
                    return;
                }
                //在动画开始时修改背景
                viewGroup2.setBackgroundResource(R.drawable.bg_match_party_bottom_yellow);
                viewGroup2.setShadowElevation(QMUIDisplayHelper.dp2px(getContext(),10));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // If the user switched parts during the animation, the icon for the part that was
                // animated is restored on its text.
                if(getCurrentViewPart() != cur){
                    setTextDrawable(textView,cur);
                }
                forceRefresh();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // On cancel, the text gets the icon of whichever part is current now.
                setTextDrawable(textView,getCurrentViewPart());
                forceRefresh();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Checked on every frame; once the fragment stops being visible, the background
                // animation is cancelled and hidden. The cancel listener above then refreshes the
                // current part.
                if (!mIsVisibleToUser) {
                    bgAnims.cancel();
                    viewGroup2.setVisibility(View.GONE);
                }
            }
        });
        bgAnims.start();
        //文字淡入
        textView.setVisibility(View.VISIBLE);//显示文案
        textView.setTextColor(Color.WHITE);//转为白色
        textView.setAlpha(0f);//透明为0
        ObjectAnimator bottomTextAlpha = ObjectAnimator
                .ofFloat(textView, "alpha", new float[]{0,1});
        // The text fades in after 500 ms and uses the ValueAnimator default duration, because none
        // is set.
        bottomTextAlpha.setStartDelay(500);
        bottomTextAlpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // If the fragment becomes hidden during the fade, the text is reset to hidden,
                // transparent and invisible.
                if (!mIsVisibleToUser) {
                    bottomTextAlpha.cancel();
                    textView.setVisibility(View.GONE);
                    textView.setAlpha(0f);
                    textView.setTextColor(0xffffff);
                }
            }
        });
        bottomTextAlpha.start();
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(final int transit, final boolean enter, final int nextAnim) {
        Logger.info(TAG, "onCreateAnimation %d %b %d", transit, enter, nextAnim);

        // 0 means no transition resource, and returning null lets the fragment manager use its
        // default behaviour.
        if(nextAnim==0){
            return null;
        }
        Animation anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        if(anim!=null) {
            // The listener only logs when the transition ends.
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Logger.info(TAG, "onAnimationEnd %d %b %d", transit, enter, nextAnim);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        return anim;
    }

    @Nullable
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        Logger.info(TAG, "onCreateAnimation %d %b %d", transit, enter, nextAnim);
        // Same rule as onCreateAnimation: only a non-zero resource ID is inflated.
        if(nextAnim==0){
            return null;
        }
        Animator anim = AnimatorInflater.loadAnimator(getActivity(), nextAnim);
        return anim;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // The result is passed on only while the party part is current; otherwise it is
            // dropped.
            case REQUEST_CODE_FINISH_JOIN_GROUP_STEP:
                MatchViewPart cur = getCurrentViewPart();
                if(cur instanceof PartyViewPart){
                    PartyViewPart partyViewPart = (PartyViewPart) cur;
                    partyViewPart.handleActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }
}
