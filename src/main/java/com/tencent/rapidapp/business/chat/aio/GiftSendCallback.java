/*
 * Handles gift choices from the gift sheet for one peer. Each selection is reported first. A free
 * gift is then sent at once, while a paid gift asks for confirmation only the first time, as
 * tracked by FriendSpUtils. onGiftEdit reports a separate input event that carries no price.
 */
package com.tencent.rapidapp.business.chat.aio;

import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.user.friendrequest.view.AddFriGiftUiHelper;
import com.tencent.rapidapp.business.user.friendrequest.view.widgets.gifts.GiftBottomActionSheet;

import java.util.HashMap;

import app.friendrequest.elem.UIGift;
import friend.util.FriendSpUtils;

/**
 * 发送礼物
 */
class GiftSendCallback implements AddFriGiftUiHelper.GiftSelectListener {
    final AppChatAIOFragment fragment;
    final String peerId;

    GiftSendCallback(AppChatAIOFragment fragment, String peerId) {
        this.fragment = fragment;
        this.peerId = peerId;
    }

    @Override
    public void onGiftSelected(GiftBottomActionSheet bottomSheet, UIGift gift) {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", DataReportHelper.getLoginAccount());
        // from_page is reported as 3 both here and in onGiftEdit.
        param.put("from_page", String.valueOf(3));
        param.put("money_num", String.valueOf(gift.getPrice()));
        DataReportHelper.getInstance().reportMap(
                "send", "hi",
                "layer", param, true);
        // A price of 0 skips the confirmation dialog altogether.
        if (gift.getPrice() == 0) {
            fragment.sendGift(peerId, gift, bottomSheet);
        } else {
            if (!FriendSpUtils.isDialogShown(fragment.getContext())) {
                AddFriGiftUiHelper.showGiftPayConfirmDialog(fragment.getContext(), gift, () -> fragment.sendGift(peerId, gift, bottomSheet));
                // The flag is set as soon as the dialog is shown. So even if the dialog is
                // dismissed without confirming, later paid gifts are sent without asking.
                FriendSpUtils.markDialogShown(fragment.getContext());
            } else {
                fragment.sendGift(peerId, gift, bottomSheet);
            }
        }

    }

    @Override
    public void onGiftEdit() {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", DataReportHelper.getLoginAccount());
        param.put("from_page", String.valueOf(3));
        DataReportHelper.getInstance().reportMap(
                "input", "hi",
                "word", param, true);
    }
}
