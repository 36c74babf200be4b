/*
 * Extends ProfileCallback with the screen-level actions of a profile page. These cover editing and
 * wallet, feeds and publishing, media picking, chat, and detail pages for industry, hometown,
 * company and school. FeedListViewModel calls it through a weak reference. The interface also
 * defines page index constants.
 */
package com.tencent.rapidapp.business.user.profile;

import android.content.Context;

import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

/**
 * 视图控制接口
 *
 * 页面跳转逻辑抽象接口
 */
public interface ProfileNavigator extends ProfileCallback {
    /**
     * 编辑资料
     */
    void editProfile();

    /**
     * 打开钱包
     */
    void showWalletUi();

    /**
     * 打开充值
     */
    void openVipWeb();

    /**
     * more
     */
    void showMoreAction();

    /**
     * feed打开
     */
    void openFeeds();

    /**
     * 打开feed详情
     */
    void openFeedDetail();

    /**
     * 开始抢人气
     */
    void startContractMission(String uid);

    /**
     * 选择图片
     */
    void choosePicture();

    /**
     * 选择视频
     */
    void pickVideo();

    /**
     * 完善资料弹窗
     */
    void openCompleteDegreeDialog(Context context);

    /**
     * 管理图片
     */
    void manageImage();

    /**
     * 跳转到密聊
     */
    void goToChat(UserEntity userInfo);

    /**
     * 返回
     */
    void back();

    /**
     * 关闭提示
     */
    void closeTips();

    /**
     * @param isLike
     * 点赞操作
     */
    void handleLikeClick(boolean isLike);

    void showDeleteContract(int position, boolean isOwner);

    void openFeedPublisher();

    void gotoFaceCertificationFragment();

    void gotoIndustryPage(String uid, String choosedIndustry);

    void gotoGuidePage(String guideList, String industry);

    void gotoStaturePage();

    void gotoHometownPage(String country, String province, String city, int visible);

    void gotoCompanyPage(String uid, String industry, String industryWord);

    void gotoSchoolPage(String type, String schoolInfo, String ProfessionalInfo, String degree);

    void scrollTo(int position);

    /**
     * Page indexes start at zero: PAGE_FIRST is 0 and PAGE_FOURTH is 3. Fields in an interface are
     * implicitly public, static and final.
     */
    public static final int PAGE_FIRST = 0;
    public static final int PAGE_SECOND = 1;
    public static final int PAGE_THIRD = 2;
    public static final int PAGE_FOURTH = 3;

}
