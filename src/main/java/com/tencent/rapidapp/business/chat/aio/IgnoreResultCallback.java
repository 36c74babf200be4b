/*
 * A Callback for Void results whose failure and success handlers both do nothing, so the outcome
 * is discarded.
 */
package com.tencent.rapidapp.business.chat.aio;

import app.im.Callback;

class IgnoreResultCallback implements Callback<Void> {
    final AppChatAIOViewModel viewModel;

    IgnoreResultCallback(AppChatAIOViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailed(int i, String s) {

    }

    @Override
    public void onSuccess(Void aVoid) {

    }
}
