/*
 * Countdown that ignores ticks and, when it finishes, dismisses the holder's certificationPopup if
 * one exists and is still showing. It reads the field at finish time, so it acts on whichever
 * popup the holder holds at that moment.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import android.os.CountDownTimer;
import android.widget.PopupWindow;

class PopupDismissTimer extends CountDownTimer {
    final PersonVideoViewHolder viewHolder;

    PopupDismissTimer(PersonVideoViewHolder personVideoViewHolder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        viewHolder = personVideoViewHolder;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        PopupWindow popupWindow = viewHolder.certificationPopup;
        if (popupWindow != null && popupWindow.isShowing()) {
            viewHolder.certificationPopup.dismiss();
        }
    }
}
