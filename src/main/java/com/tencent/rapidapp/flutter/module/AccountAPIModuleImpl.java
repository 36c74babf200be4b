/*
 * Answers the getCurrentUid call by passing the uid from AccountContext straight to the Flutter
 * result, with no arguments read and no error path.
 */
package com.tencent.rapidapp.flutter.module;

import app.account.AccountContext;

import io.flutter.plugin.common.MethodChannel;

public class AccountAPIModuleImpl extends AccountAPIModule {
    @Override
    protected void getCurrentUid(MethodChannel.Result result) {
        result.success(AccountContext.getUid());
    }
}
