/*
 * Lists the party's condition rows, one per UiCondition, and uses each condition's type as its
 * RecyclerView view type. Type 2 rows get a switch layout and every other type gets a clickable
 * title layout. Both layouts pass the tapped condition to the same listener. ListAdapter diffs
 * each submitted list and matches rows by type.
 */
package com.tencent.rapidapp.business.party.party_profile.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rapidapp.business.party.extras.condition.UiCondition;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyProfileListener;

import app.ui.binding.GroupLimitBinding;
import app.ui.binding.ItemGroupLimitBiSelectBinding;

public class PartyProfileAdapter extends ListAdapter<UiCondition, PartyProfileAdapter.BaseViewHolder>
{
  private PartyProfileListener listener;
  /**
   * Rows are matched only by type, so a changed condition of the same type is reported as a change
   * to the existing row and not as a remove plus an insert.
   */
  private static DiffUtil.ItemCallback<UiCondition> ITEM_CALLBACK = new DiffUtil.ItemCallback<UiCondition>()
  {
    @Override
    public boolean areItemsTheSame(@NonNull UiCondition oldItem, @NonNull UiCondition newItem)
    {
      return oldItem.getType() == newItem.getType();
    }

    @Override
    public boolean areContentsTheSame(@NonNull UiCondition oldItem, @NonNull UiCondition newItem)
    {
      return oldItem.equals(newItem);
    }

  };

  public PartyProfileAdapter(PartyProfileListener listener)
  {
    this(ITEM_CALLBACK);
    this.listener = listener;
  }

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
  {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // view type 2 is the switchable condition row
    if (viewType == 2)
    {
      ItemGroupLimitBiSelectBinding binding = ItemGroupLimitBiSelectBinding.inflate(inflater, parent, false);
      return new CheckableViewHolder(binding);
    }
    GroupLimitBinding binding = GroupLimitBinding.inflate(inflater, parent, false);
    return new ClickableViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position)
  {
    holder.bind(getItem(position), listener);
  }

  @Override
  public int getItemViewType(int position)
  {
    // The type returned here is the viewType that onCreateViewHolder compares with 2.
    return getItem(position).getType();
  }

  private PartyProfileAdapter(@NonNull DiffUtil.ItemCallback<UiCondition> diffCallback)
  {
    super(diffCallback);
  }

  /**
   * The switch's checked state is reset from isSwitchOpen on every bind, so a recycled holder
   * never keeps the previous row's state.
   */
  private static final class CheckableViewHolder extends BaseViewHolder
  {

    private ItemGroupLimitBiSelectBinding binding;

    public CheckableViewHolder(ItemGroupLimitBiSelectBinding binding)
    {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public void bind(UiCondition item, PartyProfileListener listener)
    {
      binding.setModel(item);
      binding.enableSwitch.setChecked(item.isSwitchOpen());
      // The lambda captures the item from this bind, so a recycled holder reports the condition it
      // currently shows.
      binding.enableSwitch.setOnClickListener(view -> listener.onPartyEvent(item));
    }
  }

  private static final class ClickableViewHolder extends BaseViewHolder
  {

    private GroupLimitBinding binding;

    public ClickableViewHolder(GroupLimitBinding binding)
    {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public void bind(UiCondition item, PartyProfileListener listener)
    {
      binding.setGroupLimit(item);
      // Only the title text reacts to taps, not the whole row.
      binding.limitTitleText.setOnClickListener(view -> listener.onPartyEvent(item));
    }
  }

  /**
   * Shared base that lets the adapter bind either row layout through one abstract bind call.
   */
  public static abstract class BaseViewHolder extends RecyclerView.ViewHolder
  {

    public BaseViewHolder(@NonNull View itemView)
    {
      super(itemView);
    }

    public abstract void bind(UiCondition ui, PartyProfileListener listener);
  }
}
