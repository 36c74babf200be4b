/*
 * Supplies a chat input bar that inflates its own mission-chat layout in place of the base one and
 * lets callers put a click handler on its mission button container. The container is looked up
 * only once the panel layout is attached.
 */
package com.tencent.melonteam.ui.missionui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.core.common.PanelRefreshConfig;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BaseChatInputLinearLayout;

public class MissionChatInputLinearLayout extends BaseChatInputLinearLayout {

    private static final String TAG = "MissionChatInputLinearLayout";

    /**
     * Null until attachPanelLayout runs; setMissionClickListener dereferences it, so it must be
     * called only after the panel is attached.
     */
    protected View missionContainer;

    public MissionChatInputLinearLayout(Context context) {
        this(context, null, 0);
    }

    public MissionChatInputLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MissionChatInputLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout(Context context) {

        // Attaches the inflated views directly to this layout, so the later findViewById on this
        // view can reach the mission container.
        LayoutInflater.from(context).inflate(R.layout.widgets_chatui_layout_missionchat_intput, this, true);

    }

    @Override
    public void attachPanelLayout(View panelLayout, PanelRefreshConfig panelConfig) {
        super.attachPanelLayout(panelLayout, panelConfig);
        missionContainer = findViewById(R.id.btn_mission_container);

    }

    public void setMissionClickListener(View.OnClickListener l){
        missionContainer.setOnClickListener(l);
    }

}
