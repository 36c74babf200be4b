/*
 * SuccessCallback whose success and failure handlers both do nothing; the stored fragment
 * reference is not read here.
 */
package com.tencent.rapidapp.debug;

import app.binding.SuccessCallback;

/**
 * 什么工作都不做
 */
class NoOpCallback implements SuccessCallback {
    final DeveloperSettingFragment fragment;

    NoOpCallback(DeveloperSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
