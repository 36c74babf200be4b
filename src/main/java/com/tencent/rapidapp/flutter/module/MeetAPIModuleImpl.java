/*
 * Fulfils meet calls by opening native screens against the current activity, or by starting a meet
 * conversation. Each hook replies success with null right after the launch is requested, not when
 * the screen closes, so Flutter gets no outcome through this reply.
 */
package com.tencent.rapidapp.flutter.module;

import com.tencent.rapidapp.flutter.utils.ProfilePageRouter;

import app.chat.ChatServiceWrapper;

import app.log.Logger;

import app.profile.util.FlutterProfilePages;

import io.flutter.plugin.common.MethodChannel;

public class MeetAPIModuleImpl extends MeetAPIModule {

    static final String TAG = "MeetAPIModuleImpl";

    @Override
    protected void openGuidePage(MethodChannel.Result result) {
        FlutterProfilePages.INSTANCE.openAllProfilePages(getCurrentActivity(), "");
        result.success(null);
    }

    @Override
    protected void openMeetSettingPage(MethodChannel.Result result) {
        ProfilePageRouter.openMeetSettingPage(getCurrentActivity());
        result.success(null);
    }

    @Override
    protected void startMeetChat(String uid, MethodChannel.Result result) {
        Logger.debugRaw(TAG, "start goChat");

        // A new wrapper is created on every call. The conversation is created for the given uid,
        // which is an empty string when Flutter sent none or null.
        ChatServiceWrapper service = new ChatServiceWrapper();
        service.createMeetConversation(getCurrentActivity(), uid);
        result.success(null);
    }
}
