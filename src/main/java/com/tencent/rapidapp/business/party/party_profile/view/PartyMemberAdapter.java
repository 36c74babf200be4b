/*
 * Feeds a RecyclerView grid of party members from MemberItem rows through ListAdapter, which diffs
 * each submitted list using ITEM_CALLBACK. The diff matches rows by uid and treats any two DELETE
 * rows as the same row. When the delete flag or the interest status changed, it passes a small
 * payload, and the partial bind applies that payload to the holder before the full bind runs. Each
 * holder receives the shared actions for clicks and the lifecycle owner it uses to observe
 * per-user data.
 */
package com.tencent.rapidapp.business.party.party_profile.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyProfileActions;

import java.util.List;

import app.ui.binding.ItemGroupChatMembersBinding;

import sybevo.PartyUserInterest;

public class PartyMemberAdapter extends ListAdapter<PartyMemberAdapter.MemberItem, PartyMemberViewHolder>
{
  public static final String TAG = "ra.im.g.party.PartyMemberProfileAdapter";
  private PartyProfileActions actions;
  private LifecycleOwner lifecycleOwner;
  /**
   * Identity rule: two DELETE-type rows always match whatever their uid. Any other pair matches
   * only when both uids are non-null and equal, so EMPTY and HEAD rows, whose uid is null, are
   * never matched and are removed and inserted instead of moved.
   */
  public static DiffUtil.ItemCallback<MemberItem> ITEM_CALLBACK = new DiffUtil.ItemCallback<MemberItem>()
  {
    @Override
    public boolean areItemsTheSame(@NonNull MemberItem oldItem, @NonNull MemberItem newItem)
    {
      if (oldItem.isDeleteType() && newItem.isDeleteType())
      {
        return true;
      }
      return oldItem.uid != null && newItem.uid != null && oldItem.uid.equals(newItem.uid);
    }

    @Override
    public boolean areContentsTheSame(@NonNull MemberItem oldItem, @NonNull MemberItem newItem)
    {
      // Delegates to MemberItem.equals, which compares the delete flag, type, uid, avatar, name,
      // owner flag and interest status, but not isInterested, sort or age.
      return oldItem.equals(newItem);
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull MemberItem oldItem, @NonNull MemberItem newItem)
    {
      // At most one payload is produced: a Boolean when the delete flag flipped, checked first,
      // otherwise the new InterestStatus. For example, old isDelete=false and new isDelete=true
      // with a new status as well yields payload true only. Any other difference falls to the
      // default, which returns null and so gives no payload.
      if (oldItem.isDelete != newItem.isDelete)
      {
        return newItem.isDelete;
      }

      if (oldItem.interestStatus != newItem.interestStatus)
      {
        return newItem.interestStatus;
      }

      return super.getChangePayload(oldItem, newItem);
    }
  };

  /**
   * One tile of the member grid. The type field picks its role: NORMAL for a member, DELETE for
   * the delete tile, EMPTY for an invisible filler and HEAD for a row carrying only a name. uid,
   * avatar, name and type are final; the remaining fields are public and can be changed after
   * construction.
   */
  public static class MemberItem implements Cloneable
  {
    public boolean isInterested;
    public PartyUserInterest.InterestStatus interestStatus;
    public int sort;
    public int age;
    public boolean isOwner = false;

    public enum MemberType
    {
      NORMAL,
      DELETE,
      EMPTY,
      HEAD;
    }

    public final String uid;
    public final String avatar;
    public final String name;
    public boolean isDelete;
    public final MemberType type;

    /**
     * Builds a NORMAL member with the delete flag off.
     */
    public MemberItem(String mUid, String mAvatar, String mName, boolean isOwner)
    {
      this(mUid, mAvatar, mName, false, MemberType.NORMAL, isOwner);
    }

    public MemberItem(@NonNull String mUid, String mAvatar, String mName, boolean isDelete, boolean isOwner)
    {
      this(mUid, mAvatar, mName, isDelete, MemberType.NORMAL, isOwner);
    }

    /**
     * Used by the placeholder factories, which pass a null uid; avatar and name stay null.
     */
    MemberItem(String mUid, MemberType type)
    {
      this(mUid, null, null, false, type, false);
    }

    public static MemberItem deleteItem()
    {
      return new MemberItem(null, MemberType.DELETE);
    }

    public static MemberItem emptyItem()
    {
      return new MemberItem(null, MemberType.EMPTY);
    }

    /**
     * The uid is null, so the diff never matches a HEAD row to an old one.
     */
    public static MemberItem headItem(String mName)
    {
      return new MemberItem(null, null, mName, false, MemberType.HEAD, false);
    }

