/*
 * Binds one party member tile: its look and click handling depend on the item's type, and it
 * drives a heart badge that shows the interest status. For normal members it also observes a
 * locally stored user record through LiveData tied to the adapter's lifecycle owner, and uses it
 * to pick an icon beside the name. Holders are recycled, so bind detaches the observer of the
 * previous user before loading and observing the new one. The adapter also calls setActionVisible
 * and updateInterest directly when it handles payload updates.
 */
package com.tencent.rapidapp.business.party.party_profile.view;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyProfileActions;

import app.ui.binding.ItemGroupChatMembersBinding;

import sybevo.PartyUserInterest;

public class PartyMemberViewHolder extends RecyclerView.ViewHolder
{
  private static final String TAG = "ra.im.g.party.PartyMemberViewHolder";
  ItemGroupChatMembersBinding binding;
  /**
   * Holds the LiveData currently observed. loadUserInfo replaces its field, so the observer must
   * be removed before loading, otherwise it stays attached to the old source.
   */
  private UserInfoHolder userInfoHolder = new UserInfoHolder();
  private LifecycleOwner lifecycleOwner;
  /**
   * The observer registered last, kept so that the next bind can remove it.
   */
  private Observer<UserEntity> userInfoObserver;

  public PartyMemberViewHolder(ItemGroupChatMembersBinding binding, LifecycleOwner lifecycleOwner)
  {
    super(binding.getRoot());
    this.binding = binding;
    this.lifecycleOwner = lifecycleOwner;
  }

  public void bind(@NonNull PartyMemberAdapter.MemberItem item, PartyProfileActions actions)
  {
    // Sets the data-binding variable first; executePendingBindings at the end applies it at once
    // instead of waiting for the next frame.
    binding.setData(item);
    // DELETE tile: shows a fixed icon that opens the delete page. The name icon, badge and heart
    // are cleared and the row click is removed, because the recycled holder may last have shown a
    // member.
    if (item.isDeleteType())
    {
      binding.getRoot().setVisibility(View.VISIBLE);
      binding.avatarImage.setImageResource(R.drawable.party_member_delete_icon_2);
      binding.avatarImage.setOnClickListener(v -> actions.openDeleteMemberPage());
      binding.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      binding.badgeImage.setVisibility(View.GONE);
      binding.levelImage.setVisibility(View.GONE);
      binding.getRoot().setOnClickListener(null);
    }
    else
    {
      if (item.type == PartyMemberAdapter.MemberItem.MemberType.EMPTY)
      {
        // INVISIBLE rather than GONE keeps the empty tile's slot in the grid.
        binding.getRoot().setVisibility(View.INVISIBLE);
        binding.badgeImage.setVisibility(View.GONE);
      }
      else
      {
        binding.getRoot().setVisibility(View.VISIBLE);
        // Passes isInterested as hasChange, so a true value plays the heart animation even on a
        // full bind.
        updateInterest(item.interestStatus, item.isInterested);
        if (userInfoObserver != null)
        {
          userInfoHolder.userInfo.removeObserver(userInfoObserver);
        }
        userInfoHolder.loadUserInfo(item.uid);
        userInfoHolder.userInfo.observe(lifecycleOwner, userInfoObserver = new Observer<UserEntity>()
        {
          @Override
          public void onChanged(@Nullable UserEntity userEntity)
          {
            // getAge values 2 and 1 choose the party_girl and party_boy drawables. Any other
            // value, or no local record, clears the icon so that a recycled row does not keep the
            // previous user's icon.
            if (userEntity != null && userEntity.getAge().intValue() == 2)
            {
              binding.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, binding.nameText.getContext().getResources().getDrawable(R.drawable.party_girl), null);
            }
            else if (userEntity != null && userEntity.getAge().intValue() == 1)
            {
              binding.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, binding.nameText.getContext().getResources().getDrawable(R.drawable.party_boy), null);
            }
            else
            {
              binding.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
          }
        });

        // Avatar taps are turned off for members; a tap on the whole row opens the user card
        // instead.
        binding.avatarImage.setOnClickListener(null);
        binding.avatarImage.setClickable(false);
        // A null or empty avatar string falls back to the default image.
        if (!TextUtils.isEmpty(item.getAvatar()))
        {
          binding.avatarImage.setImageURI(Uri.parse(item.getAvatar()));
        }
        else
        {
          binding.avatarImage.setImageDrawable(binding.avatarImage.getContext().getResources().getDrawable(R.drawable.default_image));
        }
        
        binding.badgeImage.setVisibility(item.isOwner ? View.VISIBLE : View.GONE);

        binding.getRoot().setOnClickListener((v) -> actions.openUserCard(v, item.getUid()));
      }
    }
    // Set for every type, including DELETE and EMPTY, so the reported uid is null for placeholder
    // rows.
    binding.secondAvatarImage.setOnClickListener(v -> actions.onUserSelected(item.getUid()));
    binding.executePendingBindings();
  }


  /**
   * true hides the view with GONE and false with INVISIBLE; this method never makes it VISIBLE.
   */
  public void setActionVisible(boolean actionVisible)
  {
    binding.secondAvatarImage.setVisibility(actionVisible ? View.GONE : View.INVISIBLE);
  }


  /**
   * BothInterest shows a full heart, SlaveInterest a half heart, and any other status or null
   * hides the badge. With hasChange true, an animation drawable is set and started 500 ms later;
   * the instanceof check skips the start if the drawable was replaced by then. Payload updates
   * pass false and so show the static icon.
   */
  public void updateInterest(PartyUserInterest.InterestStatus status, boolean hasChange)
  {
    if (status != null)
    {
      switch (status)
      {
        case BothInterest:
          binding.levelImage.setVisibility(View.VISIBLE);
          if (hasChange)
          {
            binding.levelImage.setImageResource(R.drawable.interest_full_animation);
            binding.levelImage.postDelayed(() -> {
              if (binding.levelImage.getDrawable() instanceof AnimationDrawable)
              {
                ((AnimationDrawable) binding.levelImage.getDrawable()).start();
              }
            }, 500);
          }
          else
          {
            binding.levelImage.setImageResource(R.drawable.icon_full_heart);
          }
          break;
        case SlaveInterest:
          binding.levelImage.setVisibility(View.VISIBLE);
          if (hasChange)
          {
            binding.levelImage.setImageResource(R.drawable.interest_half_animation);
            binding.levelImage.postDelayed(() -> {
              if (binding.levelImage.getDrawable() instanceof AnimationDrawable)
              {
                ((AnimationDrawable) binding.levelImage.getDrawable()).start();
              }
            }, 500);
          }
          else
          {
            binding.levelImage.setImageResource(R.drawable.icon_half_heart);
          }
          break;
        default:
          binding.levelImage.setVisibility(View.GONE);
          break;
      }
    }
    else
    {
      binding.levelImage.setVisibility(View.GONE);
    }
  }

  /**
   * Points userInfo at the repository's local LiveData for a uid. If the repository returns null,
   * the previous source is kept, and at first that is an empty MutableLiveData that holds no
   * value.
   */
  public static class UserInfoHolder
  {
    public LiveData<UserEntity> userInfo = new MutableLiveData<>();

    public void loadUserInfo(String mUid)
    {
      LiveData<UserEntity> userEntityLiveData = UserRepository.getInstance().observeUserLocal(mUid);
      if (userEntityLiveData != null)
      {
        userInfo = userEntityLiveData;
      }
    }
  }


}
