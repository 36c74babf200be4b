/*
 * View holder for the DividerItem row, built on the illegal-photo binding; binding an item changes
 * nothing, and onScroll only logs the row's scroll offset, y position and height together with the
 * screen height.
 */
package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.user.profile.guests.card.DividerItem;

import app.log.Logger;
import app.ui.binding.PersonalPhotoIllegalBinding;

public class IllegalViewHolder extends BaseViewHolder<DividerItem> {

    private static final String TAG = "ProfileIllegalViewHolder";

    public PersonalPhotoIllegalBinding binding;

    public IllegalViewHolder(@NonNull PersonalPhotoIllegalBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(DividerItem item) {
    }

    @Override
    public void onScroll(RecyclerView view) {
        Logger.debugRaw(TAG, "getScrollY -> " + itemView.getScrollY() +
                " ; getY -> " + itemView.getY() +
                " ;getHeight -> " + itemView.getHeight() +
                " ;screenHeight -> " + QMUIDisplayHelper.getScreenHeight(AppGlobals.getAppContext())
        );
    }
}
