/*
 * Final utility whose one static method takes an AddFriGiftUiHelper.GiftSelectListener.
 */
package com.tencent.rapidapp.business.user.friendrequest.view;

public final class GiftSheetListenerUtil {

    public static void attachGiftSheetListener(final AddFriGiftUiHelper.GiftSelectListener listener) {

    }

}
