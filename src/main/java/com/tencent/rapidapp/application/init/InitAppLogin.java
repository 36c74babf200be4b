package com.tencent.rapidapp.application.init;

import com.tencent.melonteam.ui.loginui.LoginBusinessHelper;

import app.base.lib.util.init.Initializer;

/**
 * Restores the saved account: logs it in again automatically when it allows that; with no saved
 * account the login page follows.
 */
public class InitAppLogin extends Initializer {

    @Override
    public void doStep() {
        new LoginBusinessHelper().autoLogin();
    }
}
