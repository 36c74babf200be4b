/*
 * Shows a vertical list of greeting strings, one per row, with a divider drawable between rows and
 * an over-scroll effect from a library helper. setGreetList hands the list to the adapter and
 * refreshes every row. Tapping a row calls the GreetClickListener with the tapped view and the
 * row's position. The adapter's getItemViewType returns TYPE_ITEM for every position, so every row
 * is inflated from the item layout.
 */
package com.tencent.melonteam.ui.chatui.widgets.emoticon.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class GreetGuideView extends RelativeLayout {
    public static final String TAG = "GreetGuideView";
    private RecyclerView recyclerView;
    private GreetAdapter adapter;
    /**
     * Kept so the adapter can inflate row layouts with this view's context.
     */
    private Context context;
    private GreetClickListener clickListener;

    public GreetGuideView(Context context) {
        this(context, null, 0);
    }

    public GreetGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GreetGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout must be attached before initRecyclerView, because findViewById searches these
        // inflated children.
        inflater.inflate(R.layout.layout_greet_guide, this, true);
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new GreetAdapter();
        recyclerView = findViewById(R.id.greet_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(linearLayoutManager);
        // 添加分割线
        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable =
                getContext().getResources().getDrawable(R.drawable.divider_greet_guide);
        // A custom drawable replaces the default divider. With VERTICAL orientation it is drawn
        // between rows.
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setAdapter(adapter);

        // Adds the library's over-scroll effect to the list after the adapter is set.
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, 0);
    }

    public void setGreetList(List<String> greets) {
        // The adapter keeps this same list reference. Later in-place edits show only after the
        // next refresh.
        adapter.setGreets(greets);
    }

    public List<String> getGreetList() {
        // Returns the adapter's list reference, which is null before setGreetList is first called.
        return adapter.greets;
    }

    public void setGreetClickListener(GreetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface GreetClickListener {
        void onClickGreet(View view, int position);
    }

    public class GreetAdapter extends RecyclerView.Adapter<GreetViewHolder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_ITEM = 1;
        private List<String> greets;

        public GreetAdapter() {
        }

        private boolean isHeaderPosition(int position) {
            return position == 0;
        }

        @Override
        public int getItemViewType(int position) {
            return TYPE_ITEM;
        }

        private String getItem(int position) {
            return greets.get(position);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the view can show before setGreetList is called.
            return greets == null ? 0 : greets.size();
        }

        public void setGreets(List<String> greets) {
            this.greets = greets;
            // This rebinds all rows. Each bind also rebuilds the row's click lambda.
            this.notifyDataSetChanged();
        }

        @NonNull
        @Override
        public GreetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                View itemView =
                        LayoutInflater.from(context)
                                .inflate(R.layout.widgets_greet_item, parent, false);
                return new GreetViewHolder(itemView, TYPE_ITEM);
            } else {
                View itemView =
                        LayoutInflater.from(context)
                                .inflate(R.layout.widgets_greet_item_header, parent, false);
                return new GreetViewHolder(itemView, TYPE_HEADER);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull GreetViewHolder holder, int position) {
            if (holder.viewType == TYPE_ITEM) {
                // The lambda captures the position at bind time, and a full refresh rebinds it.
                holder.bind(getItem(position), v -> {
                    if (clickListener != null) {
                        // The listener is read at click time, so it can be set after rows are
                        // bound.
                        clickListener.onClickGreet(v, position);
                    }
                });
            }
        }
    }

    public static class GreetViewHolder extends RecyclerView.ViewHolder {
        /**
         * Recorded at creation so onBindViewHolder binds only item rows.
         */
        private int viewType;

        public GreetViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }

        public void bind(String item, OnClickListener clickListener) {
            // Looks up the text view on each bind rather than caching it in the holder.
            TextView textView = itemView.findViewById(R.id.greet_message);
            textView.setText(item);
            itemView.setOnClickListener(clickListener);
        }
    }
}
