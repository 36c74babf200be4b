/*
 * Groups thirteen adapter delegates for the guest profile list. Each is a GuestDelegate that
 * claims one integer view type between 20 and 32 and inflates its own data-binding layout into a
 * matching view holder. The list adapter asks each delegate's isForViewType whether it handles an
 * item, and the matching delegate builds the holder; GuestDelegate then records that holder and
 * binds items to it. Several delegates keep a ProfileCallback, weakly held except in
 * HeaderDelegate, and hand it to each holder only at creation, so its setter has to run before
 * holders are built.
 */
package com.tencent.rapidapp.business.user.profile.guests;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.rapidapp.business.user.profile.ProfileCallback;
import com.tencent.rapidapp.business.user.profile.guests.card.AboutMeItem;
import com.tencent.rapidapp.business.user.profile.guests.card.AvatarItem;
import com.tencent.rapidapp.business.user.profile.guests.card.DividerItem;
import com.tencent.rapidapp.business.user.profile.guests.card.ExtraInfoItem;
import com.tencent.rapidapp.business.user.profile.guests.card.GenderItem;
import com.tencent.rapidapp.business.user.profile.guests.card.HeaderItem;
import com.tencent.rapidapp.business.user.profile.guests.card.ImageListItem;
import com.tencent.rapidapp.business.user.profile.guests.card.LocationItem;
import com.tencent.rapidapp.business.user.profile.guests.card.NameItem;
import com.tencent.rapidapp.business.user.profile.guests.card.NullItem;
import com.tencent.rapidapp.business.user.profile.guests.card.ProfileItem;
import com.tencent.rapidapp.business.user.profile.guests.card.QuestionItem;
import com.tencent.rapidapp.business.user.profile.guests.card.SignatureItem;
import com.tencent.rapidapp.business.user.profile.guests.card.TagItem;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.AboutMeViewHolder;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.FeedsViewHolder;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.IllegalViewHolder;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.MorePicViewHolder;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.NullViewHolder;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.PersonVideoViewHolder;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.ProfileTagInfoViewHolder;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.QAItemEditViewHolder;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.QAItemViewHolder;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.ReportViewHolder;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.SelfIntroductionViewHolder;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.TagViewHolder;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.VisibilityViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

import app.ui.binding.ItemPersonProfileTinderMatch2Binding;
import app.ui.binding.PersonalAboutmeBinding;
import app.ui.binding.PersonalAboutmeNotmeBinding;
import app.ui.binding.PersonalDemandBinding;
import app.ui.binding.PersonalFeedGuestBinding;
import app.ui.binding.PersonalInterestNotmeBinding;
import app.ui.binding.PersonalMorePicBinding;
import app.ui.binding.PersonalPhotoIllegalBinding;
import app.ui.binding.PersonalQaItemBinding;
import app.ui.binding.PersonalQaItemEditBinding;
import app.ui.binding.PersonalReportBinding;
import app.ui.binding.PersonalSelfIntroductionBinding;
import app.ui.binding.PersonalTagInfoNotMeBinding;

/**
 * Holds only nested static delegate classes and has no state or methods of its own.
 */
public class GuestAdapters {

  /**
   * Turns items of view type 21, typed as AvatarItem, into ProfileTagInfoViewHolder views inflated
   * from PersonalTagInfoNotMeBinding, and passes the callback through setListener.
   */
  public static class ShowcaseDelegate extends GuestDelegate<AvatarItem, ProfileTagInfoViewHolder> {
    /**
     * Held weakly so holders do not keep the callback alive; it stays null until setUserRef is
     * called.
     */
    private WeakReference<ProfileCallback> userRef;

    /**
     * Only holders created after this call receive the reference, because createViewHolder reads
     * the field once per holder and never updates holders built earlier.
     */
    public void setUserRef(WeakReference<ProfileCallback> userRef) {
      this.userRef = userRef;
    }

    @Override
    protected boolean isForViewType(@NonNull ProfileItem item, @NonNull List<ProfileItem> items,
        int position) {
      // Matches on the item's view type alone, ignoring the list and the position. No other
      // delegate in this file claims 21, so for any item whose getViewType() returns 21 this
      // delegate is the only one answering true.
      return item.getViewType() == 21;
    }

