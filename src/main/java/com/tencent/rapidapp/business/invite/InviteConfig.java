/*
 * Reads invite settings from the config module found through the service locator and turns each
 * into a display string or a show/hide flag. Each method does its own lookup, so nothing is cached
 * and every call sees the current config. The text getters fall back to built-in text when the
 * module is missing or the value is empty. The flag getters return true only for the exact string
 * "1", and return a fixed answer when the module is missing.
 */
package com.tencent.rapidapp.business.invite;

import android.text.TextUtils;

import app.ioc.ServiceLocator;
import app.log.Logger;

import com.tencent.melonteam.idl.config.IConfigModule;

public class InviteConfig {
    private static String TAG = "InviteConfig";

    public static String getInviteCodeContent() {
        IConfigModule configModule = (IConfigModule) ServiceLocator.lookup("IConfigModule");
        if (configModule != null) {
            String content = configModule.getConfig("InviteCode", "Content", null);
            Logger.debugRaw(TAG, "invite code Content:" + content);
            // An empty string counts as unset, so a blank config value still yields the default
            // text below.
            if (!TextUtils.isEmpty(content)) {
                return content;
            }
        }
        return "轻聊内测邀请码限量发放！";
    }

    public static boolean isInviteEntryShown() {
        IConfigModule configModule = (IConfigModule) ServiceLocator.lookup("IConfigModule");
        if (configModule != null) {
            // The default here is null, so a missing key makes TextUtils.equals return false and
            // hides the entry. A missing module, in the else branch, shows it instead.
            String showEntry = configModule.getConfig("InviteFriend", "ShowEntry", null);
            Logger.debugRaw(TAG, "invite code Content:" + showEntry);
            return TextUtils.equals(showEntry, "1");
        } else {
            return true;
        }
    }

    public static boolean isInviteBannerShown() {
        IConfigModule configModule = (IConfigModule) ServiceLocator.lookup("IConfigModule");
        if (configModule != null) {
            // Any value other than "1", such as "true", or the "0" default used for an absent key,
            // hides the banner.
            String showBanner = configModule.getConfig("InviteCode", "ShowBanner", "0");
            Logger.debugRaw(TAG, "invite code showBanner:" + showBanner);
            return TextUtils.equals(showBanner, "1");
        }  else {
            return false;
        }
    }

    public static String getInviteFriendContent() {
        IConfigModule configModule = (IConfigModule) ServiceLocator.lookup("IConfigModule");
        if (configModule != null) {
            String content = configModule.getConfig("InviteFriend", "Content", null);
            Logger.debugRaw(TAG, "invite code inviteByWebBannerMsg:" + content);
            if (!TextUtils.isEmpty(content)) {
                return content;
            }
        }
        return "邀请好友，免费得小心动";
    }

    public static boolean isInviteFriendBannerShown() {
        IConfigModule configModule = (IConfigModule) ServiceLocator.lookup("IConfigModule");
        if (configModule != null) {
            String showBanner = configModule.getConfig("InviteFriend", "ShowBanner", "0");
            Logger.debugRaw(TAG, "invite code showInviteByWebBanner:" + showBanner);
            return TextUtils.equals(showBanner, "1");
        }  else {
            return false;
        }
    }

}
