/*
 * Maps an item's type number to the holder that renders it. Types 0, 1, and 2 or 3 get a text,
 * audio or image holder built on the shared review base layout. Type 4 gets the result holder with
 * its own layout, and any other type falls back to the text holder. Each binding is given the
 * lifecycle owner so its observed values follow that owner's lifecycle.
 */
package com.tencent.rapidapp.business.party.review.view.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.rapidapp.business.party.assistant.PartyCodeItem;

import app.ui.binding.ItemReviewBaseBinding;
import app.ui.binding.ItemReviewRstBinding;

public class ViewHolderFactory<T extends PartyCodeItem> {

    public int getViewType(T item) {
        return item.getType();
    }

    /**
     * 根据类型创建对应的ViewHolder, 未知类型按文字类型处理
     */
    public BaseViewHolder createViewHolder(@NonNull ViewGroup parent, int type, LifecycleOwner lifecycleOwner) {

        BaseViewHolder result = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The base layout is inflated without attaching it to the parent, since RecyclerView adds
        // item views itself.
        ItemReviewBaseBinding baseBinding = ItemReviewBaseBinding.inflate(inflater, parent, false);
        baseBinding.setLifecycleOwner(lifecycleOwner);

        if (type == 0) {
            result = new SubTextReviewViewHolder(baseBinding);
        } else if (type == 1) {
            result = new AudioItemHolder(baseBinding);
        } else if (type == 2 || type == 3) {
            result = new ImgReviewViewHolder(baseBinding);
        } else if (type == 4) {
            ItemReviewRstBinding rstBinding = ItemReviewRstBinding.inflate(inflater, parent, false);
            rstBinding.setLifecycleOwner(lifecycleOwner);

            result = new ResultReviewViewHolder(rstBinding);
        } else {
            result =  new SubTextReviewViewHolder(baseBinding);
        }

        return result;
    }
}
