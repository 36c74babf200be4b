/*
 * Sends the text typed in the question input as an answer to the cached profile's question. An
 * empty input returns without sending. On success the view model's guide flag is posted as false;
 * on failure the error code and message are logged.
 */
package com.tencent.rapidapp.business.chat.aio;

import android.text.TextUtils;
import android.view.View;

import com.tencent.melonteam.framework.chat.model.IMMessage;

import app.im.Callback;
import app.log.Logger;

/**
 * 发送
 */
class GirlQuestionSendListener implements View.OnClickListener {
    final AppChatAIOFragment fragment;

    GirlQuestionSendListener(AppChatAIOFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CharSequence text = fragment.mBinding.questionChatInput.getEditText().getText();
        // Null or empty text is ignored.
        if (TextUtils.isEmpty(text))
            return;

        // With no cached profile there is no question to answer, so the tap does nothing. The
        // answer goes out as the girl-question message (question id, question, answer).
        if(fragment.mViewModel.getProfileCache().getValue() != null)
        {
            fragment.mViewModel.sendMessageByType(
                    fragment.mViewModel.getProfileCache().getValue().question.questionId,
                    fragment.mViewModel.getProfileCache().getValue().question.questionText,
                    text.toString(), new Callback<IMMessage>() {
                        @Override
                        public void onFailed(int errorCode, String msg) {
                            Logger.debug("ra.im.aio.AppChatAIOFragment",
                                    "send girl question fail, errorCode %d, msg %s",
                                    errorCode, msg);
                        }

                        @Override
                        public void onSuccess(IMMessage data) {
                            Logger.debugRaw("ra.im.aio.AppChatAIOFragment", "send girl question success");
                            // postValue hands the value to the main thread, so this works on
                            // whichever thread runs the callback.
                            fragment.mViewModel.canShowGuideLiveData.postValue(false);
                        }
                    });
        }

    }
}
