/*
 * Floating debug panel that lists activity names in a vertical RecyclerView. Every constructor
 * runs init, which inflates the data-bound layout into this FrameLayout and attaches an adapter.
 * The adapter reads the activityInfos field on each bind rather than keeping its own copy.
 * setActivityInfos replaces that field and tells the adapter to rebind, so a list refreshes only
 * when it is passed through that method.
 */
package com.tencent.rapidapp.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;

import app.ui.binding.ServiceDebugFloatPanelBinding;

public class DebugFloatPanel extends FrameLayout {
    private ServiceDebugFloatPanelBinding binding;
    /**
     * May be null until set; rows appear in the SparseArray's ascending key order, because the
     * adapter indexes it with valueAt.
     */
    private SparseArray<MessageCodes.ActivityInfo> activityInfos;

    public DebugFloatPanel(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DebugFloatPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DebugFloatPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.service_debug_float_panel, this, true);

        setupRecyclerView(context);
    }

    public void setActivityInfos(SparseArray<MessageCodes.ActivityInfo> infoList) {
        activityInfos = infoList;

        // getAdapter is non-null here because init always installs one; passing a null infoList
        // makes getItemCount return 0 and empties the list.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void setupRecyclerView(@NonNull Context context) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<ActivityInfoHolder>() {

            @Override
            public int getItemCount() {
                if (activityInfos != null) {
                    return activityInfos.size();
                } else {
                    return 0;
                }
            }

            @NonNull
            @Override
            public ActivityInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // viewType is always 0 here, because getItemViewType is not overridden.
                return new ActivityInfoHolder(context, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull ActivityInfoHolder holder, int position) {
                MessageCodes.ActivityInfo info = activityInfos.valueAt(position);
                holder.bindText(info.activityName);
            }
        });
    }

    private class ActivityInfoHolder extends RecyclerView.ViewHolder {
        final TextView textView = (TextView) itemView;

        /**
         * The second argument receives the view type, so the placeholder reads "position : 0"
         * until bindText replaces it.
         */
        public ActivityInfoHolder(Context context, int position) {
            super(new TextView(context));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            textView.setText("position : " + position);
        }

        public void bindText(CharSequence charSequence) {
            textView.setText(charSequence);
        }
    }
}
