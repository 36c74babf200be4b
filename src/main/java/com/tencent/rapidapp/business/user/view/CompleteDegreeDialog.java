/*
 * Shows a bottom-anchored dialog with how complete a user's profile is, and offers shortcuts to
 * fill in the missing parts. onCreate sizes the window, binds the views, starts the slide-up
 * entrance and then starts an asynchronous count for the given uin. On success, updateData fills
 * the progress bar and percentage, sets per-section flags from the list of missing items, and
 * restyles the section buttons. A tap on a section button usually reports an analytics event, then
 * either asks the ProfileNavigator to scroll or navigate or starts a profile activity, and then
 * runs the exit animation. The company and school values passed to the setters are read only at
 * click time, to open the matching edit pages.
 */
package com.tencent.rapidapp.business.user.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;
import com.tencent.rapidapp.business.user.profile.certification.MsgCertificationFragment;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionDegreeCounter;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionDegreeRules;
import com.tencent.rapidapp.business.user.profile.edit.EditProfileNeoFragment;
import com.tencent.rapidapp.business.user.profile.ProfileNavigator;
import com.tencent.rapidapp.flutter.utils.ProfilePageRouter;

import java.util.HashMap;
import java.util.List;

import app.log.Logger;

/**
 * Serves as its own click listener: one onClick handles every bound view and dispatches by view
 * id.
 */
