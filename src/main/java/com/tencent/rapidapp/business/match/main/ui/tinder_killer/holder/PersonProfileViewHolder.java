/*
 * Shows a matched person's profile as a scrolling list inside a card-stack view holder, handing
 * loading and list lifecycle to a GuestProfileListViewHolder. The card's playback callbacks drive
 * that controller: onPlay resumes it, onStop pauses it, and onViewRecycled destroys it. bindModel
 * stores the item and passes it to the controller to load. A flag that survives binds, cleared
 * only on detach from the adapter, makes the bottom-entry list animation run once per attachment
 * rather than on every play.
 */
package com.tencent.rapidapp.business.match.main.ui.tinder_killer.holder;

import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagedListAdapter;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.match.main.item.PersonMatchItemModel;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.AbsMatchViewHolder;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.GuestProfileListViewHolder;

import app.log.Logger;
import app.ui.binding.ItemPersonProfileInfoListBinding;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class PersonProfileViewHolder extends AbsMatchViewHolder<PersonMatchItemModel> {

    private ItemPersonProfileInfoListBinding binding;

    /**
     * Becomes true after the first onPlay starts the animation and is cleared in
     * onDetachedFromAdapter, so replaying the same attached card doesn't animate the list again.
     */
    private boolean layoutAnimated = false;

    public PersonMatchItemModel profileItem;

    private GuestProfileListViewHolder profileController;

    public PersonProfileViewHolder(LifecycleOwner parentLifecycleOwner,
                                   @NonNull ItemPersonProfileInfoListBinding binding,
                                   ProfileCallback profilePageHost) {
        super(binding.getRoot());
        this.binding = binding;
        // The controller is created once per holder and reused for every later bindModel.
        profileController = new GuestProfileListViewHolder(parentLifecycleOwner,
                binding.list, profilePageHost, 1, -1);

        profileController.getRecyclerView().setLayoutAnimation(AnimationUtils.loadLayoutAnimation(binding.getRoot().getContext(), R.anim.layout_animation_from_bottom));
        // Adds an overscroll bounce effect to the profile list.
        OverScrollDecoratorHelper.setUpOverScroll(binding.list, 0);
    }

    @Override
    public void onAttachedToAdapter(@Nullable PagedListAdapter adapter) {
        super.onAttachedToAdapter(adapter);
    }

    @Override
    public void onDetachedFromAdapter(@Nullable PagedListAdapter adapter) {
        super.onDetachedFromAdapter(adapter);

        Logger.error("PersonProfileListViewHolder", "onDetachedFromWindow %d", System.identityHashCode(this));
        // Clearing the flag here makes the next onPlay after reattachment replay the entry
        // animation.
        layoutAnimated = false;
    }

    @Override
    protected void onPlay() {
        super.onPlay();
        profileController.onResume();
        // A second onPlay without a detach in between only resumes the controller.
        if (!layoutAnimated) {
            profileController.getRecyclerView().startLayoutAnimation();
            layoutAnimated = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        profileController.onPause();
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        profileController.onDestroy();
    }

    public void scrollToTop() {
        // Jumps straight to the first row with no smooth scrolling.
        binding.list.scrollToPosition(0);
    }


    @Override
    public void bindModel(PersonMatchItemModel item) {
        super.bindModel(item);
        // The item is stored before loading starts, so the field already refers to the new model
        // while the controller loads it.
        profileItem = item;
        profileController.loadProfile(item);
    }
}
