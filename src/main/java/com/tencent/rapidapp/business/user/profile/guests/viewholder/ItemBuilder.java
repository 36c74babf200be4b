/*
 * Contract for turning one profile record and its question-and-answer result into list rows; the
 * implementations shown append those rows to currentItems in display order.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.profile.guests.card.ProfileItem;

import java.util.ArrayList;

import app.profile.callback.QAItemRepository;

public interface ItemBuilder {

    void build(CustomProfileInfo profileInfo, ArrayList<ProfileItem> currentItems, QAItemRepository.QAItemResult qa);
}
