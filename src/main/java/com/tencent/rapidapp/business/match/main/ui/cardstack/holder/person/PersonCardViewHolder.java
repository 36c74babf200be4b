/*
 * Shows an error card whose action button asks the bound refresh model to reload person matches.
 * The holder registers itself as the click listener at construction and keeps the model from the
 * latest bind for the click to use.
 */
package com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.rapidapp.business.match.main.item.MatchRefreshItemModel;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.AbsMatchViewHolder;

import app.ui.binding.ItemTinderuiErrorCardBinding;

public class PersonCardViewHolder extends AbsMatchViewHolder<MatchRefreshItemModel> implements View.OnClickListener {

    private final ItemTinderuiErrorCardBinding binding;

    public PersonCardViewHolder(ItemTinderuiErrorCardBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.actionButton.setOnClickListener(this);
    }

    @Override
    public Class<MatchRefreshItemModel> getModelClass() {
        return MatchRefreshItemModel.class;
    }

    private MatchRefreshItemModel item;

    @Override
    public void onClick(View v) {
        // Uses whichever model the last bindModel stored, so a rebind sends later clicks to the
        // new model.
        item.reloadPersonMatch();
    }

    @Override
    public void bindModel(MatchRefreshItemModel item) {
        super.bindModel(item);
        this.item = item;
    }
}
