/*
 * Static helpers that store and read gift notifications for the logged-in account. Each call opens
 * a Room database named GiftNotify_ plus the account uid, giving each account its own file. It
 * then runs one DAO operation and closes the database again, with nothing cached between calls. No
 * allowMainThreadQueries is set, so getAllNotifies must be called off the main thread.
 */
package com.tencent.rapidapp.business.gift.model.db;

import android.content.Context;

import androidx.room.Room;

import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.util.app.AppGlobals;

import app.gift.notify.model.GiftNotify;

import java.util.List;

/**
 * 礼物通知 提供数据库操作
 */
public class GiftNotifyStore {

    public static void insertNotifies(GiftNotify... notifies) {
        GiftNotifyDataBase db = openDatabase();
        db.getNotifyDao().insert(notifies);
        db.close();
    }

    public static List<GiftNotify> getAllNotifies() {
        GiftNotifyDataBase db = openDatabase();
        List<GiftNotify> list = db.getNotifyDao().getAll();
        // The list is fully built before close, so it stays usable after the database is closed.
        db.close();
        return list;
    }

    @SuppressWarnings("ConstantConditions")
    private static GiftNotifyDataBase openDatabase() {
        RAAccountInfo info = new LoginModuleProvider().getLoginModule().getAccountInfo();
        Context appCtx = AppGlobals.getAppContext();
        return Room.databaseBuilder(appCtx, GiftNotifyDataBase.class,
            "GiftNotify_" + info.uid).build();
    }

    public static void clearNotifies() {
        GiftNotifyDataBase db = openDatabase();
        db.getNotifyDao().deleteAll();
        db.close();
    }
}
