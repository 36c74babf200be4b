/*
 * Root of the review holders: it keeps the click listener the adapter sets before each bind and
 * declares the three things a row can report, approve, deny and a tap on a sub-layout together
 * with its model.
 */
package com.tencent.rapidapp.business.party.review.view.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rapidapp.business.party.assistant.PartyCodeItem;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    ClickListener listener;

    public BaseViewHolder(@NonNull View v) {
        super(v);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public abstract void bind(T t);

    public interface ClickListener {

        void onApprove();

        void onDeny();

        /**
         * 点击子布局,子布局包括: 语音布局, 图片布局等
         */
        <T extends PartyCodeItem> void onSubViewClicked(T t, View v);

    }


}
