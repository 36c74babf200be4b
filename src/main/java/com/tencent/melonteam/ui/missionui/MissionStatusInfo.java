/*
 * Turns a mission's expiry, completion and auditing flags plus its submit type into the text, icon
 * and two reply flags shown on a status badge. The checks run in a fixed order: expired, then
 * complete, then auditing, then submit type. isReply is true only when the mission is neither
 * expired nor complete. isReplyable is true only when it is also not auditing and the submit type
 * is Video, Audio or Picture.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import midedex.SubmitType;

import com.tencent.lovelyvoice.R;

public class MissionStatusInfo {
    public final Context context;

    public MissionStatusInfo(Context context, boolean isComplete, boolean isExpired, boolean isAuditing, SubmitType submitType) {
        this.context = context;

        // Expiry is tested first, so a mission that is both expired and complete shows as expired.
        if (isExpired) {
            statusText = "已过期";
            icon = context.getResources().getDrawable(R.drawable.icon_expire);
            isReplyable = false;
            isReply = false;
        } else if (isComplete) {
            statusText = "已完成";
            icon = context.getResources().getDrawable(R.drawable.icon_finish);
            isReplyable = false;
            isReply = false;
        } else {
            // isReply marks a mission that is still open; isReplyable further requires that a
            // reply can be submitted right now.
            isReply = true;
            if (isAuditing) {
                statusText = "等待完成";
                icon = context.getResources().getDrawable(R.drawable.icon_doing);
                isReplyable = false;
            } else {
                // Reached only for an open, non-auditing mission, so this is the single case where
                // submitType is read.
                switch (submitType) {
                    case Video:
                        statusText = "视频回复";
                        icon = context.getResources().getDrawable(R.drawable.icon_video_black);
                        isReplyable = true;
                        break;
                    case Audio:
                        statusText = "语音回复";
                        icon = context.getResources().getDrawable(R.drawable.icon_audio_black);
                        isReplyable = true;
                        break;
                    case Picture:
                        statusText = "图片回复";
                        icon = context.getResources().getDrawable(R.drawable.icon_image_black);
                        isReplyable = true;
                        break;
                    // Any other submit type reuses the picture icon but is not replyable.
                    default:
                        statusText = "未知回复";
                        icon = context.getResources().getDrawable(R.drawable.icon_image_black);
                        isReplyable = false;
                }
            }
        }
    }

    /**
     * These final fields are declared after the constructor, but each constructor branch assigns
     * every one of them.
     */
    public final String statusText;
    public final Drawable icon;
    public final boolean isReplyable;
    public final boolean isReply;

}
