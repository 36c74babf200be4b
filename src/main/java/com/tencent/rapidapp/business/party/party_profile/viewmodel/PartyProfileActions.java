/*
 * Actions the party profile UI invokes on its host: opening a user card, handling a user selection
 * and opening the member delete page.
 */
package com.tencent.rapidapp.business.party.party_profile.viewmodel;

import android.view.View;

/**
 * Party资料页的界面操作
 */
public interface PartyProfileActions {

    /**
     * 打开用户小卡片
     */
    void openUserCard(View view, String uid);

    void onUserSelected(String uid);

    void openDeleteMemberPage();
}