    @NonNull
    @Override
    protected ProfileTagInfoViewHolder createViewHolder(@NonNull ViewGroup parent) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      // The cast requires the parent's context to be a LifecycleOwner, such as an androidx
      // activity; any other context throws ClassCastException here.
      LifecycleOwner owner = (LifecycleOwner) context;
      // attachToParent is false because RecyclerView adds the item view to the parent itself.
      PersonalTagInfoNotMeBinding binding = PersonalTagInfoNotMeBinding.inflate(inflater, parent, false);
      // Gives the binding a lifecycle so LiveData used in the layout's expressions updates while
      // the owner is active.
      binding.setLifecycleOwner(owner);
      ProfileTagInfoViewHolder holder = new ProfileTagInfoViewHolder(binding, owner);
      // Without a callback the holder is still returned, just with no listener set.
      if (this.userRef != null) {
        holder.setListener(this.userRef);
      }
      return holder;
    }
  }

  /**
   * Handles view type 20, producing PersonVideoViewHolder views from
   * ItemPersonProfileTinderMatch2Binding. The mode given at construction is passed unchanged to
   * every holder it builds.
   */
  public static class VideoDelegate extends GuestDelegate<HeaderItem, PersonVideoViewHolder> {
    private WeakReference<ProfileCallback> userRef;
    /**
     * Set only in the constructor; there is no setter, so changing it means creating a new
     * delegate.
     */
    private int mode;

    public VideoDelegate(int mode) {
      super();
      this.mode = mode;
    }

    public void setUserRef(WeakReference<ProfileCallback> userRef) {
      this.userRef = userRef;
    }

    @Override
    protected boolean isForViewType(@NonNull ProfileItem item, @NonNull List<ProfileItem> items,
        int position) {
      return item.getViewType() == 20;
    }

    @NonNull
    @Override
    protected PersonVideoViewHolder createViewHolder(@NonNull ViewGroup parent) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      LifecycleOwner owner = (LifecycleOwner) context;
      ItemPersonProfileTinderMatch2Binding binding = ItemPersonProfileTinderMatch2Binding.inflate(inflater, parent, false);
      binding.setLifecycleOwner(owner);
      // The holder gets the binding, the owner and mode at once; the callback follows separately
      // through setProfilePageHost, and only when one is set.
      PersonVideoViewHolder holder = new PersonVideoViewHolder(binding, owner, mode);
      if (this.userRef != null)
        holder.setProfilePageHost(this.userRef);
      return holder;
    }

  }

  /**
   * Handles view type 22 with AboutMeViewHolder over PersonalAboutmeNotmeBinding, passing the
   * callback through setUserInfo when one is set.
   */
  public static class InfoDelegate extends GuestDelegate<AboutMeItem, AboutMeViewHolder> {
    private WeakReference<ProfileCallback> userRef;

    public void setUserRef(WeakReference<ProfileCallback> userRef) {
      this.userRef = userRef;
    }

    @Override
    protected boolean isForViewType(@NonNull ProfileItem item, @NonNull List<ProfileItem> items,
        int position) {
      return item.getViewType() == 22;
    }

    @NonNull
    @Override
    protected AboutMeViewHolder createViewHolder(@NonNull ViewGroup parent) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      LifecycleOwner owner = (LifecycleOwner) context;
      PersonalAboutmeNotmeBinding binding = PersonalAboutmeNotmeBinding.inflate(inflater, parent, false);
      binding.setLifecycleOwner(owner);
      AboutMeViewHolder holder = new AboutMeViewHolder(binding, owner);
      if (this.userRef != null) {
        // The same WeakReference instance is shared by every holder this delegate creates.
        holder.setUserInfo(this.userRef);
      }
      return holder;
    }

  }

  /**
   * Handles view type 23: VisibilityViewHolder over PersonalInterestNotmeBinding, given the
   * callback through setGuestInfo when one is set.
   */
  public static class MomentDelegate extends GuestDelegate<GenderItem, VisibilityViewHolder> {
    private WeakReference<ProfileCallback> userRef;

    public void setUserRef(WeakReference<ProfileCallback> userRef) {
      this.userRef = userRef;
    }

    @Override
    protected boolean isForViewType(@NonNull ProfileItem item, @NonNull List<ProfileItem> items,
        int position) {
      return item.getViewType() == 23;
    }

    @NonNull
    @Override
    protected VisibilityViewHolder createViewHolder(@NonNull ViewGroup parent) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      LifecycleOwner owner = (LifecycleOwner) context;
      PersonalInterestNotmeBinding binding = PersonalInterestNotmeBinding.inflate(inflater, parent, false);
      binding.setLifecycleOwner(owner);
      VisibilityViewHolder holder = new VisibilityViewHolder(binding, owner);
      if (this.userRef != null)
        holder.setGuestInfo(this.userRef);
      return holder;
    }

  }

  /**
   * Handles view type 24 and takes no callback, so its TagViewHolder receives only the binding and
   * the owner.
   */
  public static class PhotoDelegate extends GuestDelegate<TagItem, TagViewHolder> {
    @Override
    protected boolean isForViewType(@NonNull ProfileItem item, @NonNull List<ProfileItem> items,
        int position) {
      return item.getViewType() == 24;
    }

    @NonNull
    @Override
    protected TagViewHolder createViewHolder(@NonNull ViewGroup parent) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      LifecycleOwner owner = (LifecycleOwner) context;
      PersonalDemandBinding binding = PersonalDemandBinding.inflate(inflater, parent, false);
      binding.setLifecycleOwner(owner);
      return new TagViewHolder(binding, owner);
    }

  }

  /**
   * Handles view type 25, building FeedsViewHolder views that also receive an Application and a
   * style value fixed at construction.
   */
  public static class TagDelegate extends GuestDelegate<NameItem, FeedsViewHolder> {
    /**
     * Passed to each holder alongside the context-derived owner; both fields are set only in the
     * constructor.
     */
    private Application application;
    private int style;

    public TagDelegate(@NonNull Application application, int style) {
      super();
      this.application = application;
      this.style = style;
    }

    @Override
    protected boolean isForViewType(@NonNull ProfileItem item, @NonNull List<ProfileItem> items,
        int position) {
      return item.getViewType() == 25;
    }

    @NonNull
    @Override
    protected FeedsViewHolder createViewHolder(@NonNull ViewGroup parent) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      LifecycleOwner owner = (LifecycleOwner) context;
      PersonalFeedGuestBinding binding = PersonalFeedGuestBinding.inflate(inflater, parent, false);
      binding.setLifecycleOwner(owner);
      // Argument order is binding, application, owner, style; the holder receives the same
      // application and style for every row.
      return new FeedsViewHolder(binding, this.application, owner, this.style);
    }
  }

  /**
   * Handles view type 32. The binding's lifecycle owner is set here, but IllegalViewHolder is
   * constructed from the binding alone.
   */
  public static class DividerDelegate extends GuestDelegate<DividerItem, IllegalViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull ProfileItem item, @NonNull List<ProfileItem> items,
        int position) {
      return item.getViewType() == 32;
    }

    @NonNull
    @Override
    protected IllegalViewHolder createViewHolder(@NonNull ViewGroup parent) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      LifecycleOwner owner = (LifecycleOwner) context;
      PersonalPhotoIllegalBinding binding = PersonalPhotoIllegalBinding.inflate(inflater, parent, false);
      binding.setLifecycleOwner(owner);
      return new IllegalViewHolder(binding);
    }
  }

  /**
   * Handles view type 30 by inflating PersonalAboutmeBinding into a NullViewHolder, which gets the
   * callback through setUserInfo when one is set.
   */
  public static class GiftDelegate extends GuestDelegate<NullItem, NullViewHolder> {
    private WeakReference<ProfileCallback> userRef;

    public void setUserRef(WeakReference<ProfileCallback> userRef) {
      this.userRef = userRef;
    }

    @Override
    protected boolean isForViewType(@NonNull ProfileItem item, @NonNull List<ProfileItem> items,
        int position) {
      // 30 is unique among the view types claimed in this file, so no other delegate competes for
      // these items.
      return item.getViewType() == 30;
    }

    @NonNull
    @Override
    protected NullViewHolder createViewHolder(@NonNull ViewGroup parent) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      LifecycleOwner owner = (LifecycleOwner) context;
      PersonalAboutmeBinding binding = PersonalAboutmeBinding.inflate(inflater, parent, false);
      binding.setLifecycleOwner(owner);
      NullViewHolder holder = new NullViewHolder(binding, owner);
      if (this.userRef != null)
        holder.setUserInfo(this.userRef);
      return holder;
    }

  }

  /**
   * Handles view type 27 with MorePicViewHolder over PersonalMorePicBinding; the callback goes in
   * through setGuestInfo when one is set.
   */
  public static class ProfileDelegate extends GuestDelegate<ImageListItem, MorePicViewHolder> {
    private WeakReference<ProfileCallback> userRef;

    public void setUserRef(WeakReference<ProfileCallback> userRef) {
      this.userRef = userRef;
    }

    @Override
    protected boolean isForViewType(@NonNull ProfileItem item, @NonNull List<ProfileItem> items,
        int position) {
      return item.getViewType() == 27;
    }

    @NonNull
    @Override
    protected MorePicViewHolder createViewHolder(@NonNull ViewGroup parent) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      LifecycleOwner owner = (LifecycleOwner) context;
      PersonalMorePicBinding binding = PersonalMorePicBinding.inflate(inflater, parent, false);
      binding.setLifecycleOwner(owner);
      MorePicViewHolder holder = new MorePicViewHolder(binding, owner);
      if (this.userRef != null)
        holder.setGuestInfo(this.userRef);
      return holder;
    }

  }

  /**
   * Handles view type 28 with SelfIntroductionViewHolder over PersonalSelfIntroductionBinding and
   * needs no callback.
   */
  public static class SwitchDelegate extends GuestDelegate<SignatureItem, SelfIntroductionViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull ProfileItem item, @NonNull List<ProfileItem> items,
        int position) {
      return item.getViewType() == 28;
    }

    @NonNull
    @Override
    protected SelfIntroductionViewHolder createViewHolder(@NonNull ViewGroup parent) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      LifecycleOwner owner = (LifecycleOwner) context;
      PersonalSelfIntroductionBinding binding = PersonalSelfIntroductionBinding.inflate(inflater, parent, false);
      binding.setLifecycleOwner(owner);
      return new SelfIntroductionViewHolder(binding, owner);
    }

  }

  /**
   * Handles view type 29 with QAItemViewHolder over PersonalQaItemBinding; like SwitchDelegate, it
   * passes only the binding and the owner.
   */
  public static class CardDelegate extends GuestDelegate<QuestionItem, QAItemViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull ProfileItem item, @NonNull List<ProfileItem> items,
        int position) {
      return item.getViewType() == 29;
    }

    @NonNull
    @Override
    protected QAItemViewHolder createViewHolder(@NonNull ViewGroup parent) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      LifecycleOwner owner = (LifecycleOwner) context;
      PersonalQaItemBinding binding = PersonalQaItemBinding.inflate(inflater, parent, false);
      binding.setLifecycleOwner(owner);
      return new QAItemViewHolder(binding, owner);
    }

  }

  /**
   * Handles view type 31. QAItemEditViewHolder is built from PersonalQaItemEditBinding alone, with
   * the owner used only on the binding.
   */
  public static class SpaceDelegate extends GuestDelegate<ExtraInfoItem, QAItemEditViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull ProfileItem item, @NonNull List<ProfileItem> items,
        int position) {
      return item.getViewType() == 31;
    }

    @NonNull
    @Override
    protected QAItemEditViewHolder createViewHolder(@NonNull ViewGroup parent) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      LifecycleOwner owner = (LifecycleOwner) context;
      PersonalQaItemEditBinding binding = PersonalQaItemEditBinding.inflate(inflater, parent, false);
      binding.setLifecycleOwner(owner);
      return new QAItemEditViewHolder(binding);
    }

  }

  /**
   * Handles view type 26 with ReportViewHolder. Unlike the other delegates, it keeps a strong
   * ProfileCallback reference rather than a WeakReference.
   */
  public static class HeaderDelegate extends GuestDelegate<LocationItem, ReportViewHolder> {
    /**
     * Null until setUser runs; nothing here clears it afterwards.
     */
    private ProfileCallback user;

    public void setUser(ProfileCallback user) {
      this.user = user;
    }

    @Override
    protected boolean isForViewType(@NonNull ProfileItem item, @NonNull List<ProfileItem> items,
        int position) {
      // For an item whose getViewType() returns 26, only this delegate answers true, so a
      // ReportViewHolder is built for it.
      return item.getViewType() == 26;
    }

    @NonNull
    @Override
    protected ReportViewHolder createViewHolder(@NonNull ViewGroup parent) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      LifecycleOwner owner = (LifecycleOwner) context;
      PersonalReportBinding binding = PersonalReportBinding.inflate(inflater, parent, false);
      binding.setLifecycleOwner(owner);
      // The callback is passed without a null check, so holders built before setUser receive null.
      // The owner is used only for the binding.
      return new ReportViewHolder(binding, this.user);
    }
  }
}
