/*
 * Screen that hosts a chat session. The static navigation helpers start it with the session id as
 * an intent extra, plus an optional chat item view factory class name. ChatAIOFragment reads both
 * extras from its host activity's intent.
 */
package com.tencent.melonteam.ui.chatui;

import com.tencent.lovelyvoice.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tencent.melonteam.framework.appbase.BaseActivity;

import app.log.Logger;

public class ChatAIOActivity extends BaseActivity {
    private static final String TAG = "ra.im.aio.ChatActivity";

    public static final String CHAT_AIO_SDI_ARG = "sessionId";
    public static final String CHAT_AIO_VIEW_FACTORY_CLASS_NAME = "viewFactoryClassName";

    public static void navToChatActivity(Context context, @NonNull String sessionId) {
        Intent intent = new Intent(context, ChatAIOActivity.class);
        intent.putExtra(CHAT_AIO_SDI_ARG, sessionId);
        context.startActivity(intent);

        Logger.debugRaw(TAG, "nav to chat activity:" + sessionId);
    }

    /**
     * The factory class name should name a ChatItemViewFactory subclass with a public no-argument
     * constructor. Otherwise the fragment uses the default factory.
     */
    public static void navToChatActivity(Context context, @NonNull String sessionId, String factoryClassName) {
        Intent intent = new Intent(context, ChatAIOActivity.class);
        intent.putExtra(CHAT_AIO_SDI_ARG, sessionId);
        intent.putExtra(CHAT_AIO_VIEW_FACTORY_CLASS_NAME, factoryClassName);
        context.startActivity(intent);

        Logger.debugRaw(TAG, "nav to chat activity:" + sessionId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inflated layout supplies the chat UI; the activity adds no other logic.
        setContentView(R.layout.im_activity_c2cchat);
    }
}
