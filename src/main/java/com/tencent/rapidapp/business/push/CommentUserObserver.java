/*
 * Builds and shows the notification for one comment push once LiveData delivers the commenter's
 * user record. It detaches itself on the first value, so each push produces at most one
 * notification.
 */
package com.tencent.rapidapp.business.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.util.app.AppGlobals;

import app.util.NotificationHelper;

import welratro.CommentInfo;

class CommentUserObserver implements Observer<UserEntity> {
    final CommentNotifyPushReceiver receiver;
    final LiveData liveData;
    final CommentInfo commentInfo;

    CommentUserObserver(CommentNotifyPushReceiver receiver, LiveData liveData, CommentInfo commentInfo) {
        this.receiver = receiver;
        this.liveData = liveData;
        this.commentInfo = commentInfo;
    }

    @Override
    public void onChanged(@Nullable UserEntity userEntity) {
        // Removed first so that later user updates don't post the notification again.
        liveData.removeObserver(this);
        // The nickname carried in the push is used when no local user record is delivered.
        String nickName = commentInfo.userInfo.nickname;
        if (userEntity != null) {
            nickName = userEntity.getNickname();
        }

        String title;
        String msg;
        // A comment that names an @-user with a non-empty uid is titled as a reply; any other
        // comment is titled as a comment. The body is the comment text either way.
        if (commentInfo.atUserInfo != null && !TextUtils.isEmpty(commentInfo.atUserInfo.uid)) {
            title = nickName + "回复了你";
            msg = commentInfo.text;
        } else {
            title = nickName + "评论了你";
            msg = commentInfo.text;
        }

        Context context = AppGlobals.getAppContext();
        // Opens the comment list through its URI. The from_push extra marks the launch as coming
        // from a notification.
        Intent intent = new Intent("android.intent.action.MAIN", Uri.parse("pelsavan://comment_list"));
        intent.putExtra("from_push", true);
        PendingIntent contentIntent = PendingIntent.getActivities(context, 0, new Intent[] {intent}, 0, null);
        NotificationHelper.showNotificationWithIntent(title, msg, contentIntent, R.mipmap.logo);
    }
}
