/*
 * Second step of loading a party-code detail. Once the user record arrives, it pairs the questions
 * with that user's answers through the view model and posts a success state, or reports a failure
 * through the answers callback.
 */
package com.tencent.rapidapp.business.party.partycode;

import app.log.Logger;

import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.idl.communication.RANetworkError;
import app.gift.notify.model.LoadState;

import java.util.List;

import party_code.GetPartyCodeWithAnswerByUidRsp;
import party_code.MyAnswers;

class PartyCodeDetailCallback extends com.tencent.melonteam.framework.userframework.callback.ResultCallback<UserEntity> {

    /**
     * Supplies the view model, the target LiveData and the error path shared with the first step.
     */
    final PartyCodeAnswersCallback answerCallback;
    final GetPartyCodeWithAnswerByUidRsp.AllAnswers answers;
    final List questions;

    PartyCodeDetailCallback(PartyCodeAnswersCallback answerCallback, GetPartyCodeWithAnswerByUidRsp.AllAnswers answers, List questions) {
        this.answerCallback = answerCallback;
        this.answers = answers;
        this.questions = questions;
    }

    @Override
    public void onResult(final UserEntity user) {
        if (user == null) {
            answerCallback.onError(new RANetworkError(1, 0xFFFFL, "数据解析失败", null));
            return;
        }

        List<MyAnswers> ans = answers.myAnswers;
        // buildMatchResults returns null when a question has no answer, or when a choice answer
        // names an unknown option.
        List<PartyCodeViewModel.MatchResult> rst = answerCallback.viewModel.buildMatchResults(questions, ans, user);
        if (rst == null) {
            // should not go here, 数据非法
            answerCallback.onError(new RANetworkError(1, 0xFFFFL, "数据解析失败", null));
            return;
        }
        PartyCodeViewModel.PartyCodeDetail detail = new PartyCodeViewModel.PartyCodeDetail(user, rst);
        Logger.debug("ra.im.g.party.rvw.ViewModel", "return partyCode detail: %s", detail);
        // Built field by field because PartyCodeDetailState only has a helper for failed states.
        PartyCodeViewModel.PartyCodeDetailState state = new PartyCodeViewModel.PartyCodeDetailState();
        state.state = LoadState.SUCCESS;
        state.detail = detail;

        answerCallback.data.postValue(state);

    }
}
