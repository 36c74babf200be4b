package com.tencent.rapidapp.route;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.log.Logger;

import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.rapidapp.business.main.SplashActivity;

public class JumpActivity extends BaseActivity {

    private static final String ROOM_SCHEME = "ChatRoom";
    private static final String TAG = "JumpActivity";


    protected void jumpToRoom(Intent intent)
    {
        Uri uri = intent.getData();
        if (uri == null)
        {
            return;
        }
        Intent newIntent = null;
        // Null when the link has no roomId parameter; it is still forwarded as is.
        String roomId = uri.getQueryParameter("roomId");

        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        newIntent = new Intent(this, SplashActivity.class);
        newIntent.putExtra("route", "ChatRoom/Room");
        newIntent.putExtra("params", bundle);


        startActivity(newIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getDataString();
        if (url == null) {
            return;
        }
        if(url.startsWith("rapid://chatroom"))
        {
            Logger.debugRaw(TAG, "jump chatromm:");
            jumpToRoom(intent);
        }
    }

}