public class CompleteDegreeDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "CompleteDegreeDialog";
    private CompleteDegreeSmallProgressBar mProgressBar;
    private TextView mBasicBtn;
    private TextView mPersonVideoBtn;
    private TextView mCompanyBtn;
    private TextView mSchoolBtn;
    private TextView mFaceIdBtn;
    private TextView mSkillBtn;
    private ImageView mCloseBtn;
    private TextView mCompleteDegreeTxt;
    private CompletionDegreeCounter mDegreeCounter;
    private RelativeLayout personVideo;
    private RelativeLayout schoolPart;
    private RelativeLayout basicInfo;
    private RelativeLayout faceId;
    private RelativeLayout companyPart;

    private TextView mLeftIcon;
    private TextView mRightIcon;
    private String mUin;
    private View mBackground;
    /**
     * Shared by all four animations in milliseconds, so the background fade and the panel slide
     * start and end together.
     */
    private static final int mAnimationDuration = 300;
    private QMUIRoundRelativeLayout mRootView;
    private String companyName;
    private String degreeName;
    private String companyUrl;
    private String schoolUrl;
    private String schoolName;
    private Context mContext;
    /**
     * Set in updateData when an item named "company" or "education" is missing. On a tap, it picks
     * between the route page built from the setter values and the certification activity.
     */
    private boolean companyNotFinish = false;
    private boolean schoolNotFinish = false;
    /**
     * Starts true and becomes false when an item with basicPropertyType 4 (company) or 6 (school)
     * is missing. updateData never sets it back to true, so it stays false for the life of the
     * dialog.
     */
    private boolean companyAuthFinish = true;
    private boolean schoolAuthFinish = true;
    /**
     * Overwritten by updateData before the face ID button gets its click listener, so the initial
     * value is never read on a tap.
     */
    private boolean certificationNotFinish = true;
    private TextView mBasicProfileTitle;
    private TextView mBasicProfileContent;
    private ProfileNavigator mNavigator;
    private String schoolStatus;
    private String companyStatus;
    /**
     * Set when the exit animation starts and never cleared, because dismiss follows. This stops a
     * second back press or tap from starting another exit. The entrance animation does not touch
     * it.
     */
    private boolean mIsAnimating = false;

    /**
     * uin selects whose completion is counted. navigator receives the scroll and navigation
     * requests made by the section buttons.
     */
    public CompleteDegreeDialog(@NonNull Context context, String uin, ProfileNavigator navigator) {
        super(context, com.qmuiteam.qmui.R.style.QMUI_CompleteDialogStyle);
        mContext = context;
        mUin = uin;
        mNavigator = navigator;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window is set up first, then views are bound, and only then does the counter start,
        // because its callback writes into the views that initView finds.
        super.onCreate(savedInstanceState);
        initDialogWindow();
        initView();
        initData();
    }

    /**
     * Only stored here; onClick passes the value to ProfilePageRouter when the company page is
     * opened. Until this is called, the field is null.
     */
    public void setCompanyData(String companyName) {
        this.companyName = companyName;
    }

    /**
     * The status travels together with the URL to the company page. Neither value affects what the
     * dialog displays.
     */
    public void setCompanyUrl(String url, String companyStatus) {
        this.companyUrl = url;
        this.companyStatus = companyStatus;
    }

    public void setDegreeData(String degree) {
        this.degreeName = degree;
    }

    public void setSchoolData(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * Like setCompanyUrl, for the school page. The name, degree, URL and status are all read only
     * when the school button is tapped.
     */
    public void setSchoolUrl(String schoolUrl, String schoolstatus) {
        this.schoolUrl = schoolUrl;
        this.schoolStatus = schoolstatus;
    }

    private void initData() {
        // The callback routes results into the views. On success, the total and the missing-item
        // list go to updateData. On failure, a toast is shown and the buttons keep their layout
        // defaults with no click listeners.
        mDegreeCounter = new CompletionDegreeCounter(mUin, new CompletionDegreeCounter.CompletionDegreeCallback() {
            @Override
            public void onSuccess(int totalDegree, @NonNull CompletionDegreeCounter.CompletionDegreeResult result) {
                Logger.debugRaw("CompleteDegreeDialog", "on data rec ," +
                        "degree :" + totalDegree + " ," +
                        "not complete list :" + result);
                updateData(totalDegree, result.missingItems);
            }

            @Override
            public void onFailure(int errorCode, String errorInfo) {
                Logger.debugRaw("CompleteDegreeDialog", "on data rec error :" + errorCode + " ,msg :" + errorInfo);
                AppToast.makeText(getContext(), "获取个人信息失败", 1).show();
            }
        });
        // Starts the fetch. The result arrives through the callback above, not as a return value.
        mDegreeCounter.start();
    }

    private void initDialogWindow() {
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the window takes the full screen height and the panel's position
        // comes from the layout and the bottom gravity.
        layoutParams.height = -1;
        layoutParams.gravity = Gravity.BOTTOM| Gravity.CENTER_HORIZONTAL;

        int width = QMUIDisplayHelper.getScreenWidth(getContext());
        //在平板上 dialog太宽了
        int height = QMUIDisplayHelper.getScreenHeight(getContext());
        // Uses the smaller of the two screen sides. For example, 1080×2340 gives 1080, and a
        // 2560×1600 landscape screen gives 1600.
        layoutParams.width = width >= height ? height : width;
        getWindow().setAttributes(layoutParams);
        // A translucent status bar lets the dimmed background reach the top edge of the
        // full-height window.
        QMUIStatusBarHelper.translucent(getWindow());
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        mRootView = findViewById(R.id.root_dialog);
        mBackground = findViewById(R.id.background);
        // The root id matches no case in onClick, so tapping the panel itself does nothing. Only
        // the background and the close button dismiss.
        mRootView.setOnClickListener(this);
        mBackground.setOnClickListener(this);
        mProgressBar = findViewById(R.id.complete_progress_bar);
        mCloseBtn = findViewById(R.id.close_btn);
        mCompleteDegreeTxt = findViewById(R.id.complete_degree);

        mPersonVideoBtn = findViewById(R.id.personal_video_btn);
        mBasicBtn = findViewById(R.id.basic_info_btn);
        mCompanyBtn = findViewById(R.id.company_btn);
        mSchoolBtn = findViewById(R.id.school_btn);
        mFaceIdBtn = findViewById(R.id.face_id_btn);
        mSkillBtn = findViewById(R.id.skill_btn);
        // The skill button gets its listener here because changeBtnState never handles it. The
        // five other section buttons get listeners only in changeBtnState, so tapping them does
        // nothing until data arrives.
        mSkillBtn.setOnClickListener(this);

        mCloseBtn.setOnClickListener(this);
        mLeftIcon = findViewById(R.id.left_icon);
        mRightIcon = findViewById(com.tencent.lovelyvoice.R.id.right_icon);

        basicInfo = findViewById(R.id.basic_info_part);
        personVideo = findViewById(R.id.personal_video_part);
        faceId = findViewById(R.id.face_id_part);
        companyPart = findViewById(R.id.company_part);
        schoolPart = findViewById(R.id.school_part);
        mBasicProfileTitle = findViewById(R.id.basic_info_title);
        mBasicProfileContent = findViewById(R.id.basic_info_content);

        // Adds the navigation bar height to the existing bottom padding, so the panel's contents
        // sit above the system navigation area.
        mRootView.setPadding(0, 0, 0, QMUIDisplayHelper.getNavMenuHeight(getContext()) + mRootView.getPaddingBottom());
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP gives one exit per press. Returning true consumes the
                // key, so the default cancel cannot dismiss at once and skip the slide-down
                // animation.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dialogDismiss();
                    return true;
                }
                return false;
            }
        });
        // Entrance: the background fades in while the panel slides up from one panel-height below
        // its final place.
        animateAlphaVisible(mBackground);
        animateUp(mRootView);
    }

    /**
     * Makes both marker icons visible and places them at 40% and 80% of the track. The right icon
     * is shifted back further (48dp against 32dp) for its wider label.
     */
    private void changeIconNoticeState(int degree) {
        mLeftIcon.setVisibility(View.VISIBLE);
        mRightIcon.setVisibility(View.VISIBLE);
        int defaultWidthValue = QMUIDisplayHelper.dp2px(getContext(), 32);
        int defaultRightWidthValue = QMUIDisplayHelper.dp2px(getContext(), 48);
        setIconPaddding(mLeftIcon, 40, defaultWidthValue);
        setIconPaddding(mRightIcon, 80, defaultRightWidthValue);
    }

    /**
     * left margin = (screen width − 2×20dp) × iconLayout/100 − paddingValue. At 1080px and density
     * 3 the track is 960px, so the left icon gets 384 − 96 = 288px and the right icon gets 768 −
     * 144 = 624px.
     */
    private void setIconPaddding(TextView iconView, int iconLayout, int paddingValue) {
        int screenWidth = QMUIDisplayHelper.getScreenWidth(getContext());
        int iconMargin = QMUIDisplayHelper.dp2px(getContext(), 20);
        int leftPaddingValue = (int) ((screenWidth - (iconMargin * 2)) * (iconLayout / 100.0) - paddingValue);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        layoutParams.setMargins(leftPaddingValue, 0, 0, 0);
        iconView.setLayoutParams(layoutParams);
    }

    /**
     * Marks a section completed when its item is not missing, or when the total is 100. The
     * completed look shows an arrow drawable, no background, and no side or bottom padding. The
     * other look shows the prompt label on a button background. Both branches attach the listener,
     * and onClick decides what a tap does.
     */
    private void changeBtnState(TextView button, RelativeLayout relativeLayout, boolean notFinish, int progressDegree) {
        // A total of 100 overrides the per-item flag. For example, degree 100 shows all five
        // sections as completed even if the missing list had entries.
        if (!notFinish || progressDegree == 100) {
            button.setText("已完善");
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.complete_dialog_next_button), null);
            button.setCompoundDrawablePadding(QMUIDisplayHelper.dp2px(getContext(), 10));
            button.setBackground(null);
            button.setTextColor(getContext().getResources().getColor(R.color.complete_dialog_text));
            button.setPadding(0, button.getPaddingTop(), 0, 0);
            button.setOnClickListener(this);
        } else {
            button.setText("去完善");
            button.setBackgroundResource(R.drawable.complete_dialog_button_bg);
            button.setTextColor(getContext().getResources().getColor(R.color.complete_dialog_not_finish));
            button.setOnClickListener(this);
        }
    }

    /**
     * Below 40 the title loses vertical centering and the explanatory line appears, so 35 shows
     * the extra line. From 40 upward the title is centered alone and the line is gone.
     */
    private void changeBasicProfileNotice(int progressDegree) {
        if (progressDegree < 40) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBasicProfileTitle.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            mBasicProfileTitle.setLayoutParams(layoutParams);
            mBasicProfileContent.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBasicProfileTitle.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            mBasicProfileTitle.setLayoutParams(layoutParams);
            mBasicProfileContent.setVisibility(View.GONE);
        }
    }

    /**
     * Exit animation: slides the view down by its own height while fading it out. fillAfter keeps
     * the view in its hidden end state so it does not flash back before the dialog closes.
     */
    private void animateDown(View v) {
        if (v == null) return;
        TranslateAnimation animation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        AlphaAnimation animation2 = new AlphaAnimation(1.0f, 0.0f);

        // true makes the children share the set's decelerate interpolator, so the slide and the
        // fade ease together.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(animation1);
        set.addAnimation(animation2);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(mAnimationDuration);
        set.setFillAfter(true);

        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The dialog is actually dismissed here, only after the slide finishes. Every path
                // through dialogDismiss closes the dialog this way.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(set);
    }

    /**
     * Mirror of animateDown with no listener: it moves from one height below to the resting place
     * while fading in, and it leaves mIsAnimating untouched.
     */
    private void animateUp(View v) {
        if (v == null) return;
        TranslateAnimation animation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);

        AlphaAnimation animation2 = new AlphaAnimation(0.0f, 1.0f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(animation1);
        set.addAnimation(animation2);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(mAnimationDuration);
        set.setFillAfter(true);
        v.startAnimation(set);
    }

    /**
     * No fillAfter here, so the alpha returns to full when this ends. Both exit animations last
     * 300 ms and start together, so the dismiss in animateDown comes at the same point.
     */
    private void animateAlphaGone(View v) {
        if (v == null) return;
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(mAnimationDuration);
        v.startAnimation(alphaAnimation);
    }

    private void animateAlphaVisible(View v) {
        if (v == null) return;
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setDuration(mAnimationDuration);
        v.startAnimation(alphaAnimation);
    }

    /**
     * Set when the review-status items are missing. They only feed page_state in the company and
     * school exposure reports, and nothing here resets them.
     */
    boolean schoolUnUpload = false;
    boolean companyUnUpload = false;
    /**
     * Converts the missing-item list into per-section flags. A single item can match both a name
     * check and a basicPropertyType check. basicPropertyType 0 marks basic info, 4 marks company
     * authentication and 6 marks school authentication. An empty list leaves every local flag
     * false, so every section shows as completed.
     */
    private void updateData(int degree, List<CompletionDegreeRules.CompletionDegreeItem> notFinish) {
        mProgressBar.setProgress(degree);
        // The raw total is shown as a percentage; for example, 75 becomes "75%".
        mCompleteDegreeTxt.setText(degree + "%");
        boolean needCertificateFaceId = false;
        boolean needSupplyPersonVideo = false;
        boolean needSupplyBasicInfo = false;
        boolean needAuthCompany = false;
        boolean needAuthSchool = false;

        for (CompletionDegreeRules.CompletionDegreeItem item : notFinish) {
            if (item.itemName.equals("ITEM_IMAGE_UPLOAD")) {
                needSupplyPersonVideo = true;
            }
            if (item.basicPropertyType == 0) {
                needSupplyBasicInfo = true;
            }
            if (item.basicPropertyType == 4) {
                companyAuthFinish = false;
                needAuthCompany = true;
            }
            if (item.basicPropertyType == 6) {
                schoolAuthFinish = false;
                needAuthSchool = true;
            }
            if (item.itemName.equals("education")) {
                schoolNotFinish = true;
            }
            if (item.itemName.equals("company")) {
                companyNotFinish = true;
            }
            if (item.itemName.equals("ITEM_NAME_FACE_ID")) {
                certificationNotFinish = true;
                needCertificateFaceId = true;
            }
            if (item.itemName.equals("ITEM_NAME_SKILL")) {

            }

            if (item.itemName.equals("ITEM_COMPANY_REVIEW_STATUS")) {
                companyUnUpload = true;
            }

            if (item.itemName.equals("ITEM_SCHOOL_REVIEW_STATUS")) {
                schoolUnUpload = true;
            }
        }
        // Recomputed from this pass alone, unlike the company and school authentication flags,
        // which only ever move to false.
        if (needCertificateFaceId) {
            certificationNotFinish = true;
        } else {
            certificationNotFinish = false;
        }
        // The total is passed along so that 100 overrides each section's own flag in
        // changeBtnState.
        changeBtnState(mPersonVideoBtn, personVideo, needSupplyPersonVideo, degree);
        changeBtnState(mBasicBtn, basicInfo, needSupplyBasicInfo, degree);
        changeBtnState(mCompanyBtn, companyPart, needAuthCompany, degree);
        changeBtnState(mSchoolBtn, schoolPart, needAuthSchool, degree);
        changeBtnState(mFaceIdBtn, faceId, needCertificateFaceId, degree);
        changeIconNoticeState(degree);
        changeBasicProfileNotice(degree);
    }

    /**
     * The single exit path for the back key, the background, the close button and the section taps
     * that navigate. It returns early once an exit has begun.
     */
    private void dialogDismiss() {
        if (mIsAnimating)
            return;
        animateAlphaGone(mBackground);
        animateDown(mRootView);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Section cases generally report an analytics event first, then
        // navigate, then start the exit.
        switch (v.getId()) {
            case R.id.background:
            case R.id.close_btn:
                dialogDismiss();
                break;
            // Reports data_id "0", opens the edit-profile fragment inside BsnssProfileActivity,
            // then starts the exit.
            case R.id.basic_info_btn:
                {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("uid", DataReportHelper.getLoginAccount());
                    params.put("data_id", String.valueOf(0));
                    DataReportHelper.getInstance().reportEventCode("click#homepage#data_rate",
                            params,
                            true);
                    BsnssProfileActivity.startIntent(this.getContext(), null, EditProfileNeoFragment.class.getCanonicalName());
                    dialogDismiss();
                    break;
                }
            case R.id.personal_video_btn:
                {
                    // Asks the host to scroll to position 0 before the report and the exit.
                    mNavigator.scrollTo(0);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("uid", DataReportHelper.getLoginAccount());
                    params.put("data_id", "video");
                    DataReportHelper.getInstance().reportEventCode("click#homepage#data_rate",
                            params,
                            true);
                    dialogDismiss();
                    break;
                }
            case R.id.company_btn:
                {
                    // When company authentication was not flagged as missing, a tap only scrolls
                    // the host to position 3 and exits, with no report.
                    if (companyAuthFinish) {
                        mNavigator.scrollTo(3);
                        dialogDismiss();
                        break;
                    }
                    HashMap<String, String> params = new HashMap<>();
                    params.put("uid", DataReportHelper.getLoginAccount());
                    params.put("data_id", "company");
                    DataReportHelper.getInstance().reportEventCode("click#homepage#data_rate",
                            params,
                            true);
                    // Opens the route page with the setter values (null for any setter not called)
                    // when the company item is missing. Otherwise it opens
                    // MsgCertificationFragment in BsnssProfileActivity with check flag 101, which
                    // differs from 102 in the school case.
                    if (companyNotFinish) {
                        ProfilePageRouter.openCompanyPage(mContext, companyName, companyUrl, companyStatus);
                    } else {
                        Context context = this.getContext();
                        Intent intent = new Intent(context, BsnssProfileActivity.class);
                        intent.putExtra("fragmentName", MsgCertificationFragment.class.getCanonicalName());
                        intent.putExtra("extra_check_flag", 101);
                        intent.putExtra("extra_page_from", 2);

                        HashMap<String, String> params2 = new HashMap<>();
                        params2.put("uid", DataReportHelper.getLoginAccount());
                        params2.put("from_page", String.valueOf(2));
                        // page_state is 0 when the company review-status item was missing and 1
                        // otherwise, e.g. missing list [ITEM_COMPANY_REVIEW_STATUS] → "0".
                        if (companyUnUpload) {
                            params2.put("page_state", String.valueOf(0));
                        } else {
                            params2.put("page_state", String.valueOf(1));
                        }
                        DataReportHelper.getInstance().reportEventCode("expose#homepage#company",
                                params2,
                                true);
                        context.startActivity(intent);
                    }

                    dialogDismiss();
                    break;
                }
            case R.id.school_btn:
                {
                    // Mirrors the company branch: scroll to 3 when school authentication is not
                    // missing, otherwise report and open either the school page or the
                    // certification activity.
                    if (schoolAuthFinish) {
                        mNavigator.scrollTo(3);
                        dialogDismiss();
                        break;
                    }
                    HashMap<String, String> params = new HashMap<>();
                    params.put("uid", DataReportHelper.getLoginAccount());
                    params.put("data_id", "school");
                    DataReportHelper.getInstance().reportEventCode("click#homepage#data_rate",
                            params,
                            true);
                    if (schoolNotFinish) {
                        ProfilePageRouter.openSchoolPage(mContext, schoolName, degreeName, schoolUrl, schoolStatus);
                    } else {
                        Context context = this.getContext();
                        Intent intent = new Intent(context, BsnssProfileActivity.class);
                        intent.putExtra("fragmentName", MsgCertificationFragment.class.getCanonicalName());
                        intent.putExtra("extra_check_flag", 102);
                        intent.putExtra("extra_page_from", 2);
                        HashMap<String, String> params2 = new HashMap<>();
                        params2.put("uid", DataReportHelper.getLoginAccount());
                        params2.put("from_page", String.valueOf(2));
                        // page_state is 0 when the school review-status item was missing and 1
                        // otherwise.
                        if (schoolUnUpload) {
                            params2.put("page_state", String.valueOf(0));
                        } else {
                            params2.put("page_state", String.valueOf(1));
                        }
                        DataReportHelper.getInstance().reportEventCode("expose#homepage#school",
                                params2,
                                true);
                        context.startActivity(intent);
                    }
                    dialogDismiss();
                    break;
                }
            case R.id.face_id_btn:
                // When face verification is not pending, the tap is ignored and the dialog stays
                // open. Otherwise it reports and opens the face certification fragment through the
                // navigator.
                if (!certificationNotFinish) {
                    break;
                }
                {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("uid", DataReportHelper.getLoginAccount());
                    params.put("data_id", "faceList");
                    DataReportHelper.getInstance().reportEventCode("click#homepage#data_rate",
                            params,
                            true);
                    mNavigator.gotoFaceCertificationFragment();
                    dialogDismiss();
                }
                break;
            // No completion check: a tap always reports "skillList", scrolls the host to position
            // 1 and exits.
            case R.id.skill_btn: {
                HashMap<String, String> params = new HashMap<>();
                params.put("uid", DataReportHelper.getLoginAccount());
                params.put("data_id", "skillList");
                DataReportHelper.getInstance().reportEventCode("click#homepage#data_rate",
                        params,
                        true);
                mNavigator.scrollTo(1);
                dialogDismiss();
            }
        }
    }
}
