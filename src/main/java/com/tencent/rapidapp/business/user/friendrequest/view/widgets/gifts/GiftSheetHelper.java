package com.tencent.rapidapp.business.user.friendrequest.view.widgets.gifts;

/**
 * Holds only static methods that take a listener and a sheet.
 */
public final class GiftSheetHelper {

    public static void attachGiftSheet(GiftBottomActionSheet.RequestListener2 listener) {
    }

    public static void notifyGiftSent(
            GiftBottomActionSheet.RequestListener2 listener,
            GiftBottomActionSheet sheet, String filePath, long duration) {
    }

}
