/*
 * A row holder that binds one user's LiveData through an ItemData wrapper and, on tap, reports an
 * event and opens that user's profile. The click listener reads the uid through the binding's
 * current ItemData, so it uses whichever user was bound last.
 */
package com.tencent.rapidapp.business.user.relation;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.modulehelper.DataReportHelper;

import java.util.HashMap;

import app.ui.binding.ContactListItemBinding;

public class ContactViewHolder extends RecyclerView.ViewHolder {
    private ContactListItemBinding binding;
    /**
     * One instance per holder, reused on every bind; only its liveUser field changes.
     */
    private ItemData itemData;

    public ContactViewHolder(@NonNull ContactListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        itemData = new ItemData();
        binding.getRoot().setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            // The uid comes from whatever value the bound LiveData holds at the moment of the tap.
            map.put("to_uid", binding.getRelation().liveUser.getValue().getUid());
            map.put("from_page", String.valueOf(0));
            DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage", map, true);

            // Opens the profile through the app's pelsavan deep link for this user's uid.
            binding.getRoot().getContext().startActivity(new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://profile?uid=" +
                            binding.getRelation().liveUser.getValue().getUid())));
        });
    }

    public void bind(LiveData<UserEntity> liveUser) {
        itemData.liveUser = liveUser;
        binding.setRelation(itemData);
        // Applies the binding immediately instead of on the next frame, so a recycled row does not
        // briefly show the previous user.
        binding.executePendingBindings();
    }

    public static class ItemData {
        public LiveData<UserEntity> liveUser;
    }
}
