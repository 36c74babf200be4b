/*
 * Fragment for the mutual-like match page and the first greeting. onCreateView creates the binding
 * and view model, then runs initData, initView and startAnimation in that order. initData reads
 * query parameters from the "_extra_data_" Uri argument into the view model and starts observing
 * both users locally. initView plays the PAG animation with placeholder avatars that AvatarTarget
 * later swaps out. It then waits for the view model's ready flag and picks one of two branches.
 * mPanelState, changed through updatePanelState, drives where the content sits, whether the greet
 * guide shows, and the view model's pageIndex and sendEnabled.
 */
package com.tencent.rapidapp.business.match.main.ui.matchsuccess;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qq.gdt.action.GDTAction;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;
import com.tencent.rapidapp.business.match.main.firstchat.LikeEachOtherViewModel;

import java.util.HashMap;
import java.util.Map;

import app.ui.binding.FragmentGuideLikeBinding;
import app.account.AccountContext;
import app.profile.callback.ProfileRepositoryImpl;
import app.util.DisplayUtils;
import app.util.ImageUrlUtil;
import app.log.Logger;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGView;

/*
* 相互有好感 and 首次打招呼的界面
* */
public class LikeEachOtherFragment extends BaseFragment implements FragmentProvider {

    /**
     * Request code checked in onActivityResult; results with any other code are only passed to
     * super.
     */
    private static final int REQUEST_GIRLQUESTION_CODE = 10000;
    private FragmentGuideLikeBinding fragmentGuideLikeBinding;
    private static final String TAG = "ra.like.LikeEachOtherFragment";

    public static final String KEY_IS_SUPER_LIKE_MATCH = "isSuperLikeMatch";
    public static final String KEY_FROM_TODAY_LIKES = "isFromTodayLike";
    public static final String KEY_LIKE_TIMESTAMP = "likeTimeStamp";
    public static final String KEY_LIKE_UID = "likeUid";

    private LikeEachOtherViewModel likeEachOtherViewModel;
    private String uid;
    private String anotherUid;
    private long timeStamp;//相互心动id
    private boolean isFromTodayLikeFragment;

    private View rootView;
    private PanelLayoutContainer container;
    private ScrollView scrollView;
    private View middleView;
    private RelativeLayout scrollLayout;

    private static final int PANEL_STATE_DEFAULT = -1;
    private static final int PANEL_STATE_INIT = 0;//画面初始状态。
    private static final int PANEL_STATE_GREET_PANEL_SHOW = 1;//打招呼面板显示状态
    private static final int PANEL_STATE_KEYBOARD_SHOW = 2;//键盘显示状态
    /**
     * Starts at PANEL_STATE_DEFAULT (-1), which no switch case matches, so the first
     * updatePanelState call with a real state always passes the duplicate check.
     */
    private int mPanelState = PANEL_STATE_DEFAULT;//画面状态， 包括初始状态， 打招呼面板显示状态，键盘显示状态。
    /**
     * The three SCROLL_* codes are the inputs layoutScroll understands; values emitted by the view
     * model's textColor LiveData are fed to it as these codes.
     */
    private static final int SCROLL_INIT_STATE = 1;//正文默认展示状态
    private static final int EDITTEXT_CLICKED_STATE = 2;//正文键盘显示状态
    private static final int SCROLL_MOVE_UP_STATE = 3;//正文滚动状态


    private LiveData<UserEntity> user;
    private LiveData<UserEntity> anotherUser;
    private boolean isSuperLike;
    private TextView continueTextView;



    /**
     * Package-private so AvatarTarget can replace images on it; it is only assigned in
     * initAnimation and stays null until initView runs.
     */
    PAGView pagLikeMatch;

