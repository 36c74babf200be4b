package com.tencent.rapidapp.business.user.profile.guests.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.rapidapp.business.user.profile.guests.card.ProfileItem;

/**
 * Base for profile list rows. bind fills the row from its item. isVisible is true after attach and
 * false after detach or stop.
 */
public abstract class BaseViewHolder<T extends ProfileItem> extends RecyclerView.ViewHolder {

    protected boolean isVisible = false;

    // The row's params from before collapse, put back by showAgain.
    private ViewGroup.LayoutParams shownParams;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);

    public void onScroll(RecyclerView view) {
    }

    public void onScrollEnd(RecyclerView view) {
    }

    public void onDetach(RecyclerView view) {
        isVisible = false;
    }

    public void onStop(RecyclerView view) {
        isVisible = false;
    }


    public void onAttach(RecyclerView view) {
        isVisible = true;
    }

    /**
     * Only the width and height carry over from the old params. All four margins are reset: top is
     * 10dp on the owner's page and 8dp otherwise, and the rest are 0.
     */
    public void setTopMargin(boolean isOwner, ViewGroup contentLayout) {
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutParams);
        if (isOwner) {
            params.setMargins(0, QMUIDisplayHelper.dp2px(contentLayout.getContext(), 10), 0, 0);
        } else {
            params.setMargins(0, QMUIDisplayHelper.dp2px(contentLayout.getContext(), 8), 0, 0);
        }
        contentLayout.setLayoutParams(params);
    }

    /**
     * Hides the row and shrinks it to zero size so it takes no space in the list; showAgain undoes
     * it, as a holder rebound to another item may show.
     */
    protected void collapse() {
        if (shownParams == null) {
            shownParams = itemView.getLayoutParams();
        }
        itemView.setVisibility(View.GONE);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }

    /** Shows a row that collapse hid, with its params from before. */
    protected void showAgain() {
        if (shownParams != null) {
            itemView.setLayoutParams(shownParams);
            itemView.setVisibility(View.VISIBLE);
            shownParams = null;
        }
    }
}
