/*
 * Profile list item pairing a question-and-answer result with an isEditable flag; BasicItemBuilder
 * creates it with false and ExtendedItemBuilder with true.
 */
package com.tencent.rapidapp.business.user.profile.guests.card;

import app.profile.callback.QAItemRepository;

/**
 * 个人主页聊天问答模块的 model
 */
public class QuestionItem extends ProfileItem {

    public QAItemRepository.QAItemResult info;

    public boolean isEditable;

    public QuestionItem(QAItemRepository.QAItemResult info, boolean isEditable) {
        this.info = info;
        this.isEditable = isEditable;
    }

    @Override
    public int getViewType() {
        return TYPE_QUESTION;
    }

}
