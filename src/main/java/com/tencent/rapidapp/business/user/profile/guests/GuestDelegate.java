/*
 * Base class for the guest profile delegates, built on AdapterDelegates'
 * AbsListItemAdapterDelegate over a list of ProfileItem. Subclasses supply createViewHolder and
 * isForViewType; onCreateViewHolder wraps creation to record a weak reference to each holder, and
 * binding calls holder.bind with the item. dispatchEvent later walks those references and forwards
 * an event code, together with the RecyclerView, to each holder that is still alive.
 */
package com.tencent.rapidapp.business.user.profile.guests;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rapidapp.business.user.profile.guests.card.ProfileItem;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class GuestDelegate<I extends ProfileItem, VH extends BaseViewHolder<I>> extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate<I, ProfileItem, VH> {
  /**
   * Event codes accepted by dispatchEvent; a value outside 0 to 4 matches no case and does
   * nothing.
   */
  public static final int EVENT_PAUSE = 0;
  public static final int EVENT_RESUME = 1;
  public static final int EVENT_DESTROY = 2;
  public static final int EVENT_SCROLL = 3;
  public static final int EVENT_DETACH = 4;
  // Weak references to every holder created, so events can be forwarded to the live ones
  protected List<WeakReference<VH>> holders = new ArrayList<>();

  public GuestDelegate() {
    super();
  }

  @NonNull
  protected abstract VH createViewHolder(@NonNull ViewGroup parent);

  @Override
  protected abstract boolean isForViewType(@NonNull ProfileItem item, @NonNull List<ProfileItem> items, int position);

  @NonNull
  @Override
  protected VH onCreateViewHolder(@NonNull ViewGroup parent) {
    // Subclasses build holders only through this wrapper, so every holder they create ends up in
    // holders.
    VH holder = createViewHolder(parent);
    holders.add(new WeakReference<VH>(holder));
    return holder;
  }

  @Override
  protected void onBindViewHolder(@NonNull I item, @NonNull VH holder, @NonNull List<Object> list) {
    // The payload list is not read, so every bind, even a partial-change one, rebinds the whole
    // item.
    holder.bind(item);
  }

  public void dispatchEvent(int event, RecyclerView recyclerView) {
    for(WeakReference<VH> holderRef : this.holders) {
      BaseViewHolder holder = holderRef.get();
      // The holder has already been garbage-collected, so there is nothing to notify and its entry
      // is skipped.
      if (holder == null) {
        continue;
      }
      switch (event) {
        case EVENT_PAUSE: {
          holder.onAttach(recyclerView);
        }
        break;
        case EVENT_RESUME: {
          holder.onStop(recyclerView);
        }
        break;
        case EVENT_DESTROY: {
          holder.onDetach(recyclerView);
        }
        break;
        case EVENT_SCROLL: {
          holder.onScroll(recyclerView);
        }
        break;
        case EVENT_DETACH: {
          holder.onScrollEnd(recyclerView);
        }
        break;
      }
    }
  }

}
