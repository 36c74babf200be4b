/*
 * Static entry points that accept a gift sheet's request listener and, for a sent gift, the sheet,
 * file path and duration; their bodies perform no work.
 */
package com.tencent.rapidapp.business.user.friendrequest.view.widgets.gifts;

public final class GiftSheetHelper {

    public static void attachGiftSheet(GiftBottomActionSheet.RequestListener listener) {
    }

    public static void notifyGiftSent(
            GiftBottomActionSheet.RequestListener listener,
            GiftBottomActionSheet sheet, String filePath, long duration) {
    }

}
