/*
 * ContentProvider that lets callers read and save MID records, with the request kind given as a
 * number in the URI's last path segment. getType serves reads: 1 returns the current mid string,
 * and 2 and 3 return the current or legacy record as JSON. insert serves writes: 10 and 11 save
 * the JSON held in the mid value as the local or remote record.
 */
package com.tencent.mid.api;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import shared.lib.mid.store.MidStore;
import shared.lib.mid.util.MidUtils;

public class MidProvider extends ContentProvider {


    /**
     * 获取当前的MID值
     */
    public static final int TYPE_CURRENT = 1;

    /**
     * 获取当前MID信息的JSON, imei、imsi、mac置空
     */
    public static final int TYPE_STORED = 2;

    /**
     * 获取另一份MID信息的JSON, imei、imsi、mac置空
     */
    public static final int TYPE_LEGACY = 3;

    public static final int ACTION_SAVE_LOCAL = 10;


    public static final int ACTION_SAVE_REMOTE = 11;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {

        // Return codes: "-1" for an empty segment, "-2" when the segment is not a number or a read
        // throws, "" for an unknown type, and null when no record exists.
        String typeStr = uri.getLastPathSegment();

        Context context = getContext().getApplicationContext();
        context.getPackageName();
        if (MidUtils.isEmpty(typeStr)) {
            return "-1";
        }


        try {
            int type = Integer.parseInt(typeStr);
            switch (type) {
                case TYPE_CURRENT:
                    MidInfo info = MidStore.getInstance(context).getCurrentMidInfo();
                    return info != null ? info.getMid() : null;
                case TYPE_STORED:
                    info = MidStore.getInstance(context).getCurrentMidInfo();
                    if (info != null) {
                        // imei, imsi and mac are blanked before serializing, so the returned JSON
                        // carries only mid, ts, version and guid values.
                        info.setImei("");
                        info.setImsi("");
                        info.setMac("");
                        return info.toString();
                    } else {
                        return null;
                    }
                case TYPE_LEGACY:
                    info = MidStore.getInstance(context).getLegacyMidInfo();
                    if (info != null) {
                        info.setImei("");
                        info.setImsi("");
                        info.setMac("");
                        return info.toString();
                    } else {
                        return null;
                    }
                default:
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return "-2";
        }
        return "";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String typeStr = uri.getLastPathSegment();

        Context context = getContext().getApplicationContext();
        if (context == null) {
            return null;
        }
        context.getPackageName();
        if (MidUtils.isEmpty(typeStr)) {
            return null;
        }

        // A segment that is not a number returns null without saving anything.
        int type = 0;
        try {
            type = Integer.parseInt(typeStr);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }

        switch (type) {
            case ACTION_SAVE_LOCAL:
                try {
                    // The mid value holds a MidInfo JSON string; missing or bad JSON gives a
                    // default record from fromJson.
                    String mid = values.getAsString("mid");
                    // Saves only while the stored MID is invalid, so a valid MID already stored is
                    // never replaced here; errors are swallowed, and insert returns null either
                    // way.
                    if (!MidUtils.isMidValid(MidManager.getStoredMid(getContext().getApplicationContext()))) {
                        MidStore.getInstance(context).saveLocalMid(MidInfo.fromJson(mid), false);
                    }
                } catch (Throwable e) {
                }
                break;
            case ACTION_SAVE_REMOTE:
                try {
                    String mid = values.getAsString("mid");
                    // Same guard as ACTION_SAVE_LOCAL, but the record is saved as the remote one.
                    if (!MidUtils.isMidValid(MidManager.getStoredMid(getContext().getApplicationContext()))) {
                        MidStore.getInstance(context).saveRemoteMid(MidInfo.fromJson(mid), false);
                    }
                } catch (Throwable e) {
                }
                break;
        }
        // insert always returns null, so callers cannot tell whether a save happened.
        return null;
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
