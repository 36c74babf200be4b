/*
 * A RecyclerView adapter that reads rows straight from the view model's list of per-user LiveData
 * and binds each row through a data-binding holder. It keeps no copy of the list, so its owner
 * must call a notify method after the view model's list is replaced.
 */
package com.tencent.rapidapp.business.user.relation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

import java.util.List;

import app.ui.binding.ContactListItemBinding;

public class ContactListAdapter extends RecyclerView.Adapter<ContactViewHolder> {
    private ContactListViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    public ContactListAdapter(@NonNull ContactListViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    @NonNull
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContactListItemBinding binding = ContactListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each binding gets the lifecycle owner, so the LiveData bound into a row can refresh it
        // while the owner is active.
        binding.setLifecycleOwner(lifecycleOwner);
        return new ContactViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * This reads the list without a null check; getItemCount reports 0 rows for a null list, so no
     * position is requested then.
     */
    protected LiveData<UserEntity> getItem(int position) {
        return viewModel.getUsers().get(position);
    }

    @Override
    public int getItemCount() {
        List<LiveData<UserEntity>> list = viewModel.getUsers();
        if (null == list) {
            return 0;
        }
        return list.size();
    }
}
