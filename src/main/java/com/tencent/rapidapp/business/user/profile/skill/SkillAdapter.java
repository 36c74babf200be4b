/*
 * Binds the current category's preset skills to cards, reading the list from the view model on
 * every call instead of caching it. After a category change and notifyDataSetChanged, the count
 * and items therefore follow the new list. Each item binding gets the fragment as lifecycle owner,
 * so LiveData in the item layout updates.
 */
package com.tencent.rapidapp.business.user.profile.skill;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.AddContractListItemBinding;

import cyvetro.Skill;

/**
 * 技能卡片adapter
 */
public class SkillAdapter extends RecyclerView.Adapter<SkillViewHolder> {

    private EditProfileViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    public SkillAdapter(@NonNull EditProfileViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onBindViewHolder(@NonNull SkillViewHolder holder, int position) {
        Skill item = getItem(position);
        holder.bindSkill(item);
    }

    @Override
    public int getItemCount() {
        List<Skill> list = viewModel.getCurrentSkills();
        // No current list, for example in the custom category or before the first category value
        // arrives, means zero items.
        if (null == list) {
            return 0;
        }
        return list.size();
    }

    protected Skill getItem(int position) {
        List<Skill> list = viewModel.getCurrentSkills();
        if (null == list) {
            // Returns null when there is no list, and bindSkill passes that null on to the
            // binding.
            return null;
        }
        return list.get(position);
    }

    @NonNull
    @Override
    public SkillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AddContractListItemBinding binding = AddContractListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setLifecycleOwner(lifecycleOwner);
        return new SkillViewHolder(binding);
    }
}