    MemberItem(String mUid, String mAvatar, String mName, boolean isDelete, MemberType type, boolean isOwner)
    {
      this.uid = mUid;
      this.avatar = mAvatar;
      this.name = mName;
      this.isDelete = isDelete;
      this.type = type;
      this.isOwner = isOwner;
    }

    public String getAvatar()
    {
      return avatar;
    }

    public String getName()
    {
      return name;
    }

    public String getUid()
    {
      return uid;
    }

    public boolean isDeleted()
    {
      return isDelete;
    }

    public boolean isDeleteType()
    {
      return type == MemberType.DELETE;
    }

    @Override
    public boolean equals(Object o)
    {
      // Uses an exact class comparison, so an instance of a subclass never equals a MemberItem.
      if (this == o) return true;
      if (o == null || MemberItem.class != o.getClass()) return false;

      MemberItem user = (MemberItem) o;

      if (isDelete != user.isDelete) return false;
      if (type != user.type) return false;
      if (uid != null ? !uid.equals(user.uid) : user.uid != null) return false;
      if (avatar != null ? !avatar.equals(user.avatar) : user.avatar != null) return false;
      if (name != null ? !name.equals(user.name) : user.name != null) return false;
      if (isOwner != user.isOwner) return false;
      return interestStatus == user.interestStatus;
    }

    @Override
    public int hashCode()
    {
      // Uses the 31-multiplier hash over uid, avatar, name, the delete flag and type. Every field
      // it reads is also compared by equals, so equal items always get equal hashes.
      int result = uid != null ? uid.hashCode() : 0;
      result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
      result = 31 * result + (name != null ? name.hashCode() : 0);
      result = 31 * result + (isDelete ? 1 : 0);
      result = 31 * result + (type != null ? type.hashCode() : 0);
      return result;
    }

    @Override
    public String toString()
    {
      return new StringBuffer("UIUser{")
          .append("mUid='").append(uid).append('\'')
          .append(", mAvatar='").append(avatar).append('\'')
          .append(", mName='").append(name).append('\'')
          .append(", isDelete=").append(isDelete)
          .append(", type=").append(type)
          .append(", mIsOwner=").append(isOwner)
          .append('}').toString();
    }

    /**
     * Makes a shallow copy through Object.clone. Because the class implements Cloneable, the catch
     * branch and its null return are only reached if that call throws.
     */
    @Override
    public MemberItem clone()
    {
      try
      {
        return (MemberItem) super.clone();
      }
      catch (CloneNotSupportedException e)
      {
        e.printStackTrace();
      }
      return null;
    }

  }

  /**
   * Always installs ITEM_CALLBACK through the private constructor, then keeps the actions for bind
   * and the lifecycle owner for holder creation.
   */
  public PartyMemberAdapter(PartyProfileActions actions, LifecycleOwner lifecycleOwner)
  {
    this(ITEM_CALLBACK);
    this.actions = actions;
    this.lifecycleOwner = lifecycleOwner;
  }

  @Override
  public void onBindViewHolder(@NonNull PartyMemberViewHolder holder, int position)
  {
    holder.bind(getItem(position), actions);
  }

  @Override
  public void onBindViewHolder(@NonNull PartyMemberViewHolder holder, int position, @NonNull List<Object> payloads)
  {
    // Reads only the first payload; when several changes are merged into one bind, the later
    // entries are ignored.
    if (!payloads.isEmpty())
    {
      Object payload = payloads.get(0);
      if (payload instanceof Boolean)
      {
        boolean actionVisible = (boolean) payload;
        holder.setActionVisible(actionVisible);
      }
      else if (payload instanceof PartyUserInterest.InterestStatus)
      {
        PartyUserInterest.InterestStatus interestStatus = (PartyUserInterest.InterestStatus) payload;
        holder.updateInterest(interestStatus, false);
      }
    }
    // The base Adapter implementation forwards to the two-argument onBindViewHolder, so the row is
    // fully rebound after the payload step.
    super.onBindViewHolder(holder, position, payloads);
  }

  @NonNull
  @Override
  public PartyMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
  {
    // Every view type inflates the same member layout.
    ItemGroupChatMembersBinding binding = ItemGroupChatMembersBinding
        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new PartyMemberViewHolder(binding, lifecycleOwner);
  }

  private PartyMemberAdapter(@NonNull DiffUtil.ItemCallback<MemberItem> diffCallback)
  {
    super(diffCallback);
  }
}
