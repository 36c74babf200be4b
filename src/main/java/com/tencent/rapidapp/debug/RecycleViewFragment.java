/*
 * Debug fragment showing a vertical list of ten buttons labelled No.0 to No.9, starting scrolled
 * to position 4, with an over-scroll effect added by a library helper. ItemAdapter creates one
 * ItemViewHolder per recycled row and only rewrites the button label on each bind.
 */
package com.tencent.rapidapp.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseFragment;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class RecycleViewFragment extends BaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null root means the layout's own root layout parameters are not applied.
        View rootView = inflater.inflate(R.layout.debug_fragment_recycle_view, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ItemAdapter());
        // With ten items this position is in range; position 4 brings the row labelled No.4 into
        // view.
        recyclerView.scrollToPosition(4);
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, 0);
        return rootView;
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {

        public final Button button;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The button is looked up once per holder, so binding a recycled row costs no further
            // view search.
            button = itemView.findViewById(R.id.button);
        }
    }

    private static class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.button.setText(String.format("No.%d", position));
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent supplies layout parameters, while attachToRoot is false because
            // RecyclerView adds the row itself.
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.debug_fragment_recycle_view_item, parent, false);
            return new ItemViewHolder(rootView);
        }

        @Override
        public int getItemCount() {
            // Fixed size: positions run 0 to 9, so position 3 is labelled No.3.
            return 10;
        }
    }
}
