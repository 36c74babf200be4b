/*
 * Exposes the signed-in account to Hippy scripts as the Account native module. Both methods fetch
 * the account info through a new LoginModuleProvider and reject the promise when there is none.
 * tokenInfo also requires a QQ or WEIXIN login type and resolves with the token, open id, session
 * key and a numeric type code.
 */
package com.tencent.melonteam.ui.missionui;

import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

@HippyNativeModule(name = "Account", thread = HippyNativeModule.Thread.BRIDGE)
public class HippyUserModule extends HippyNativeModuleBase {

    public HippyUserModule(HippyEngineContext context) {
        super(context);
    }

    @HippyMethod(name = "tokenInfo")
    public void getTokenInfo(Promise promise) {
        LoginModuleProvider loginModuleProvider = new LoginModuleProvider();
        RAAccountInfo user = loginModuleProvider.getLoginModule().getAccountInfo();
        if (user == null) {
            promise.reject("user is null");
            return;
        }
        // Any other login type is rejected, so the type code below only has to tell these two
        // apart.
        if (user.getType() != RALoginType.LOGINTYPE_QQ && user.getType() != RALoginType.LOGINTYPE_WEIXIN) {
            promise.reject("invalid user type");
            return;
        }
        HippyMap tokenInfo = new HippyMap();
        tokenInfo.pushString("openKey", user.getToken());
        tokenInfo.pushString("openId", user.getOpenId());
        tokenInfo.pushString("refreshToken", user.getSessionKey());
        // The type code is 0xE0 for QQ and 0xC0 otherwise, which after the check above means
        // WEIXIN.
        tokenInfo.pushInt("tokenType", user.getType() == RALoginType.LOGINTYPE_QQ ? 0xE0 : 0xc0);
        promise.resolve(tokenInfo);
    }

    @HippyMethod(name = "uid")
    public void getUid(Promise promise) {
        LoginModuleProvider loginModuleProvider = new LoginModuleProvider();
        RAAccountInfo user = loginModuleProvider.getLoginModule().getAccountInfo();
        if (user == null) {
            promise.reject("user is null");
            return;
        }
        // Resolves with the uid field directly, with no login-type check.
        promise.resolve(user.uid);
    }
}
