/*
 * A paged RecyclerView adapter for the POI list. Position 0 is always drawn as the no-location
 * row, and every other position as a POI row bound through data binding. It also owns the
 * selection: setSelectedPoi stores the choice and rebinds all rows. Each bind calls isSelected to
 * choose the highlight colour or black, and wires clicks to the listener, which POIListActivity
 * points back at setSelectedPoi. When lists are diffed, rows are matched by id and compared by
 * equals.
 */
package com.tencent.rapidapp.business.timeline.location.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.idl.lbs.RAPOI;

import app.ui.binding.ListItemPoiBinding;

public class PoiListAdapter extends PagedListAdapter<RAPOI, RecyclerView.ViewHolder> {

    private static final int TYPE_NO_POI = 1;
    private static final int TYPE_POI = 2;
    /**
     * Both ids are dereferenced, so every item needs a non-null id; POIListActivity replaces a
     * missing id with an empty string for this reason.
     */
    private static DiffUtil.ItemCallback<RAPOI> DIFF_CALLBACK = new DiffUtil.ItemCallback<RAPOI>() {
        @Override
        public boolean areItemsTheSame(@NonNull RAPOI oldItem, @NonNull RAPOI newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull RAPOI oldItem, @NonNull RAPOI newItem) {
            return oldItem.equals(newItem);
        }
    };

    public PoiListAdapter(){
        super(DIFF_CALLBACK);
    }

    private RAPOI selectedPoi;
    private OnPoiClickListener listener;

    public interface OnPoiClickListener{
        void onPoiClicked(RAPOI poi);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PoiViewHolder) {
            RAPOI poi = getItem(position);
            ((PoiViewHolder) holder).bind(poi);
        }else if(holder instanceof NoPoiViewHolder){
            ((NoPoiViewHolder) holder).bind();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_POI gets the plain no-location layout.
        if (viewType==TYPE_POI) {

            ListItemPoiBinding itemPoiBinding = ListItemPoiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PoiViewHolder(itemPoiBinding);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_no_poi,parent,false);
        return new NoPoiViewHolder(view);
    }

    public void setSelectedPoi(RAPOI poi){
        selectedPoi = poi;
        // Rebinds every row because the positions of the old and new selection are not tracked,
        // and both need recolouring.
        notifyItemRangeChanged(0,getItemCount());
    }

    public boolean isSelected(RAPOI raPoi){
        // With no selection, the entry with an empty id counts as selected. Otherwise a match is
        // by id alone, so any two entries sharing an id highlight together.
        if (selectedPoi==null && raPoi.id.equals("")){
            return true;
        }
        if (selectedPoi!=null && selectedPoi.id.equals(raPoi.id))
            return true;
        return false;
    }

    public RAPOI getSelectedPoi(){
        return selectedPoi;
    }

    public void setListener(OnPoiClickListener listener) {
        this.listener = listener;
    }

    class NoPoiViewHolder extends RecyclerView.ViewHolder{
        TextView noPoiText;
        NoPoiViewHolder(@NonNull View view) {
            super(view);
            noPoiText = view.findViewById(R.id.nopoi_item);
        }

        void bind(){
            itemView.setOnClickListener((v)->{
                if (listener!=null){
                    // Reads item 0 when the click happens, since this holder is only created for
                    // position 0.
                    RAPOI poi = getItem(0);
                    listener.onPoiClicked(poi);
                }
            });
            // The no-location row uses the same id test as the POI rows, so a selection with an
            // empty id highlights it.
            RAPOI poi = getItem(0);
            if (isSelected(poi)){
                noPoiText.setTextColor(Color.parseColor("#8965FF"));
            }else{
                noPoiText.setTextColor(Color.BLACK);
            }
        }
    }

    class PoiViewHolder extends RecyclerView.ViewHolder{
        ListItemPoiBinding binding;
        PoiViewHolder(ListItemPoiBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        void bind(RAPOI poi){
            binding.setPoi(poi);
            // Captures the bound item, so a click reports the item that this holder last showed.
            binding.getRoot().setOnClickListener(v->{
                if (listener!=null)
                    listener.onPoiClicked(poi);
            });

            if (isSelected(poi)){
                binding.addressText.setTextColor(Color.parseColor("#8965FF"));
            }else{
                binding.addressText.setTextColor(Color.BLACK);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Chosen by position, not by content. Row 0 always gets the no-location layout, which
        // relies on the data source putting the empty-id entry first.
        if (position == 0) return TYPE_NO_POI;
        else return TYPE_POI;
    }
}
