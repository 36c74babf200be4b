/*
 * Translates in both directions between RAPermissionType values and Android manifest permission
 * strings, using two mirrored switch statements over the same twenty-four pairs. Each direction
 * returns null for anything outside that set, and RAPermissionModule treats that null as an
 * unsupported permission. The two switches must be kept in step: a pair added to only one of them
 * breaks the round trip for that value.
 */
package com.tencent.melonteam.permission;

import android.Manifest;

import com.tencent.melonteam.idl.permission.RAPermissionType;

/**
 * Holds no state; both methods are static and need no instance.
 */
public class PermissionNames {
    /**
     * Switching on a null type throws NullPointerException before any case is tried, so callers
     * must pass a non-null value. An enum constant with no case here falls to the default and
     * yields null.
     */
    public static String toPermissionName(RAPermissionType type) {
        switch (type){
            // Each case returns a constant from android.Manifest.permission, so the result is the
            // exact string that Context.checkSelfPermission expects. For example, AND_CAMERA gives
            // the CAMERA permission string.
            case AND_CAMERA:
                return Manifest.permission.CAMERA;
            case AND_USE_SIP:
                return Manifest.permission.USE_SIP;
            case AND_READ_SMS:
                return Manifest.permission.READ_SMS;
            case AND_SEND_SMS:
                return Manifest.permission.SEND_SMS;
            case AND_CALL_PHONE:
                return Manifest.permission.CALL_PHONE;
            case AND_RECEIVE_MMS:
                return Manifest.permission.RECEIVE_MMS;
            case AND_RECEIVE_SMS:
                return Manifest.permission.RECEIVE_SMS;
            case AND_BODY_SENSORS:
                return Manifest.permission.BODY_SENSORS;
            case AND_GET_ACCOUNTS:
                return Manifest.permission.GET_ACCOUNTS;
            case AND_RECORD_AUDIO:
                return Manifest.permission.RECORD_AUDIO;
            case AND_ADD_VOICEMAIL:
                return Manifest.permission.ADD_VOICEMAIL;
            case AND_READ_CALENDAR:
                return Manifest.permission.READ_CALENDAR;
            case AND_READ_CALL_LOG:
                return Manifest.permission.READ_CALL_LOG;
            case AND_READ_CONTACTS:
                return Manifest.permission.READ_CONTACTS;
            case AND_WRITE_CALENDAR:
                return Manifest.permission.WRITE_CALENDAR;
            case AND_WRITE_CALL_LOG:
                return Manifest.permission.WRITE_CALL_LOG;
            case AND_WRITE_CONTACTS:
                return Manifest.permission.WRITE_CONTACTS;
            case AND_READ_PHONE_STATE:
                return Manifest.permission.READ_PHONE_STATE;
            case AND_RECEIVE_WAP_PUSH:
                return Manifest.permission.RECEIVE_WAP_PUSH;
            case AND_ACCESS_FINE_LOCATION:
                return Manifest.permission.ACCESS_FINE_LOCATION;
            case AND_READ_EXTERNAL_STORAGE:
                return Manifest.permission.READ_EXTERNAL_STORAGE;
            case AND_ACCESS_COARSE_LOCATION:
                return Manifest.permission.ACCESS_COARSE_LOCATION;
            case AND_PROCESS_OUTGOING_CALLS:
                return Manifest.permission.PROCESS_OUTGOING_CALLS;
            case AND_WRITE_EXTERNAL_STORAGE:
                return Manifest.permission.WRITE_EXTERNAL_STORAGE;
            default:
                break;
        }
        // Reached only through the default branch; hasPermission and requestPermission log an
        // error and refuse the type when they get this null.
        return null;
    }

    /**
     * The reverse lookup matches the whole string exactly, so any difference in case or spelling
     * falls to the default, as does any permission not listed.
     */
    public static RAPermissionType toPermissionType(String type) {
        // A String switch compares the value with equals, and a null string throws
        // NullPointerException here.
        switch (type){
            // Case labels must be compile-time constants. The Manifest.permission fields are
            // constant strings, which is what lets them appear as labels.
            case Manifest.permission.CAMERA:
                return RAPermissionType.AND_CAMERA;
            case Manifest.permission.USE_SIP:
                return RAPermissionType.AND_USE_SIP;
            case Manifest.permission.READ_SMS:
                return RAPermissionType.AND_READ_SMS;
            case Manifest.permission.SEND_SMS:
                return RAPermissionType.AND_SEND_SMS;
            case Manifest.permission.CALL_PHONE:
                return RAPermissionType.AND_CALL_PHONE;
            case Manifest.permission.RECEIVE_MMS:
                return RAPermissionType.AND_RECEIVE_MMS;
            case Manifest.permission.RECEIVE_SMS:
                return RAPermissionType.AND_RECEIVE_SMS;
            case Manifest.permission.BODY_SENSORS:
                return RAPermissionType.AND_BODY_SENSORS;
            case Manifest.permission.GET_ACCOUNTS:
                return RAPermissionType.AND_GET_ACCOUNTS;
            case Manifest.permission.RECORD_AUDIO:
                return RAPermissionType.AND_RECORD_AUDIO;
            case Manifest.permission.ADD_VOICEMAIL:
                return RAPermissionType.AND_ADD_VOICEMAIL;
            case Manifest.permission.READ_CALENDAR:
                return RAPermissionType.AND_READ_CALENDAR;
            case Manifest.permission.READ_CALL_LOG:
                return RAPermissionType.AND_READ_CALL_LOG;
            case Manifest.permission.READ_CONTACTS:
                return RAPermissionType.AND_READ_CONTACTS;
            case Manifest.permission.WRITE_CALENDAR:
                return RAPermissionType.AND_WRITE_CALENDAR;
            case Manifest.permission.WRITE_CALL_LOG:
                return RAPermissionType.AND_WRITE_CALL_LOG;
            case Manifest.permission.WRITE_CONTACTS:
                return RAPermissionType.AND_WRITE_CONTACTS;
            case Manifest.permission.READ_PHONE_STATE:
                return RAPermissionType.AND_READ_PHONE_STATE;
            case Manifest.permission.RECEIVE_WAP_PUSH:
                return RAPermissionType.AND_RECEIVE_WAP_PUSH;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return RAPermissionType.AND_ACCESS_FINE_LOCATION;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return RAPermissionType.AND_READ_EXTERNAL_STORAGE;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return RAPermissionType.AND_ACCESS_COARSE_LOCATION;
            case Manifest.permission.PROCESS_OUTGOING_CALLS:
                return RAPermissionType.AND_PROCESS_OUTGOING_CALLS;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return RAPermissionType.AND_WRITE_EXTERNAL_STORAGE;
            default:
                break;
        }
        // Null here means the string is not one of the twenty-four supported names.
        return null;
    }
}
