package com.tencent.melonteam.ui.missionui.report;

import com.tencent.melonteam.modulehelper.DataReportHelper;

/**
 * Every method builds one event named action#domain#module, the same layout ReportModule uses.
 * Each adds the current login account as uid at call time and returns whatever report returns.
 */
public class MissionReporter {

    /**
     * 发布单聊悬赏
     * @param missionId 悬赏ID
     * @param missionTitle 悬赏题目
     * @param missionType 悬赏类型
     * @param missionRewardCoins 奖励的人气值
     * @param missionAllTitleTxt 悬赏下的描述文字
     * @return true表示成功，false为失败
     */
    public static boolean reportPostTaskC2c(String missionId,String missionTitle,String missionType,String missionRewardCoins,String missionAllTitleTxt){
        // The parameter set here matches reportAioPostTask exactly, so only the event name tells a
        // post button publish apart from an aio publish.
        return DataReportHelper.createReport("send_suc#post_task_c2c#post_button")
                .addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("task_id", missionId)
                .addParam("task_name", missionTitle)
                .addParam("task_type", missionType)
                .addParam("task_reward", missionRewardCoins)
                .addParam("task_content", missionAllTitleTxt).report();
    }

    /**
     * aio界面下发布悬赏
     * @param missionId 悬赏ID
     * @param missionTitle 悬赏题目
     * @param missionType 悬赏类型
     * @param missionRewardCoins 奖励的人气值
     * @param missionAllTitleTxt 悬赏下的描述文字
     * @return true表示成功，false为失败
     */
    public static boolean reportAioPostTask(String missionId,String missionTitle,String missionType,String missionRewardCoins,String missionAllTitleTxt){
        // The c2c posts send no task_count or task_sex, unlike reportPostTaskParty.
        return DataReportHelper.createReport("send_suc#aio_c2c#post_task")
                .addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("task_id", missionId)
                .addParam("task_name", missionTitle)
                .addParam("task_type", missionType)
                .addParam("task_reward", missionRewardCoins)
                .addParam("task_content", missionAllTitleTxt).report();
    }

    /**
     * 悬赏语音卡片播放语音
     * @param missionId 悬赏ID
     * @param missionTitle 悬赏题目
     * @param missionType 悬赏类型
     * @param isFromAio true表示悬赏从aio进来的，false表示悬赏从广场或者个人主页进入的
     * @return true表示成功，false为失败
     */
    public static boolean reportTaskVoicePlay(String missionId,String missionTitle,String missionType,boolean isFromAio){
        // isFromAio changes only the domain and keeps the parameters the same, so the entry point
        // can be recovered only from the event name.
        return (isFromAio ? DataReportHelper.createReport("play#aio_c2c#task_voice") : DataReportHelper.createReport("play#party_allpages#task_voice"))
                .addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("task_id", missionId)
                .addParam("task_name", missionTitle)
                .addParam("task_type", missionType).report();
    }

    /**
     * aio界面下发布悬赏，与reportAioPostTask上报相同的事件
     * @param missionId 悬赏ID
     * @param missionTitle 悬赏题目
     * @param missionType 悬赏类型
     * @param missionRewardCoins 奖励的人气值
     * @param missionAllTitleTxt 悬赏下的描述文字
     * @return true表示成功，false为失败
     */
    public static boolean reportAioPostTaskCopy(String missionId,String missionTitle,String missionType,String missionRewardCoins,String missionAllTitleTxt){
        // This uses the same name and parameters as reportAioPostTask, so events from the two
        // methods are counted together and cannot be told apart.
        return DataReportHelper.createReport("send_suc#aio_c2c#post_task")
                .addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("task_id", missionId)
                .addParam("task_name", missionTitle)
                .addParam("task_type", missionType)
                .addParam("task_reward", missionRewardCoins)
                .addParam("task_content", missionAllTitleTxt).report();
    }

    /**
     * 悬赏点赞
     * @param missionId 悬赏ID
     * @param missionTitle 悬赏题目
     * @param missionType 悬赏类型
     * @param missionLikeCoins 点赞的人气值
     * @param isFromAio  true表示悬赏从aio进来的，false表示悬赏从广场或者个人主页进入的
     * @return true表示成功，false为失败
     */
    public static boolean reportTaskLike(String missionId, String missionTitle, String missionType, String missionLikeCoins, boolean isFromAio){
        // Unlike the play events, both names share the allpages domain and differ in the last
        // part. The amount goes under like_reward, not task_reward.
        return (isFromAio ? DataReportHelper.createReport("like#allpages#task_c2c")
                : DataReportHelper.createReport("like#allpages#task_party"))
                .addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("task_id", missionId).addParam("task_name", missionTitle)
                .addParam("task_type", missionType)
                .addParam("like_reward", missionLikeCoins).report();
    }

    /**
     * 悬赏视频卡片播放
     * @param missionId 悬赏ID
     * @param missionTitle 悬赏题目
     * @param missionType 悬赏类型
     * @param isFromAio true表示悬赏从aio进来的，false表示悬赏从广场或者个人主页进入的
     * @return true表示成功，false为失败
     */
    public static boolean reportTaskVideoPlay(String missionId,String missionTitle,String missionType,boolean isFromAio){
        // This follows the same aio or party split as reportTaskVoicePlay, with task_video as the
        // last part.
        return (isFromAio ? DataReportHelper.createReport("play#aio_c2c#task_video"):DataReportHelper.createReport("play#party_allpages#task_video"))
                .addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("task_id", missionId)
                .addParam("task_name", missionTitle)
                .addParam("task_type", missionType).report();
    }

    /**
     * 点击图片
     * @param missionId 悬赏ID
     * @param missionTitle 悬赏题目
     * @param missionType 悬赏类型
     * @param isFromAio true表示悬赏从aio进来的，false表示悬赏从广场或者个人主页进入的
     * @return true表示成功，false为失败
     */
    public static boolean reportTaskPicPlay(String missionId,String missionTitle,String missionType,boolean isFromAio){
        // A picture tap is reported under the play action, with task_pic as the last part.
        return (isFromAio ? DataReportHelper.createReport("play#aio_c2c#task_pic"):DataReportHelper.createReport("play#party_allpages#task_pic"))
                .addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("task_id", missionId)
                .addParam("task_name", missionTitle)
                .addParam("task_type", missionType).report();
    }


    /**
     * 广场发布悬赏
     * @param missionId 悬赏ID
     * @param missionTitle 悬赏题目
     * @param missionType 悬赏类型
     * @param missionRewardCoins 奖励的人气值
     * @param missionTargetNum 目标人数
     * @param missionSexAsk 性别要求
     * @param missionAllTitleTxt 悬赏描述
     * @return true表示成功，false为失败
     */
    public static boolean reportPostTaskParty(String missionId,String missionTitle,String missionType,String missionRewardCoins,String missionTargetNum,String missionSexAsk,String missionAllTitleTxt){
        // Only the party publish adds task_count and task_sex. Both are passed through as given
        // strings.
        return DataReportHelper.createReport("send_suc#post_task_party#post_button")
                .addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("task_id", missionId)
                .addParam("task_name", missionTitle)
                .addParam("task_type", missionType)
                .addParam("task_reward", missionRewardCoins)
                .addParam("task_count", missionTargetNum)
                .addParam("task_sex", missionSexAsk)
                .addParam("task_content", missionAllTitleTxt).report();
    }
}
