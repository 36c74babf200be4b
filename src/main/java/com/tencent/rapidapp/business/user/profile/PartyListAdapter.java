/*
 * Shows Party entries in a RecyclerView and diffs each submitted list with
 * Party.PARTY_DIFF_CALLBACK. Each row is inflated from a data-binding layout and bound to the
 * PartyInfo from Party.getGroup(). Tapping a row starts an activity through a deep link: the group
 * chat if the user has joined the party, otherwise the party introduction.
 */
package com.tencent.rapidapp.business.user.profile;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rapidapp.business.party.Party;
import com.tencent.rapidapp.business.party.PartyInfo;

import app.ui.binding.ProfilePartyListItemBinding;

public class PartyListAdapter extends ListAdapter<Party, RecyclerView.ViewHolder> {

    protected PartyListAdapter() {
        super(Party.PARTY_DIFF_CALLBACK);
    }

    /**
     * 每一个条目对应的viewholder
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ProfilePartyListItemBinding binding = ProfilePartyListItemBinding.inflate(inflater, parent, false);
        return new PartyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getGroup() must return a PartyInfo, or null, for every item, or the cast on the next
        // line throws ClassCastException.
        Party item = getItem(position);
        ((PartyViewHolder) holder).bind((PartyInfo) item.getGroup());
    }

    public static class PartyViewHolder extends RecyclerView.ViewHolder {
        ProfilePartyListItemBinding binding;

        public PartyViewHolder(@NonNull ProfilePartyListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(@Nullable PartyInfo party) {
            binding.setParty(party);
            // The avatar is set only when the party is non-null and has a non-empty avatarUrl.
            if (party != null && !TextUtils.isEmpty(party.avatarUrl)) {
                binding.avatarImage.setImageURI(Uri.parse(party.avatarUrl));
            }
            // A new listener is set on every bind and captures this bind's party, so a recycled
            // row opens its current party.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (party != null) {
                        // joined picks the target: chat_group_party for members, party_intro
                        // otherwise, both passing groupId as sessionId.
                        if (party.joined) {
                            Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://chat_group_party?sessionId=" + party.groupId));
                            view.getContext().startActivity(intent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://party_intro?sessionId=" + party.groupId));
                            view.getContext().startActivity(intent);
                        }
                    }
                }
            });

            // Applies the bindings now instead of on the next frame, so the row holds its data
            // before it is measured.
            binding.executePendingBindings();
        }
    }

}
