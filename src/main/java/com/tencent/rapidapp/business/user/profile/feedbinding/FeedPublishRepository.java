/*
 * Data-binding adapters for a feed list. One shows the publish control only to the feed's owner.
 * The other sets a footer text based on the item count, ownership and the list's has-more state.
 * Ownership is decided by comparing the logged-in account's uid with the given author id or with
 * the view model's feedKey.
 */
package com.tencent.rapidapp.business.user.profile.feedbinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.rapidapp.business.user.profile.FeedListViewModel;

import app.media.upload.DeviceLocationHelper;
import app.log.Logger;

public class FeedPublishRepository {

    private static final String TAG = "PersonalFeedBindingAdap";

    @BindingAdapter({ "show_publish_icon" })
    public static final void showPublishIcon(LinearLayout imageView, String autherId) {
        RAAccountInfo account = DeviceLocationHelper.getLoginAccount();
        if (account != null && !TextUtils.equals(account.uid, autherId)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter({ "show_feed_more_info", "feed_id" })
    public static final void showFeedMoreInfo(QMUIAlphaTextView textView, int count, FeedListViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        boolean isMine = false;
        RAAccountInfo account = DeviceLocationHelper.getLoginAccount();
        if (account != null && TextUtils.equals(account.uid, viewModel.feedKey)) {
            isMine = true;
        }
        Logger.debug(TAG, "showMoreInfo count:" + count);
        textView.setChangeAlphaWhenPress(false);
        // The view starts hidden with press feedback off, so each early return leaves it in a
        // consistent state.
        textView.setVisibility(View.GONE);
        if (count == 0) {
            if (isMine) {
                textView.setVisibility(View.VISIBLE);
                textView.setText("秀出自己的照片或视频，可以被更多人发现");
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            return;
        } else if (isMine || count <= 1) {
            // refreshing is the list's has-more state (its data source factory sets it)
            if (viewModel.refreshing == null || viewModel.refreshing.getValue() == null || !viewModel.refreshing.getValue()) {
                if (isMine) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("到底啦!");
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                return;
            }
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText("查看更多动态 ");
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow, 0);
        textView.setChangeAlphaWhenPress(true);
    }
}
