/*
 * Profile list item that wraps a question-and-answer result; ExtendedItemBuilder adds it when the
 * answers are missing or all blank.
 */
package com.tencent.rapidapp.business.user.profile.guests.card;

import app.profile.callback.QAItemRepository;

public class ExtraInfoItem extends ProfileItem {

    public QAItemRepository.QAItemResult info;

    public ExtraInfoItem(QAItemRepository.QAItemResult info) {
        this.info = info;
    }

    @Override
    public int getViewType() {
        return TYPE_EXTRA_INFO;
    }
}