    private void initAnimation(){
        // 初始化动画画布。
        ViewGroup.LayoutParams lp = fragmentGuideLikeBinding.contentLayout.getLayoutParams();
        int screenheight = QMUIDisplayHelper.getScreenHeight(getContext());
        // The height is written into the existing params object, giving half the screen, e.g. a
        // 2400 px screen gives 1200 px.
        lp.height = screenheight/2;
        pagLikeMatch = fragmentGuideLikeBinding.pagView;

        // 加载pag文件。
        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), isSuperLike ? "pag/like_matched_super_like.pag" : "pag/like_matched_normal_like.pag");

        // 将pag数据配置给 PAGView
        pagLikeMatch.setFile(pagFile);

        Logger.debugRaw(TAG, "get user start");
        //占位图片
        Bitmap placeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.head_other);
        // Both slots get the same placeholder first, so the animation has images before any avatar
        // download finishes.
        pagLikeMatch.replaceImage(1, PAGImage.FromBitmap(placeBitmap));
        pagLikeMatch.replaceImage(2, PAGImage.FromBitmap(placeBitmap));

        // user and anotherUser come from initData; each observer later overwrites its own slot.
        loadAvatar(user, 1);
        loadAvatar(anotherUser, 2);
    }

    /*
    * 解析参数并加载数据
    * */
    private void initData() {
        Uri data;
        // Without arguments or without the Uri, anotherUid stays null and the view model gets no
        // setters or checkAndLoad call, but uid and both user observations are still set up below.
        Bundle bundle = getArguments();
        if(bundle != null){
            data = bundle.getParcelable("_extra_data_");
            if(data != null){
                this.anotherUid = data.getQueryParameter(KEY_LIKE_UID);
                // The timestamp is parsed only when present; a non-numeric value is logged and
                // leaves timeStamp at 0 and the match id unset, while the remaining parameters
                // still load.
                if(data.getQueryParameter(KEY_LIKE_TIMESTAMP)!=null){
                    try {
                        this.timeStamp = Long.parseLong(data.getQueryParameter(KEY_LIKE_TIMESTAMP));
                        likeEachOtherViewModel.setMatchId(timeStamp);
                    }catch (NumberFormatException e){
                        Logger.errorRaw(TAG, "try get timestamp return error: " + e.getMessage());
                    }
                }
                this.isSuperLike = data.getBooleanQueryParameter(KEY_IS_SUPER_LIKE_MATCH, false);

                this.isFromTodayLikeFragment = data.getBooleanQueryParameter(KEY_FROM_TODAY_LIKES, false);
                // The other uid, super-like flag and back-button flag are all set before
                // checkAndLoad, so loading sees the full input.
                likeEachOtherViewModel.setOtherUid(anotherUid);
                likeEachOtherViewModel.setFocused(isSuperLike);
                likeEachOtherViewModel.setBackShown(isFromTodayLikeFragment);
                likeEachOtherViewModel.checkAndLoad();
            }
        }
        // The current uid always comes from the account context, whatever the arguments contain.
        this.uid = AccountContext.getUid();
        this.user = UserRepository.getInstance().observeUserLocal(uid);
        this.anotherUser = UserRepository.getInstance().observeUserLocal(anotherUid);
    }

    private void initView() {
        container = fragmentGuideLikeBinding.emoticonPanel;
        scrollView = fragmentGuideLikeBinding.scrollView;
        scrollLayout = fragmentGuideLikeBinding.rootLayout;
        middleView = fragmentGuideLikeBinding.likeLayout;
        // Runs on every global layout pass, so after a resize, such as the keyboard opening or
        // closing, the scroll view is pulled back to its bottom.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);//让整个布局滑动到底部
        });
        continueTextView = fragmentGuideLikeBinding.titleText;

        initAnimation();

        // Relies on SOFT_INPUT_ADJUST_RESIZE from onCreate. A zero bottom on either side (e.g. the
        // first layout) is ignored. A bottom that shrinks by more than 300 px counts as the
        // keyboard showing and is only logged; e.g. 2000 to 1200 shrinks by 800.
        rootView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > 300)) {
                Logger.debugRaw(TAG, "keyboard show");
            } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > 300)) {
                Logger.debugRaw(TAG, "keyboard hide");
                // Growth of more than 300 px counts as the keyboard hiding. The reset to
                // PANEL_STATE_INIT is posted so it runs after the current layout pass.
                v.post(()->updatePanelState(PANEL_STATE_INIT));
            }
        });

        // Does its setup once: after the first true value, the observer removes itself, so the
        // inner observers and the exposure report are not registered twice.
        likeEachOtherViewModel.ready.observe(this, ready -> {
            if (ready) {
                likeEachOtherViewModel.refreshState();
                likeEachOtherViewModel.textColor.observe(this, this::layoutScroll);
                // Branch 1 adds the greet guide panel to the container and lets that model's mode
                // drive the panel state. Any other branch hands this fragment to the question
                // model, lets editMode drive the panel state and reapplies state on each stage
                // change.
                if (likeEachOtherViewModel.branchType.getValue() == 1) {
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    container.addPanelView(likeEachOtherViewModel.withoutQuestionModel.greetGuide, lp);
                    likeEachOtherViewModel.withoutQuestionModel.mode.observe(this, this::updatePanelState);
                } else {
                    likeEachOtherViewModel.withQuestionModel.setMatchSuccessPage(this);
                    likeEachOtherViewModel.withQuestionModel.editMode.observe(this, this::updatePanelState);
                    likeEachOtherViewModel.withQuestionModel.stage.observe(this, (stage)-> likeEachOtherViewModel.withQuestionModel.applyState());
                }

                //上报匹配成功页面的页面曝光情况
                HashMap<String, String> reportMap = new HashMap<>();
                reportMap.put("uid", DataReportHelper.getLoginAccount());
                reportMap.put("to_uid", anotherUid);
                // The report's "test" field mirrors the branch: "0" for branch 1, "1" for any
                // other.
                if (likeEachOtherViewModel.branchType.getValue() == 1){
                    reportMap.put("test", "0");
                } else {
                    reportMap.put("test", "1");
                }
                DataReportHelper.getInstance().reportEventCode("expose#recommend#success", reportMap, true);
                GDTAction.logAction("expose_recommend_success");
                likeEachOtherViewModel.ready.removeObservers(this);
            }
        });
    }

    /*
    * 根据正文状态移动正文布局
    * @params state SCROLL_INIT_STATE、EDITTEXT_CLICKED_STATE 或 SCROLL_MOVE_UP_STATE
    * */
    private void layoutScroll(int state) {
        int moveY = 0;
        // Moving up only happens when the content leaves no more than 350 dp below it. E.g. screen
        // 2000 px, layout 1500 px and 350 dp = 1050 px: the gap of 500 is not above 1050, so moveY
        // = 2000 - 1500 - 1050 = -550 and the layout slides up by 550 px.
        if (state == SCROLL_MOVE_UP_STATE) {
            //在正文上滑的情况下，判断它底部是否距离屏幕底部
            if (QMUIDisplayHelper.getScreenHeight(getContext()) - scrollLayout.getHeight() > QMUIDisplayHelper.dp2px(getContext(), 350))
                return;
            else
                moveY = QMUIDisplayHelper.getScreenHeight(getContext()) - scrollLayout.getHeight() - QMUIDisplayHelper.dp2px(getContext(), 350);
        } else if (state == EDITTEXT_CLICKED_STATE){
            // The keyboard case snaps straight to y = 0 with no animation.
            scrollLayout.setY(0);
            return;
        } else {
            // Any other state, SCROLL_INIT_STATE included, animates back to y = 0.
            moveY = 0;
        }

        // The animation starts from the current y in the parent and runs linearly for 150 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(scrollLayout, "y", scrollLayout.getY(), moveY);
        animator1.setDuration(150);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.start();
    }

    private void loadAvatar(LiveData<UserEntity> avatarLiveData, int avatarIndex){
        // Each change of the observed user reloads that slot. A null user, null signature, empty
        // URL or URL not starting with "http" leaves the current image in place, so the
        // placeholder stays.
        avatarLiveData.observe(this, (user)->{
            if (user == null || user.getSignature() == null)
                return;
            String avatarUrl = ImageUrlUtil.getImageUrl(user.getSignature());
            if(TextUtils.isEmpty(avatarUrl))
                return;
            if(!(avatarUrl.startsWith("http")||avatarUrl.startsWith("https"))){
                return;
            }
            // Glide delivers the bitmap into an AvatarTarget, which replaces the PAG image at
            // avatarIndex.
            Glide.with(this.getContext()).asBitmap().load(avatarUrl).into(new AvatarTarget(this, avatarIndex));
        });
    }

    private void startAnimation() {
        //心动的动画
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(rootView, "alpha", 0, 1);
        animator1.setDuration(300);
        animator1.start();

        rootView.postDelayed(()->{
            pagLikeMatch.play();
        }, 300);
        // The text animation starts right away but carries its own 730 ms start delay.
        textAndInputAnimation();
        pagLikeMatch.addListener(new Animator.AnimatorListener(){

            /**
             * Notifies the start of the animation.
             *
             * @param animation The started animation.
             */
            @Override
            public void onAnimationStart(Animator animation) {

            }

            /**
             * Notifies the end of the animation.
             *
             * @param animation The animation which reached its end.
             */
            @Override
            public void onAnimationEnd(Animator animation) {
            }

            /**
             * Notifies the cancellation of the animation.
             *
             * @param animation The animation which was canceled.
             */
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            /**
             * Notifies the repetition of the animation.
             *
             * @param animation The animation which was repeated.
             */
            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void textAndInputAnimation(){
        // The middle view is made visible at alpha 0 so it is not seen before its fade-in begins.
        middleView.setAlpha(0);
        middleView.setVisibility(View.VISIBLE);
        continueTextView.setAlpha(0);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(middleView, "alpha", 0, 1);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(continueTextView, "alpha", 0, 1);
        // Slides the middle view from 15 dp below into place and holds there for the last part.
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(middleView, "translationY",DisplayUtils.dpToPx(getContext(), 15.0F), 0, 0);

        AnimatorSet animatorSet = new AnimatorSet();
        // All three animators start together after 730 ms and run for 330 ms, ending 1060 ms after
        // the call.
        animatorSet.play(animator2).with(animator4).with(animator3);
        animatorSet.setStartDelay(730);
        animatorSet.setDuration(330);
        animatorSet.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_GIRLQUESTION_CODE){
            // A missing intent or one without a "result" extra is logged and ignored.
            if(data == null || !data.hasExtra("result")){
                Logger.debugRaw(TAG, "something error with the modify");
                return;
            }
            HashMap<String, Object> result = (HashMap<String, Object>) data.getSerializableExtra("result");
            Integer  isModify = (Integer) result.get("isModify");
            // Only isModify == 1 counts as a change. The stage moves to 2, and the question id and
            // text are copied only when the text is non-empty. The current user's profile is then
            // fetched again.
            if (isModify != null && isModify == 1){

                Logger.debugRaw(TAG, "user modify the girl question");
                likeEachOtherViewModel.withQuestionModel.stage.setValue(2);
                String questionText = (String) result.get("questionText");
                int questionId = (Integer) result.get("questionId");

                if (!TextUtils.isEmpty(questionText)){
                    likeEachOtherViewModel.withQuestionModel.question.questionId = questionId;
                    likeEachOtherViewModel.withQuestionModel.question.questionText = questionText;
                    likeEachOtherViewModel.withQuestionModel.subtitle.setValue(questionText);
                }
                ProfileRepositoryImpl.getInstance().getProfileInfoAsync(AccountContext.getUid(), null);
            } else {
                Logger.debugRaw(TAG, "user do not modify the girl question");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE makes the window shrink for the keyboard, which the layout-change listener
        // in initView relies on; STATE_HIDDEN keeps the keyboard closed when the page opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentGuideLikeBinding = FragmentGuideLikeBinding.inflate(inflater, container, false);
        // The view model is scoped to this fragment and must exist before initData and initView,
        // which both use it.
        likeEachOtherViewModel = ViewModelProviders.of(this).get(LikeEachOtherViewModel.class);
        fragmentGuideLikeBinding.setViewModel(likeEachOtherViewModel);
        fragmentGuideLikeBinding.setLifecycleOwner(this);
        rootView = fragmentGuideLikeBinding.getRoot();

        // Order matters: initData sets isSuperLike and the user LiveData that initView's animation
        // setup reads, and startAnimation needs the views initView assigns.
        initData();
        initView();
        startAnimation();
        return rootView;
    }

    public void setGreetGuideShow(boolean show){
        // Only branch 1 has a greet guide; for other branches this does nothing. The drawable for
        // greetIndex depends on both show and isSuperLike.
        if (likeEachOtherViewModel.branchType.getValue() == 1){
            if (show) {
                container.showView(likeEachOtherViewModel.withoutQuestionModel.greetGuide);
                likeEachOtherViewModel.withoutQuestionModel.greetIndex.setValue(isSuperLike ? R.drawable.greet_guide_pink_clicked : R.drawable.greet_guide_blue_clicked);
            } else {
                container.hideView(likeEachOtherViewModel.withoutQuestionModel.greetGuide);
                likeEachOtherViewModel.withoutQuestionModel.greetIndex.setValue(isSuperLike ? R.drawable.greet_guide_pink_normal : R.drawable.greet_guide_blue_normal);
            }
        }
    }


    /**
     * 根据打招呼面板的状态更新正文位置以及页面数据
     * @params panlState PANEL_STATE_INIT、PANEL_STATE_GREET_PANEL_SHOW 或 PANEL_STATE_KEYBOARD_SHOW
     * */
    public void updatePanelState(int panlState) {

        // Repeated states are dropped, so a LiveData emitting the same mode again does not restart
        // the scroll animation or reset the view model values.
        if(mPanelState == panlState)
            return;
        mPanelState = panlState;

        switch (mPanelState) {
            // The initial state moves content back down, hides the guide, sets pageIndex to 0 and
            // enables sending.
            case PANEL_STATE_INIT:
                layoutScroll(SCROLL_INIT_STATE);
                setGreetGuideShow(false);
                likeEachOtherViewModel.pageIndex.setValue(0);
                likeEachOtherViewModel.sendEnabled.setValue(true);
                break;
            // Showing the greet panel moves content up if needed, shows the guide, sets pageIndex
            // to 8 and disables sending.
            case PANEL_STATE_GREET_PANEL_SHOW:
                layoutScroll(SCROLL_MOVE_UP_STATE);
                setGreetGuideShow(true);
                likeEachOtherViewModel.pageIndex.setValue(8);
                likeEachOtherViewModel.sendEnabled.setValue(false);
                break;
            // With the keyboard up, content snaps to y = 0 and the guide hides; pageIndex and
            // sendEnabled are set as for the greet panel.
            case PANEL_STATE_KEYBOARD_SHOW:
                layoutScroll(EDITTEXT_CLICKED_STATE);
                setGreetGuideShow(false);
                likeEachOtherViewModel.pageIndex.setValue(8);
                likeEachOtherViewModel.sendEnabled.setValue(false);
                break;
            // Unknown values are still stored in mPanelState but change nothing else.
            default:break;
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
