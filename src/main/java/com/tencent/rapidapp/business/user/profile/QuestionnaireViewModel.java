/*
 * Exposes a questionnaire result to the view as derived LiveData: the question title, its tips,
 * and whether any item failed review. setQuestionnaire must run first, because each getter maps
 * the holder it creates. The allowed flag is stored alongside the result.
 */
package com.tencent.rapidapp.business.user.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.profile.callback.QAItemRepository;

import cyvetro.ReviewStatus;

public class QuestionnaireViewModel {
    public LiveData<QAItemRepository.QAItemResult> questionnaire;
    public boolean allowed;

    public void setQuestionnaire(QAItemRepository.QAItemResult qaItemResult, boolean allowed) {
        this.questionnaire = new MutableLiveData<>();
        ((MutableLiveData) this.questionnaire).setValue(qaItemResult);
        this.allowed = allowed;
    }

    public LiveData<String> getQuestionTitle() {
        return Transformations.map(questionnaire, input -> {
            if (input == null || input.list == null) {
                return "";
            }
            // Shows only the first item, prefixed with "Q. ". A non-null list must hold at least
            // one item, or get(0) throws.
            return "Q. " + input.list.itemList.get(0).question;
        });
    }

    public LiveData<Boolean> hasFailedItem() {
        return Transformations.map(questionnaire, input -> {
            // A missing result or a missing list counts as no failure.
            if (input == null || input.list == null) {
                return false;
            }
            for (int i = 0; i < input.list.itemList.size(); i++) {
                // Returns at the first failed item; an empty list gives false.
                if (input.list.itemList.get(i).status == ReviewStatus.Fail) {
                    return true;
                }
            }
            return false;
        });
    }

    public LiveData<String> getTips() {
        return Transformations.map(questionnaire, input -> {
            if (input == null || input.list == null) {
                return "";
            }
            return "Q. " + input.list.itemList.get(0).tips;
        });
    }
}
